/*
 * Keeps each user's recent store searches in the default Realm and returns them as plain entities.
 * insert replaces any earlier row for the same user and store, saves a timestamped row and trims
 * the oldest one. getAllByUser reads newest first, and deleteByUser clears one user's history.
 * Each method opens and closes its own Realm instance.
 */
package com.rt.gmaid.data.db;

import com.rt.gmaid.data.db.entity.SearchStoreHistoryEntity;
import com.rt.gmaid.data.db.po.SearchStoreHistoryPo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchStoreHistoryDao {

    public void insert(String uid, String storeId, String storeName) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The write runs asynchronously on a background Realm, so insert returns before the
            // row is stored and a read right after may not see it.
            realm.executeTransactionAsync(bgRealm -> {
                // 删除重复的storeId
                bgRealm.where(SearchStoreHistoryPo.class)
                        .equalTo("storeId", storeId)
                        .equalTo("uid", uid)
                        .findAll().deleteAllFromRealm();
                // 保存最新search
                SearchStoreHistoryPo searchStoreHistoryPo = new SearchStoreHistoryPo();
                searchStoreHistoryPo.setUid(uid);
                searchStoreHistoryPo.setStoreId(storeId);
                searchStoreHistoryPo.setStoreName(storeName);
                searchStoreHistoryPo.setCreateTime(new Date());
                bgRealm.copyToRealm(searchStoreHistoryPo);
                // 只保留最近10个结果，每次保存时进行删除
                List<SearchStoreHistoryPo> searchStoreHistoryPos = bgRealm.where(SearchStoreHistoryPo.class)
                        .equalTo("uid", uid)
                        .findAllSorted("createTime", Sort.ASCENDING);
                // This removes at most one oldest row per call. For example, with 10 saved rows a
                // new store makes the count 11, then it drops back to 10. Searching a store that
                // is already saved deletes its old row first, so the count stays at 10.
                if (searchStoreHistoryPos.size() > 10) {
                    searchStoreHistoryPos.get(0).deleteFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    public List<SearchStoreHistoryEntity> getAllByUser(String uid) {
        Realm realm = Realm.getDefaultInstance();
        try{
            List<SearchStoreHistoryEntity> entities = new ArrayList<SearchStoreHistoryEntity>();
            RealmResults<SearchStoreHistoryPo> result = realm.where(SearchStoreHistoryPo.class)
                    .equalTo("uid", uid)
                    .findAllSorted("createTime", Sort.DESCENDING);
            if (result != null && result.size() > 0) {
                for (SearchStoreHistoryPo searchStoreHistoryPo : result) {
                    if (searchStoreHistoryPo != null) {
                        // Each row is copied to a detached entity before the Realm closes, because
                        // managed objects cannot be read after close. An empty result gives an
                        // empty list, never null.
                        SearchStoreHistoryEntity entity = searchStoreHistoryPo.newEntity();
                        entities.add(entity);
                    }
                }
            }
            return entities;
        } finally {
            realm.close();
        }

    }

    public void deleteByUser(String uid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Unlike insert, this delete runs synchronously on the caller's thread and is
            // committed before the method returns.
            realm.beginTransaction();
            realm.where(SearchStoreHistoryPo.class).equalTo("uid", uid)
                    .findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

}

/*
 * Serves the workbench screens from two sources. The first is remote queries on the store manager
 * API, which return Observables of RespEntity built from caller-supplied request bodies. The
 * second is a local per-user store search history reached through a DAO. Both are set up in the
 * constructor and held for the life of the instance. The history methods call the DAO directly and
 * finish on the caller's thread, while the network methods hand back an Observable for the caller
 * to subscribe to.
 */
package com.rt.gmaid.data;

import com.rt.gmaid.data.api.IStoreManagerApi;
import com.rt.gmaid.data.api.entity.GetAreaSelectByUserReqEntity;
import com.rt.gmaid.data.api.entity.GetCourseListReqEntity;
import com.rt.gmaid.data.api.entity.GetOutStoreInfoReqEntity;
import com.rt.gmaid.data.api.entity.QueryExceptionStoreReqEntity;
import com.rt.gmaid.data.api.entity.QueryFreshStockoutDetailListReqEntity;
import com.rt.gmaid.data.api.entity.QueryFreshStockoutReqEntity;
import com.rt.gmaid.data.api.entity.QueryPeopleDetailReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.WorkbenchQueryReqEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.GetAreaSelectByUserRespEntity;
import com.rt.gmaid.data.api.entity.getCourseListRespEntity.GetCourseListRespEntity;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.GetOutStoreInfoRespEntity;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.QueryExceptionStoreRespEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.QueryFreshStockoutDetailListRespEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity.QueryFreshStockoutRespEntity;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.QueryPeopleDetailRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.WorkbenchQueryRespEntity;
import com.rt.gmaid.data.db.SearchStoreHistoryDao;
import com.rt.gmaid.data.db.entity.SearchStoreHistoryEntity;
import com.rt.gmaid.util.RetrofitHelper;
import com.rt.gmaid.util.SingletonHelper;

import io.reactivex.Observable;

import java.util.List;

public class WorkbenchModel {

    private IStoreManagerApi mStoreManagerApi;
    /**
     * Looked up through SingletonHelper rather than constructed here; only the three search
     * history methods use it.
     */
    private SearchStoreHistoryDao mSearchStoreHistoryDao;

    public WorkbenchModel() {
        mStoreManagerApi = RetrofitHelper.getInstance().createService(IStoreManagerApi.class);
        mSearchStoreHistoryDao = SingletonHelper.getInstance(SearchStoreHistoryDao.class);
    }

    public Observable<RespEntity<WorkbenchQueryRespEntity>> workbenchQuery(WorkbenchQueryReqEntity body) {
        return mStoreManagerApi.workbenchQuery(body);
    }

    public Observable<RespEntity<GetAreaSelectByUserRespEntity>> getAreaSelectByUser(GetAreaSelectByUserReqEntity body) {
        return mStoreManagerApi.getAreaSelectByUser(body);
    }

    public Observable<RespEntity<QueryFreshStockoutRespEntity>> queryFreshStockout(QueryFreshStockoutReqEntity body) {
        return mStoreManagerApi.queryFreshStockout(body);
    }

    public Observable<RespEntity<QueryFreshStockoutDetailListRespEntity>> queryFreshStockoutDetailList(QueryFreshStockoutDetailListReqEntity body) {
        return mStoreManagerApi.queryFreshStockoutDetailList(body);
    }

    public Observable<RespEntity<GetCourseListRespEntity>> getCourseList(GetCourseListReqEntity body) {
        return mStoreManagerApi.getCourseList(body);
    }

    public Observable<RespEntity<GetOutStoreInfoRespEntity>> getOutStoreInfo(GetOutStoreInfoReqEntity body) {
        return mStoreManagerApi.getOutStoreInfo(body);
    }

    public Observable<RespEntity<GetOutStoreInfoRespEntity>> getNewvipOutStoreInfo(GetOutStoreInfoReqEntity body) {
        // Takes and returns the same types as getOutStoreInfo but calls a separate API method, so
        // callers choose the endpoint by which method they call while the shapes exchanged stay
        // identical.
        return mStoreManagerApi.getNewvipOutStoreInfo(body);
    }

    public List<SearchStoreHistoryEntity> getSearchStoreHistory(String uid) {
        // The DAO returns the list directly, so the read runs on whatever thread calls this
        // method.
        return mSearchStoreHistoryDao.getAllByUser(uid);
    }

    public void clearSearchStoreHistory(String uid) {
        // Deletes through the DAO by uid; like the read, it runs on the calling thread and reports
        // no result.
        mSearchStoreHistoryDao.deleteByUser(uid);
    }

    public void saveSearchStoreHistory(String areaName, String areaCode, String uid) {
        // The DAO's insert takes uid, areaCode and areaName, the reverse of this method's
        // parameter order. Keep that mapping when editing either side, because all three are
        // Strings and a swap would still compile.
        mSearchStoreHistoryDao.insert(uid, areaCode, areaName);
    }

    public Observable<RespEntity<WorkbenchQueryRespEntity>> getWorkMonitor(WorkbenchQueryReqEntity body) {
        // Uses the same request and response types as workbenchQuery but a different API method.
        return mStoreManagerApi.getWorkMonitor(body);
    }

    public Observable<RespEntity<QueryExceptionStoreRespEntity>> queryExceptionStore(QueryExceptionStoreReqEntity body) {
        // The exception store and people detail queries forward the caller's body unchanged.
        return mStoreManagerApi.queryExceptionStore(body);
    }

    public Observable<RespEntity<QueryPeopleDetailRespEntity>> queryPeopleDetail(QueryPeopleDetailReqEntity body) {
        return mStoreManagerApi.queryPeopleDetail(body);
    }
}

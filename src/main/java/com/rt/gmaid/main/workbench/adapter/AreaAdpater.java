/*
 * Turns an area-selection response into the rows of a multi-type list and records where each
 * section starts so a caller can jump between sections. setDatas walks each StoreList and adds a
 * head row first. After the head it adds either one area row for "bigArea"/"smallArea" or one row
 * per store for "store". The head's row index and sort code go into two parallel lists, which the
 * getSection methods then search or index. init registers the three holder classes under the
 * ViewType ids, and the same check listener is handed to the area and store holders.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.GetAreaSelectByUserRespEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.StoreList;
import com.rt.gmaid.main.workbench.adapter.holderView.AreaBodyItem;
import com.rt.gmaid.main.workbench.adapter.holderView.AreaHeadItem;
import com.rt.gmaid.main.workbench.adapter.holderView.AreaStoreBodyItem;
import com.rt.gmaid.main.workbench.adapter.listener.IAreaCheckListener;

import java.util.ArrayList;
import java.util.List;

public class AreaAdpater extends BaseMultiTypeAdapter {
    /**
     * Parallel to mSectionTitles: element i of each list describes the same head row, so both
     * lists are only ever cleared and appended together.
     */
    private List<Integer> mSectionIndexes = new ArrayList<>();
    private List<String> mSectionTitles = new ArrayList<>();
    private IAreaCheckListener mAreaCheckListener;

    public AreaAdpater(Context context, IAreaCheckListener areaCheckListener) {
        super(context);
        mAreaCheckListener = areaCheckListener;
    }

    public void init() {
        addHoldView(new TypeDesc<Integer>(ViewType.AREA_HEAD, AreaHeadItem.class));
        addHoldView(new TypeDesc<Integer>(ViewType.AREA_BODY, AreaBodyItem.class, mAreaCheckListener));
        addHoldView(new TypeDesc<Integer>(ViewType.STORE_BODY, AreaStoreBodyItem.class, mAreaCheckListener));
    }

    public void setDatas(GetAreaSelectByUserRespEntity getAreaSelectByUserRespEntity) {
        // The row data and both section lists are reset together so that section indexes never
        // point at rows from an earlier response.
        clear();
        mSectionTitles.clear();
        mSectionIndexes.clear();

        List<StoreList> storeLists = getAreaSelectByUserRespEntity.getStoreList();
        String selectedStoreCode = getAreaSelectByUserRespEntity.getSelectedStoreCode();
        String selectedStoreType = getAreaSelectByUserRespEntity.getSelectedTypeCode();

        for (StoreList storeList : storeLists) {
            // The index returned by addData for the head row is kept as the start of this section.
            int index = addData(storeList, ViewType.AREA_HEAD);
            mSectionTitles.add(storeList.getSortCode());
            mSectionIndexes.add(index);

            String typeCode = storeList.getTypeCode();
            // A typeCode matching none of the three checked values adds only the head row for that
            // section.
            if (typeCode.equals("bigArea")
                    || typeCode.equals("smallArea")) {
                // The selected store code and type are copied onto the row entity so its holder
                // can compare them with its own entry and mark the current selection.
                storeList.setSelectedStoreCode(selectedStoreCode);
                storeList.setSelectedStoreType(selectedStoreType);
                addData(storeList, ViewType.AREA_BODY);
            } else if (typeCode.equals("store")) {
                if (storeList != null) {
                    List<Store> stores = storeList.getStores();
                    if (stores != null && stores.size() > 0) {
                        for (int i = 0; i < stores.size(); i++) {
                            Store store = stores.get(i);
                            store.setSelectedStoreCode(selectedStoreCode);
                            store.setSelectedStoreType(selectedStoreType);
                            // Each store learns its position and the group size, e.g. a group of 3
                            // stores gets indexes 0, 1, 2, each with count 3.
                            store.setCount(stores.size());
                            store.setIndex(i);
                            store.setAreaTypeCode(typeCode);
                            addData(store, ViewType.STORE_BODY);
                        }
                    }

                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the section by title and shifts its row index by multiAdjustPosition, e.g. a title at
     * list slot 1 with row index 5 and an adjustment of 1 gives 6. A title not in the list makes
     * indexOf return -1, and get(-1) throws IndexOutOfBoundsException.
     */
    public Integer getSectionPosition(String sectionTitle, Integer multiAdjustPosition) {
        Integer position = null;
        int i = mSectionTitles.indexOf(sectionTitle);
        Integer index = mSectionIndexes.get(i);
        if (index != null) position = index + multiAdjustPosition;
        return position;
    }

    /**
     * Returns the slot of the last section whose adjusted start is at or before position, or 0 if
     * none is. Example: starts [0, 3, 7], adjustment 1, position 5: 5 is not below 1 or 4, so slot
     * 1 is kept; 5 < 8 stops the loop, giving 1.
     */
    public Integer getSectionIndex(Integer position, Integer multiAdjustPosition) {
        Integer tarIndex = 0;
        for (int i = 0; i < mSectionIndexes.size(); i++) {
            Integer index = mSectionIndexes.get(i);
            if (position < index + multiAdjustPosition) break;
            tarIndex = i;
        }
        return tarIndex;
    }

    /**
     * Positions past the end are clamped to the last section; with no sections the clamp gives -1
     * and get throws.
     */
    public Integer getSectionIndex(int pos) {
        int size = mSectionIndexes.size();
        if (pos > size - 1) pos = size - 1;
        return mSectionIndexes.get(pos);
    }

    /**
     * Clamps like getSectionIndex(int), returning the sort code stored for that head row.
     */
    public String getSectionTitle(int pos) {
        int size = mSectionTitles.size();
        if (pos > size - 1) pos = size - 1;
        return mSectionTitles.get(pos);
    }

    /**
     * Ids under which init registers the holder classes and setDatas tags each row.
     */
    public static class ViewType {
        public static final Integer AREA_HEAD = 2;
        public static final Integer AREA_BODY = 3;
        public static final Integer STORE_BODY = 4;
    }
}

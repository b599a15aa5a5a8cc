/*
 * Reply body of the area picker: a title and search hint, the current selection as a store code
 * and type code, an index list, and the entries grouped as StoreList items that each hold Store
 * rows.
 */
package com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetAreaSelectByUserRespEntity extends BaseEntity {
    private String title;
    private String tip;//搜索框提示
    /**
     * selectedStoreCode and selectedTypeCode name the current choice. StoreList and Store each
     * carry a matching pair of fields for it, filled separately.
     */
    private String selectedStoreCode;
    private String selectedTypeCode;
    /**
     * sortList and storeList are separate lists, and nothing here keeps their lengths or order in
     * step.
     */
    private List<String> sortList;//字母索引
    private List<StoreList> storeList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSelectedStoreCode() {
        return selectedStoreCode;
    }

    public void setSelectedStoreCode(String selectedStoreCode) {
        this.selectedStoreCode = selectedStoreCode;
    }

    public String getSelectedTypeCode() {
        return selectedTypeCode;
    }

    public void setSelectedTypeCode(String selectedTypeCode) {
        this.selectedTypeCode = selectedTypeCode;
    }

    public List<String> getSortList() {
        return sortList;
    }

    public void setSortList(List<String> sortList) {
        this.sortList = sortList;
    }

    public List<StoreList> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreList> storeList) {
        this.storeList = storeList;
    }
}

/*
 * Carries one page of OutStockProductEntity rows, a banner text and Integer paging totals, added
 * to the BaseEntity fields. Each value stays null until set.
 */
package com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetWaitingInventoryStockGoodsListRespEntity extends BaseEntity {
    private String bannerContent;//顶部提示文字
    /**
     * Integer rather than String: callers test it for null and compare it as a number.
     */
    private Integer totalNum;//总条数
    /**
     * Boxed, so it may be null; unboxing it for page math throws NullPointerException in that
     * case.
     */
    private Integer totalPage;//总页数
    private List<OutStockProductEntity> dataList;

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<OutStockProductEntity> getDataList() {
        return dataList;
    }

    /**
     * Stores the caller's reference unchanged, so later edits to that list are seen here.
     */
    public void setDataList(List<OutStockProductEntity> dataList) {
        this.dataList = dataList;
    }
}

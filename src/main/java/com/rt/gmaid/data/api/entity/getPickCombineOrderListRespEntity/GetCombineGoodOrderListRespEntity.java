package com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

/**
 * Reply of getCombineBatchOrderList, although it lives in the getPickCombineOrderListRespEntity
 * package. Paging values are Strings.
 */
public class GetCombineGoodOrderListRespEntity extends BaseEntity {
    private String bannerContent;//顶部提示文字
    private String curPage;//当前页
    private String pageNum;//页面显示数
    /**
     * A numeric String: callers parse it with Integer.parseInt, which throws on null.
     */
    private String totalNum;//总条数
    private String totalPage;//总页数
    private List<GetCombineGoodOrderListResp> dataList;

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public String getCurPage() {
        return curPage;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<GetCombineGoodOrderListResp> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetCombineGoodOrderListResp> dataList) {
        this.dataList = dataList;
    }
}

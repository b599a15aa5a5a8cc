/*
 * Reply body of the assign order list: a banner text, the total row and page counts as numeric
 * text, and the GetAssignOrderListResp rows.
 */
package com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetAssignOrderListRespEntity extends BaseEntity {
    private String bannerContent;//顶部提示文字
    /**
     * A numeric String: callers parse it with Integer.parseInt, which throws on null.
     */
    private String totalNum;//总条数
    /**
     * totalPage is also text, unlike the Integer counts of the warn list replies.
     * Integer.parseInt("3") gives 3, but null or non-digit text makes it throw
     * NumberFormatException.
     */
    private String totalPage;//总页数
    private List<GetAssignOrderListResp> dataList;

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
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

    public List<GetAssignOrderListResp> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetAssignOrderListResp> dataList) {
        this.dataList = dataList;
    }
}

package com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetArriveOrderWarnListRespEntity extends BaseEntity {
    private String timeoutOrderNumText;//超时单量提示
    /**
     * Range tabs above the list; each one selects a minute range.
     */
    private List<ButtonEntity> buttonList;
    /**
     * Integer rather than String: callers test it for null and compare it as a number.
     */
    private Integer totalNum;//总条数
    private Integer totalPage;//总页数
    private List<OverTimeUndeliveryOrderEntity> dataList;

    public String getTimeoutOrderNumText() {
        return timeoutOrderNumText;
    }

    public void setTimeoutOrderNumText(String timeoutOrderNumText) {
        this.timeoutOrderNumText = timeoutOrderNumText;
    }

    public List<ButtonEntity> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonEntity> buttonList) {
        this.buttonList = buttonList;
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

    public List<OverTimeUndeliveryOrderEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<OverTimeUndeliveryOrderEntity> dataList) {
        this.dataList = dataList;
    }
}

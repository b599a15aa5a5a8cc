/*
 * Carries six String properties, each set and read through an unchecked getter and setter with no
 * copying or conversion, so unset values are null.
 */
package com.rt.gmaid.data.api.entity.getWaitBatchOrderWarnListResp;

/**
 * 描述：超时未下单
 * -------------------
 */

public class OverTimeUndownOrderEntity {
    private String ono;
    private String txdBizOrderId;
    /**
     * The required delivery time is stored as display text, so nothing here parses or compares it.
     */
    private String requireDeliverTimeView;
    private String orderResource;
    /**
     * The two title fields are free text that nothing in this class fills or derives; whoever
     * builds the object must set them.
     */
    private String rightTitle;
    private String leftTitle;

    public String getOno() {
        return ono;
    }

    public void setOno(String ono) {
        this.ono = ono;
    }

    public String getTxdBizOrderId() {
        return txdBizOrderId;
    }

    public void setTxdBizOrderId(String txdBizOrderId) {
        this.txdBizOrderId = txdBizOrderId;
    }

    public String getOrderResource() {
        return orderResource;
    }

    public void setOrderResource(String orderResource) {
        this.orderResource = orderResource;
    }

    public String getRequireDeliverTimeView() {
        return requireDeliverTimeView;
    }

    public void setRequireDeliverTimeView(String requireDeliverTimeView) {
        this.requireDeliverTimeView = requireDeliverTimeView;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }
}

/*
 * Holds five String properties and one primitive boolean, each behind a plain getter and setter.
 */
package com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity;

/**
 * 描述：待下单订单
 * -------------------
 */

public class WaitBatchOrderEntity {
    private String ono;
    private String txdBizOrderId;
    private String requireDeliverTimeView;
    private String orderResource;
    private String payTimeView;
    /**
     * A primitive boolean defaults to false, so an object where the flag was never set reads as
     * false.
     */
    private boolean isOverTime;

    public String getOno() {
        return ono;
    }

    public void setOno(String ono) {
        this.ono = ono;
    }

    public String getRequireDeliverTimeView() {
        return requireDeliverTimeView;
    }

    public void setRequireDeliverTimeView(String requireDeliverTimeView) {
        this.requireDeliverTimeView = requireDeliverTimeView;
    }

    public String getOrderResource() {
        return orderResource;
    }

    public void setOrderResource(String orderResource) {
        this.orderResource = orderResource;
    }

    public String getTxdBizOrderId() {
        return txdBizOrderId;
    }

    public void setTxdBizOrderId(String txdBizOrderId) {
        this.txdBizOrderId = txdBizOrderId;
    }

    public String getPayTimeView() {
        return payTimeView;
    }

    public void setPayTimeView(String payTimeView) {
        this.payTimeView = payTimeView;
    }

    /**
     * With the accessor pair named isOverTime and setOverTime, JavaBeans introspection exposes
     * this as a property called overTime, not isOverTime, which matters to any name-based mapping.
     */
    public boolean isOverTime() {
        return isOverTime;
    }

    public void setOverTime(boolean overTime) {
        isOverTime = overTime;
    }
}

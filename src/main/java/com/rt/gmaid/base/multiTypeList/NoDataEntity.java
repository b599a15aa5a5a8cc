package com.rt.gmaid.base.multiTypeList;

/**
 * Row data of the "no data" placeholder, drawn by NoDataView.
 */
public class NoDataEntity {

    private String msg;

    public NoDataEntity(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

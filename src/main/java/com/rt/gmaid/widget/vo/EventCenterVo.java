package com.rt.gmaid.widget.vo;

/**
 * EventBus event shared by the picture widgets and their screens. type is one of
 * Constant.EventType; msg is one of Constant.EventMessage ("1" success, "2" fail); data carries a
 * payload, e.g. the List&lt;Image&gt; that PicsViewActivity previews.
 */
public class EventCenterVo {
    private int type;
    private String msg;
    private Object data;

    public EventCenterVo(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public EventCenterVo(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

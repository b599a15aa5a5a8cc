/*
 * Reply body holding a single message text, which stays null until set.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class SubmitOpinionFeedbackRespEntity extends BaseEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

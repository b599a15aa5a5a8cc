/*
 * Request body carrying a single client id as text; it stays null until setCid runs.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class SetCidReqEntity extends BaseEntity {
    private String cid;//个推clientid

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}

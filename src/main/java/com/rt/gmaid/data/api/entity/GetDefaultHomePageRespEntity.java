/*
 * Response entity wrapping a list of SetDisplayMenuItem entries; the getter returns the same list
 * reference that was set, or null before any set.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;

import java.util.List;

public class GetDefaultHomePageRespEntity extends BaseEntity {

    private List<SetDisplayMenuItem> contentList;
    public List<SetDisplayMenuItem> getContentList() {
        return contentList;
    }

    public void setContentList(List<SetDisplayMenuItem> contentList) {
        this.contentList = contentList;
    }
}

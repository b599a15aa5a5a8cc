/*
 * Response body for the home worktable list: it extends BaseEntity and adds a contentList of
 * WorkBenchSetModule items, which is null until set.
 */
package com.rt.gmaid.data.api.entity.getWorktableRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

/**
 * 获取首页工作台列表接口响应实体
 */
public class GetWorktableRespEntity extends BaseEntity {


    private List<WorkBenchSetModule> contentList;

    public List<WorkBenchSetModule> getContentList() {
        return contentList;
    }

    public void setContentList(List<WorkBenchSetModule> contentList) {
        this.contentList = contentList;
    }
}

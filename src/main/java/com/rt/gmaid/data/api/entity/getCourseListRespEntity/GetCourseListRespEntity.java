/*
 * Carries a list of Course entries beyond the BaseEntity fields; the list reference is stored as
 * given and is null until set.
 */
package com.rt.gmaid.data.api.entity.getCourseListRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetCourseListRespEntity extends BaseEntity {
    private List<Course> courseList;

    public List<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }
}

package com.rt.gmaid.data.api.entity.getCourseListRespEntity;

import java.io.Serializable;

/**
 * Serializable because a list of courses travels in a Bundle (CourseDialogFragment).
 */
public class Course implements Serializable {
    private static final long serialVersionUID = 1L;

    private String courseCode;//课别代码
    private String courseName;//课别名称

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}

/*
 * Callbacks to choose a course, change the sort key, or open courses.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

public interface ICourseCheckListener {

    void check(String courseCode, String courseName);

    void changeSort(String sortKey);

    void openCourses();

}

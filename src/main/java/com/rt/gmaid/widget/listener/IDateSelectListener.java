/*
 * Callback reporting the date string of a tapped date.
 */
package com.rt.gmaid.widget.listener;

public interface IDateSelectListener {

    void clickDate(String date);
}

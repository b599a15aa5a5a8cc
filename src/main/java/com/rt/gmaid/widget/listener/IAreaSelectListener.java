/*
 * Callback for a tap on an area-selection control, carrying no data.
 */
package com.rt.gmaid.widget.listener;

public interface IAreaSelectListener {

    void clickAreaSelect();
}

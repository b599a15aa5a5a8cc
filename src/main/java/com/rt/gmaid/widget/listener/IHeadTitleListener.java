/*
 * Callback reporting the code and name of a tapped header item.
 */
package com.rt.gmaid.widget.listener;

public interface IHeadTitleListener {

    void clickItem(String code, String name);
}

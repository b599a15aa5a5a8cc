/*
 * Callback contract reporting a switch toggle with its row's product details.
 */
package com.rt.gmaid.main.personal.listener;

public interface SwitchButtonChangeListener {
    void switchStatusChange(int mPosition, String productName, String productId, int isChecked);
}

/*
 * Reports the tapped store-type position together with its buried-point type.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

public interface IStoreTypeListener {
    void onItemClick(int position, String buriedPointType);
}

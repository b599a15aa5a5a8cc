/*
 * Callback for a tap on a store type entry, given by its list position.
 */
package com.rt.gmaid.main.transport.adapter.listener;

public interface ILimitOrderStroeTypeListener {
    void onItemClick(int position);
}

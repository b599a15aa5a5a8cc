/*
 * Callback for a tap on a week entry, given the tapped view and its position.
 */
package com.rt.gmaid.main.transport.adapter.listener;

import android.view.View;

public interface ITransportPlateWeekClickListener {
    public void onItemClick(View v, int position);
}

/*
 * Single callback that passes an order id to its implementer.
 */
package com.rt.gmaid.main.monitor.adapter.listener;

public interface IOutstockListener {
    void toOutstockDetails(String orderId);
}

/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

public interface IItemCheckListener {
}

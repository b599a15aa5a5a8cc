/*
 * Single callback that takes a request time string and an area id.
 */
package com.rt.gmaid.main.monitor.adapter.listener;

public interface ITapeInfoListener {

    void queryTapeInfoByBusinessType(String requestTime,Long areaId);

}

/*
 * Retrofit endpoint that posts appKey, params, sign and timestamp as form fields to the relative
 * path app/addAppLog2, emitting the parsed AppLogRespEntity.
 */
package com.rt.gmaid.data.api;

import com.rt.gmaid.base.BaseUrl;
import com.rt.gmaid.data.api.entity.AppLogRespEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@BaseUrl("quake")
public interface IQuakeApi {
    /**
     * Nothing here builds the sign or timestamp; the caller supplies all four values, and Retrofit
     * omits any field whose value is null.
     */
    @FormUrlEncoded
    @POST("app/addAppLog2")
    Observable<AppLogRespEntity<String>> addAppLog(@Field("appKey") String appKey,
                                                   @Field("params") String params,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") Long timestamp);
}

/*
 * Retrofit endpoint that posts one form-encoded data field to a URL given at each call and emits
 * the raw String response.
 */
package com.rt.gmaid.data.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IAddAppLogApi {
    @FormUrlEncoded
    @POST
    Observable<String> addAppLog(@Url String url, @Field("data") String RequestBody);
}

package com.rt.gmaid.util;

import com.google.gson.Gson;
import com.rt.gmaid.base.BaseUrl;
import com.rt.gmaid.data.api.ApiUrlInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The host of a service interface is the one ApiBaseUrlHelper gives
 * for the name in its @BaseUrl (no annotation: the store-manager API). The base URL is read when a
 * service is created, so the models, which create theirs once, keep the level they started with.
 */
public class RetrofitHelper {

    private static RetrofitHelper sInstance;

    private final Gson mGson = new Gson();
    private final OkHttpClient mClient;
    private final OkHttpClient mGuestClient;

    private RetrofitHelper() {
        mGuestClient = new OkHttpClient.Builder().build();
        mClient = mGuestClient.newBuilder().addInterceptor(new ApiUrlInterceptor()).build();
    }

    public static synchronized RetrofitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitHelper();
        }
        return sInstance;
    }

    /**
     * A service whose ":@name" paths are resolved by ApiUrlInterceptor.
     */
    public <T> T createService(Class<T> apiClass) {
        return build(apiClass, mClient);
    }

    /**
     * A service on a client without ApiUrlInterceptor, for the calls that interceptor itself makes
     * (apiurls).
     */
    public <T> T createGuestService(Class<T> apiClass) {
        return build(apiClass, mGuestClient);
    }

    private <T> T build(Class<T> apiClass, OkHttpClient client) {
        BaseUrl baseUrl = apiClass.getAnnotation(BaseUrl.class);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiBaseUrlHelper.getApiBaseUrl(baseUrl != null ? baseUrl.value() : null))
                .client(client)
                // Before Gson, which would otherwise also claim String replies.
                .addConverterFactory(new StringConverterFactory(mGson))
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(apiClass);
    }

    /**
     * Form values that are not Strings (the request entities in @Field) are sent as their Gson
     * JSON, never as toString(); a reply declared as String (IAddAppLogApi) is its raw text.
     */
    private static final class StringConverterFactory extends Converter.Factory {
        private final Gson mGson;

        StringConverterFactory(Gson gson) {
            mGson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == String.class) {
                return (Converter<ResponseBody, String>) ResponseBody::string;
            }
            return null;
        }

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == String.class) {
                return null;
            }
            return (Converter<Object, String>) mGson::toJson;
        }
    }
}

package com.rt.gmaid.data.api;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.ReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.util.RetrofitHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The store-manager paths in IStoreManagerApi are placeholders ":@name"; the real address of each
 * name comes from the server's apiurls map. This interceptor swaps the placeholder for that address
 * (loading the map on first need) and puts the single form field "body" into the signed envelope
 * "data" (ReqEntity JSON with the user's token) plus "paramsMD5", the form that apiurls and
 * getPrivacyPolicy send explicitly. Requests without a placeholder pass through untouched.
 */
public class ApiUrlInterceptor implements Interceptor {

    private static final String PLACEHOLDER = ":@";

    /**
     * name -> address, as the server's apiurls call returned it; empty until first loaded. Read
     * directly by PicturePickWidget ("uploadFile").
     */
    public static volatile Map<String, String> apiUrlsMap = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        int index = path.indexOf(PLACEHOLDER);
        if (index < 0) {
            return chain.proceed(request);
        }
        String name = path.substring(index + PLACEHOLDER.length());
        if (apiUrlsMap.isEmpty()) {
            loadApiUrls();
        }
        String target = apiUrlsMap.get(name);
        // An absolute address replaces the URL; a relative one is taken against the API host.
        HttpUrl url = target == null ? null : request.url().resolve(target);
        if (url == null) {
            throw new IOException("No API url for \"" + name + "\"");
        }
        Request.Builder builder = request.newBuilder().url(url);
        RequestBody envelope = wrapBody(request.body());
        if (envelope != null) {
            builder.method(request.method(), envelope);
        }
        return chain.proceed(builder.build());
    }

    /**
     * Synchronous apiurls call on a client without this interceptor (it would call itself). Runs
     * once for concurrent first requests; a failure leaves the map empty, so the next request tries
     * again.
     */
    private static synchronized void loadApiUrls() throws IOException {
        if (!apiUrlsMap.isEmpty()) {
            return;
        }
        ReqEntity reqEntity = ReqEntity.newInstance(null);
        retrofit2.Response<RespEntity<Map<String, String>>> response = RetrofitHelper.getInstance()
                .createGuestService(IStoreManagerApi.class)
                .apiurls(reqEntity, ReqEntity.getParamsMD5(reqEntity))
                .execute();
        RespEntity<Map<String, String>> respEntity = response.body();
        if (!response.isSuccessful() || respEntity == null
                || !Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())
                || respEntity.getBody() == null) {
            throw new IOException("apiurls failed: HTTP " + response.code()
                    + (respEntity != null ? ", " + respEntity.getErrorCode() + " " + respEntity.getErrorDesc() : ""));
        }
        apiUrlsMap = new HashMap<>(respEntity.getBody());
    }

    /**
     * body=&lt;json&gt; becomes data=&lt;ReqEntity json around that body&gt;&amp;paramsMD5=&lt;md5 of it&gt;;
     * null for any other body, which is then sent as it is.
     */
    private static RequestBody wrapBody(RequestBody body) {
        if (!(body instanceof FormBody)) {
            return null;
        }
        FormBody form = (FormBody) body;
        if (form.size() != 1 || !"body".equals(form.name(0))) {
            return null;
        }
        ReqEntity reqEntity = ReqEntity.newInstance(JsonParser.parseString(form.value(0)));
        return new FormBody.Builder()
                .add("data", new Gson().toJson(reqEntity))
                .add("paramsMD5", ReqEntity.getParamsMD5(reqEntity))
                .build();
    }
}

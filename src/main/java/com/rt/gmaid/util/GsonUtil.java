package com.rt.gmaid.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson sGson = new Gson();

    /**
     * Object to JSON.
     */
    public static String GsonString(Object object) {
        return sGson.toJson(object);
    }

    /**
     * JSON to an object of cls; null for null or empty JSON.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        return sGson.fromJson(json, cls);
    }
}

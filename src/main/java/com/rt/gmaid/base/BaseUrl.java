package com.rt.gmaid.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the API host of a Retrofit interface (for example "storemanager-api" or "quake"); the
 * service factory resolves it through ApiBaseUrlHelper.getApiBaseUrl(name).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BaseUrl {
    String value();
}

/*
 * Resolves the base URL for a named backend API. The static table is keyed as name + "&" + level,
 * where the level comes from getApiLevel. Builds whose version string is "develop" use the level
 * stored in preferences, defaulting to BETA, and every other build uses ONLINE.
 */
package com.rt.gmaid.util;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class ApiBaseUrlHelper {

    //preview 环境
    public static final String API_PREVIEW = "PREVIEW";
    //线上
    public static final String API_ONLINE = "ONLINE";
    //自测环境
    public static final String API_BETA = "BETA";

    //API 名称
    public static final String STORE_MANAGER_API = "storemanager-api";
    public static final String IADD_APPLOG_API = "flume-api";
    public static final String QUAKE = "quake";

    //API 域名
    public static Map<String, String> sBaseUrls = new HashMap<>();

    static {

        sBaseUrls.put(STORE_MANAGER_API + "&" + API_BETA, "http://storemanager-api.beta.example");
        sBaseUrls.put(STORE_MANAGER_API + "&" + API_PREVIEW, "https://storemanager-api-preview.shop.example");
        sBaseUrls.put(STORE_MANAGER_API + "&" + API_ONLINE, "https://storemanager-api.shop.example");

        sBaseUrls.put(QUAKE + "&" + API_BETA, "http://quake.beta.example:8080/");
        sBaseUrls.put(QUAKE + "&" + API_PREVIEW, "http://quake.shop.example/");
        sBaseUrls.put(QUAKE + "&" + API_ONLINE, "http://quake.shop.example/");

        sBaseUrls.put(IADD_APPLOG_API + "&" + API_BETA, "http://10.200.42.1");
        sBaseUrls.put(IADD_APPLOG_API + "&" + API_PREVIEW, "http://flume.idc.example");
        sBaseUrls.put(IADD_APPLOG_API + "&" + API_ONLINE, "http://flume.shop.example");

    }

    public static String getApiBaseUrl(String name) {
        // -Dgmaid.api.base=URL: one host (a local stand-in) serves every API name; the table is skipped.
        String override = System.getProperty("gmaid.api.base");
        if (StringUtil.isNotBlank(override)) return override;
        // A blank name falls back to the store manager API. For example, a null name on a
        // non-develop build looks up "storemanager-api&ONLINE".
        String refName = name;
        if (StringUtil.isBlank(name)) {
            refName = STORE_MANAGER_API;
        }
        // An unknown name or an unrecognised stored level returns null, since HashMap.get returns
        // null for a missing key.
        return sBaseUrls.get(refName + "&" + getApiLevel());
    }

    public static String getApiLevel() {
        String apiLevel;
        //判断是否为 develop 版本
        if (StringUtil.equals(BaseApplication.sContext.getString(R.string.version), "develop")) {
            // Develop builds can switch environment through this preference, whose value must
            // equal PREVIEW, ONLINE or BETA for the table lookup to find a URL.
            apiLevel = PreferencesUtil.readString("PREFERENCES_API");
            if (StringUtil.isBlank(apiLevel)) {
                apiLevel = API_BETA;
            }
        } else {
            apiLevel = API_ONLINE;
        }
        return apiLevel;
    }

}

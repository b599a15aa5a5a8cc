/*
 * Holds app-wide settings as static fields; the key, secret and page size are non-final and can be
 * reassigned at runtime.
 */
package com.rt.gmaid.config;

/**
 * App配置
 */
public class AppConfig {
    public static String sAppKey = "GMAid";
    public static String sAppSecret = "YOUR_APP_SECRET";

    public static final Boolean sPrintHttpLog = true;
    public static final Integer sAppLogSendLimit = 20;//日志发送上限值
    /**
     * 5 * 60 * 1000 evaluates to 300000, which is five minutes if read as milliseconds.
     */
    public static final Integer sAppLogWakeInterval = 5 * 60 * 1000;//日志唤醒间隔
    public static final Integer sGetuiWakeInterval = 5 * 60 * 1000;//个推唤醒间隔

    public static Integer sPageSize = 10;// 分页大小 

}

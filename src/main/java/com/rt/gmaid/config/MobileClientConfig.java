/*
 * Lazily created singleton that reads facts about the client on demand. Most getters query the
 * system on each call, through build fields, display metrics, package info or network interfaces.
 * They read BaseApplication.sContext, so they work only after the application's onCreate has run.
 * The push cid, and a device id generated as a fallback, are kept in preferences through
 * PreferencesUtil. The instance keeps no other state.
 */
package com.rt.gmaid.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.StringUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.UUID;

/**
 * Facts about this client: push cid, app version, device and system, as sent with requests,
 * app logs and burying points.
 */
public class MobileClientConfig {

    private static final String PREFERENCES_DEVICE_ID = "PREFERENCES_DEVICE_ID";
    private static final String OS_TYPE = "android";

    private static MobileClientConfig sInstance;

    private MobileClientConfig() {
    }

    /**
     * Synchronized, so two first calls on different threads cannot create two instances.
     */
    public static synchronized MobileClientConfig getInstance() {
        if (sInstance == null) {
            sInstance = new MobileClientConfig();
        }
        return sInstance;
    }

    /**
     * The push client id, kept in preferences so it survives a restart.
     */
    public String getCid() {
        return PreferencesUtil.getCid();
    }

    public void setCid(String cid) {
        PreferencesUtil.setCid(cid);
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        // If the package info cannot be read, callers get "" rather than null.
        return info == null ? "" : info.versionName;
    }

    public String getVersionCode() {
        PackageInfo info = getPackageInfo();
        // The integer version code is returned as text, for example 12 becomes "12".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public String getAppPackage() {
        return BaseApplication.sContext.getPackageName();
    }

    /**
     * ANDROID_ID; where the system gives none, a random id generated once and kept in
     * preferences.
     */
    public String getDeviceId() {
        // The stored id is read only when ANDROID_ID is blank, so a device that reports an
        // ANDROID_ID uses that instead.
        String deviceId = Settings.Secure.getString(BaseApplication.sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtil.isBlank(deviceId)) {
            deviceId = PreferencesUtil.readString(PREFERENCES_DEVICE_ID);
            if (StringUtil.isBlank(deviceId)) {
                // Later calls find this UUID in preferences. If the preferences are cleared, a new
                // one is generated.
                deviceId = UUID.randomUUID().toString();
                PreferencesUtil.writeString(PREFERENCES_DEVICE_ID, deviceId);
            }
        }
        return deviceId;
    }

    public String getOsType() {
        return OS_TYPE;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getApiLevel() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Screen size in px, "width*height".
     */
    public String getViewSize() {
        DisplayMetrics metrics = BaseApplication.sContext.getResources().getDisplayMetrics();
        // The metrics follow the current orientation, so a device that reports 1080*1920 upright
        // reports 1920*1080 in landscape.
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /**
     * First non-loopback IPv4 address of the device, or "".
     */
    public String getIp() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return "";
            }
            // The first match in interface order wins. With several networks up, the result
            // depends on that order; IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The failure is only printed, and the method falls through to "".
            e.printStackTrace();
        }
        return "";
    }

    private PackageInfo getPackageInfo() {
        try {
            Context context = BaseApplication.sContext;
            // Flags 0 are enough, because only versionName and versionCode are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A null here turns into "" in the version getters.
            return null;
        }
    }
}

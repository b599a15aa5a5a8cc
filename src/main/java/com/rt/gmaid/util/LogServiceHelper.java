package com.rt.gmaid.util;

import android.util.Log;

import com.google.gson.Gson;
import com.rt.gmaid.config.AppConfig;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.data.api.IQuakeApi;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.data.db.po.AppLogPo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * App log and error upload. Each entry goes to logcat and is stored as an AppLogPo row with the
 * device, user and version it happened on; the rows are sent to the quake log service in batches
 * of AppConfig.sAppLogSendLimit (as soon as that many wait, and every sAppLogWakeInterval) and
 * deleted once the service has taken them. Nothing here ever throws to the caller: logging must not
 * break the code that logs.
 */
public class LogServiceHelper {

    private static final String TAG = "LogServiceHelper";

    private static LogServiceHelper sInstance;

    private final Gson mGson = new Gson();
    private final AtomicBoolean mSending = new AtomicBoolean(false);
    /** row ids in the order entries were made; sorting on it sends the oldest first */
    private final AtomicLong mLastId = new AtomicLong(System.currentTimeMillis() * 1000);
    private IQuakeApi mQuakeApi;

    private LogServiceHelper() {
        long interval = AppConfig.sAppLogWakeInterval;
        Observable.interval(interval, interval, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(tick -> sendAppLog(), err -> Log.w(TAG, "log timer stopped", err));
    }

    public static synchronized LogServiceHelper getInstance() {
        if (sInstance == null) {
            sInstance = new LogServiceHelper();
        }
        return sInstance;
    }

    public void error(Throwable e) {
        save(Constant.LogType.EXCEPTION, null, null, e);
    }

    public void error(Throwable e, String msg) {
        save(Constant.LogType.EXCEPTION, null, msg, e);
    }

    public void error(String tag, Throwable e) {
        save(Constant.LogType.EXCEPTION, tag, null, e);
    }

    public void log(String msg) {
        save(Constant.LogType.MSG, null, msg, null);
    }

    private void save(Integer logType, String tag, String msg, Throwable e) {
        Log.println(e != null ? Log.ERROR : Log.INFO, tag != null ? tag : TAG,
                (msg != null ? msg : "") + (e != null ? "\n" + Log.getStackTraceString(e) : ""));
        Date time = new Date();
        Schedulers.io().scheduleDirect(() -> {
            Realm realm = null;
            try {
                AppLogPo po = newAppLogPo(logType, tag, msg, e, time);
                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.copyToRealm(po);
                realm.commitTransaction();
                int waiting = realm.where(AppLogPo.class).findAll().size();
                realm.close();
                realm = null;
                if (waiting >= AppConfig.sAppLogSendLimit) {
                    sendAppLog();
                }
            } catch (Throwable t) {
                Log.w(TAG, "could not store log", t);
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });
    }

    private AppLogPo newAppLogPo(Integer logType, String tag, String msg, Throwable e, Date time) {
        AppLogPo po = new AppLogPo();
        po.setAppLogId(mLastId.incrementAndGet());
        po.setLogType(logType);
        po.setAppLogTime(DateUtil.dateToString19(time));
        po.setTag(tag);
        po.setMsg(msg);
        po.setException(e != null ? Log.getStackTraceString(e) : null);
        // Each group on its own: a missing piece of context must not lose the entry.
        try {
            LoginRespEntity user = UserInfoHelper.getCurrentUserInfo();
            if (user != null) {
                po.setUserId(user.geteAccount());
                po.setToken(user.getToken());
            }
        } catch (Exception ignored) {
        }
        try {
            MobileClientConfig config = MobileClientConfig.getInstance();
            po.setCid(config.getCid());
            po.setAppPackage(config.getAppPackage());
            po.setDeviceId(config.getDeviceId());
            po.setIp(config.getIp());
            po.setVersionCode(config.getVersionCode());
            po.setVersionName(config.getVersionName());
            po.setOsType(config.getOsType());
            po.setOsVersion(config.getOsVersion());
            po.setApiLevel(config.getApiLevel());
            po.setDeviceBrand(config.getDeviceBrand());
            po.setDeviceModel(config.getDeviceModel());
            po.setViewSize(config.getViewSize());
            po.setApiVersion(ApiBaseUrlHelper.getApiLevel());
        } catch (Exception ignored) {
        }
        return po;
    }

    /**
     * Sends the stored rows, oldest first, a batch of sAppLogSendLimit per call, until none is left;
     * a delivered batch is deleted, a failed one stays stored for the next try. One sender at a
     * time; runs on the calling (io) thread.
     */
    private void sendAppLog() {
        if (!mSending.compareAndSet(false, true)) {
            return;
        }
        Realm realm = null;
        try {
            // Made for each round, not kept: the API level, and with it the quake host, may have changed.
            mQuakeApi = RetrofitHelper.getInstance().createService(IQuakeApi.class);
            realm = Realm.getDefaultInstance();
            while (true) {
                RealmResults<AppLogPo> rows = realm.where(AppLogPo.class).findAllSorted("appLogId", Sort.ASCENDING);
                int count = Math.min(rows.size(), AppConfig.sAppLogSendLimit);
                if (count == 0) {
                    break;
                }
                List<AppLogPo> batch = new ArrayList<>();
                List<Map<String, Object>> params = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    AppLogPo po = rows.get(i);
                    batch.add(po);
                    params.add(toMap(po));
                }
                String json = mGson.toJson(params);
                Long timestamp = System.currentTimeMillis();
                // An HTTP or network failure throws here and leaves the batch stored.
                mQuakeApi.addAppLog(AppConfig.sAppKey, json, sign(json, timestamp), timestamp).blockingFirst();
                realm.beginTransaction();
                for (AppLogPo po : batch) {
                    po.deleteFromRealm();
                }
                realm.commitTransaction();
            }
        } catch (Throwable t) {
            Log.w(TAG, "could not send app log", t);
        } finally {
            if (realm != null) {
                realm.close();
            }
            mSending.set(false);
        }
    }

    /**
     * sign = lower-case hex MD5 of appKey + params + timestamp + appSecret.
     */
    private static String sign(String params, Long timestamp) throws Exception {
        String text = AppConfig.sAppKey + params + timestamp + AppConfig.sAppSecret;
        byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * The row as plain name/value pairs for the JSON of "params" (a stored row is not sent as
     * itself: it may be bound to its realm).
     */
    private static Map<String, Object> toMap(AppLogPo po) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("appLogId", po.getAppLogId());
        map.put("logType", po.getLogType());
        map.put("appLogTime", po.getAppLogTime());
        map.put("userId", po.getUserId());
        map.put("cid", po.getCid());
        map.put("token", po.getToken());
        map.put("appPackage", po.getAppPackage());
        map.put("deviceId", po.getDeviceId());
        map.put("ip", po.getIp());
        map.put("versionCode", po.getVersionCode());
        map.put("versionName", po.getVersionName());
        map.put("osType", po.getOsType());
        map.put("osVersion", po.getOsVersion());
        map.put("apiLevel", po.getApiLevel());
        map.put("deviceBrand", po.getDeviceBrand());
        map.put("deviceModel", po.getDeviceModel());
        map.put("viewSize", po.getViewSize());
        map.put("apiVersion", po.getApiVersion());
        map.put("tag", po.getTag());
        map.put("msg", po.getMsg());
        map.put("exception", po.getException());
        return map;
    }
}

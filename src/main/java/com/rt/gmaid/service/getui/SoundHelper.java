/*
 * Lazily created singleton that plays the device's default notification sound once per call. If no
 * ringtone resolves for that URI, nothing plays. GetuiMsgHandler calls it before posting each
 * notification.
 */
package com.rt.gmaid.service.getui;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.rt.gmaid.base.BaseApplication;

/**
 * 获取默认的铃声
 */
public class SoundHelper {

    private static SoundHelper sInstance;

    private SoundHelper() {
    }

    public static  SoundHelper getInstance() {
        if (sInstance == null) {
            sInstance = new SoundHelper();
        }
        return sInstance;
    }

    public void playDefaultRing() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(BaseApplication.sContext, uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }

}

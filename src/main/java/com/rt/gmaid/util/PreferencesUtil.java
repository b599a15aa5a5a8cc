/*
 * Stores app settings and session data in the private SharedPreferences file "PICKER", which each
 * call opens through the application context. Each write opens an editor and commits
 * synchronously, so the value is on disk when the method returns. Strings, ints and string sets
 * use keys the caller supplies, such as the constants below. User info and the default area are
 * saved as strings that Gson parses back on read. Readers fall back to an empty string, 0, an
 * empty set, or null for the parsed objects when a key is absent.
 */
package com.rt.gmaid.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PreferencesUtil {
    /**
     * Keys for the file; changing a value leaves data saved under the old key unreadable by name.
     */
    public static final String PREFERENCES_MOBILE = "PREFERENCES_MOBILE";
    /**
     * Version the user chose to skip, read by automatic version checks.
     */
    public static final String PREFERENCES_IGNORE_VERSION = "PREFERENCES_IGNORE_VERSION";
    public static final String PREFERENCES_USER_INFO = "PREFERENCES_USER_INFO";
    public static final String PREFERENCES_CID = "PREFERENCES_CID";

    public static final String UDID_FIRST_TIME = "UDID_FIRST_TIME";

    public static final String PREFERENCES_API = "PREFERENCES_API";
    public static final String PREFERENCES_DEFAULT_AREA = "PREFERENCES_DEFAULT_AREA";

    // 存储sessionId
    public static final String SESSION_ID = "SESSION_ID";

    /**
     * commit blocks until the file is written and its boolean result is dropped; passing null as
     * the value removes the key.
     */
    public static void writeString(String name, String value) {
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString(name, value);
        editor.commit();
    }

    public static String readString(String name) {
        SharedPreferences preferences = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        // Missing keys read as an empty string.
        return preferences.getString(name, "");
    }

    public static void writeInt(String name, int value) {
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putInt(name, value);
        editor.commit();
    }

    public static int readInt(String name) {
        SharedPreferences preferences = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        // Missing keys read as 0, so a stored 0 and an absent key cannot be told apart.
        return preferences.getInt(name, 0);
    }

    public static void writeSet(String name, Set<String> value){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putStringSet(name, value);
        editor.commit();
    }

    public static Set<String> readSet(String name){
        SharedPreferences preferences = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        // Callers must not change the returned set, since SharedPreferences may return its own
        // instance; write a changed copy through writeSet.
        return preferences.getStringSet(name, new HashSet<String>());
    }

    public static void clearSet(String name){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        // Writing a null set removes the key, so readSet then returns an empty set.
        editor.putStringSet(name, null);
        editor.commit();
    }

    public static void setUserInfo(LoginRespEntity user){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        // The user is saved as a string that getUserInfo parses back into LoginRespEntity with
        // Gson.
        editor.putString(PREFERENCES_USER_INFO, GsonUtil.GsonString(user));
        editor.commit();
    }

    public static void clearUserInfo(){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.remove(PREFERENCES_USER_INFO);
        editor.commit();
    }

    /**
     * Returns null when no user is saved, the saved string is blank, or parsing fails; parse
     * errors are printed and swallowed.
     */
    public static LoginRespEntity getUserInfo(){
        LoginRespEntity model = null;
        try{
            String userInfo = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE).getString(PREFERENCES_USER_INFO, "");
            if(StringUtil.isNotBlank(userInfo)){
                Gson gson=new Gson();
                model = gson.fromJson(userInfo,LoginRespEntity.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return model;
    }

    public static void setDefaultArea(DefaultArea defaultArea){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString(PREFERENCES_DEFAULT_AREA, GsonUtil.GsonString(defaultArea));
        editor.commit();
    }

    public static void clearDefaultArea(){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.remove(PREFERENCES_DEFAULT_AREA);
        editor.commit();
    }

    /**
     * Like getUserInfo: null when the value is absent, blank or cannot be parsed.
     */
    public static DefaultArea getDefaultArea(){
        DefaultArea model = null;
        try{
            String defaultAreaGson = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE).getString(PREFERENCES_DEFAULT_AREA, "");
            if(StringUtil.isNotBlank(defaultAreaGson)){
                Gson gson=new Gson();
                model = gson.fromJson(defaultAreaGson,DefaultArea.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return model;
    }

    /**
     * getCid returns an empty string until a value is set here or after clearCid.
     */
    public static void setCid(String cid){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString(PREFERENCES_CID, cid);
        editor.commit();
    }

    public static void clearCid(){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.remove(PREFERENCES_CID);
        editor.commit();
    }

    public static String getCid(){
        return BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE).getString(PREFERENCES_CID, "");
    }

    /**
     * Saved as given; getUdidFirstTime returns an empty string until it is set.
     */
    public static void setUdidFirstTime(String firstTime){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString(UDID_FIRST_TIME, firstTime);
        editor.commit();
    }

    public static String getUdidFirstTime(){
        return BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE).getString(UDID_FIRST_TIME, "");
    }

    /**
     * Each call saves a new random UUID and replaces the previous session id; after delSessionId,
     * getSessionId returns an empty string.
     */
    public static void setSessionId(){
        SharedPreferences settings = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString(SESSION_ID, UUID.randomUUID().toString());
        editor.commit();
    }

    public static String getSessionId(){
        return BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE).getString(SESSION_ID, "");
    }

    public static void delSessionId(){
        SharedPreferences preferences = BaseApplication.sContext.getSharedPreferences("PICKER", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.remove(SESSION_ID);
        editor.commit();
    }
}

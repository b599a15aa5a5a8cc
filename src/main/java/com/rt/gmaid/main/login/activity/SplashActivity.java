package com.rt.gmaid.main.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.util.UserInfoHelper;

/**
 * Launcher screen. It is a plain FragmentActivity, not a BaseActivity, so GetuiMsgHandler shows its
 * dialogs through getSupportFragmentManager() here. A cached user goes straight to home, anyone
 * else to login; the splash then closes so Back does not return to it.
 */
public class SplashActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (UserInfoHelper.getCurrentUserInfo() != null) {
            intent = HomeActivity.newIntent(this);
        } else {
            // Not LoginActivity.newIntent(Context): that one clears the stored user as a side effect.
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }
}

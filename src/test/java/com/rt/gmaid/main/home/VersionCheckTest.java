/*
 * Drives the app under Robolectric with a new Host per test to check the update offer and its
 * download. offer() rewrites the server's getNewVersion data file so the next check reports a
 * newer version. launchHome() or pauseAndResume() then makes Home check again, and the
 * NoticeDialog fragment, found by its tag, is read and clicked. setUp clears, by reflection, the
 * AppVersionCheckHelper singleton and FileProvider's static path cache, and marks external storage
 * as mounted. The download tests end in assertInstallsTheDownloadedApk, which polls for the
 * ACTION_VIEW install intent and reads back the APK file.
 */
package com.rt.gmaid.main.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.personal.fragment.PersonalFragment;
import com.rt.gmaid.util.AppVersionCheckHelper;
import com.rt.gmaid.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check of Home's onResume and of the personal page, and the self-update. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    /**
     * Created in setUp and stopped in tearDown; most helpers below go through its server, data
     * folder or current activity.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // A new process: the helper singleton holds the models of an earlier test's server, and
        // FileProvider caches the storage paths of an earlier test.
        java.lang.reflect.Field helper = AppVersionCheckHelper.class.getDeclaredField("mHelper");
        helper.setAccessible(true);
        // The field is static, so it outlives a test; setting it to null drops the instance built
        // against an earlier test's server.
        helper.set(null, null);
        java.lang.reflect.Field paths = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // Reports external storage as mounted, because the APK is expected under
        // getExternalStorageDirectory, where assertInstallsTheDownloadedApk reads it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The stand-in offers its APK (isLatestVersion "0"), forced or not. */
    private void offer(String isForce) throws Exception {
        // Starts from the server's current answer and changes only the two body fields, so every
        // other field stays as the server had it.
        JsonObject file = host.server.dataFile("getNewVersion");
        file.getAsJsonObject("body").addProperty("isLatestVersion", "0");
        file.getAsJsonObject("body").addProperty("isForce", isForce);
        // Writing the file replaces the answer for later checks; laterOnlyWhenNotForced calls
        // offer twice to change the answer between two checks.
        Files.write(new File(host.data, "getNewVersion.json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
    }

    private DialogFragment dialog() {
        // Gives null while no fragment tagged NoticeDialog is attached; the cast assumes the
        // current screen uses the support fragment manager.
        return (DialogFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentByTag("NoticeDialog");
    }

    private boolean dialogShown() {
        DialogFragment d = dialog();
        // All four checks are needed, since the fragment can be attached before its view exists or
        // its dialog shows, and dialogView dereferences getView without a check.
        return d != null && d.getView() != null && d.getDialog() != null && d.getDialog().isShowing();
    }

    private TextView dialogView(int id) {
        return (TextView) dialog().getView().findViewById(id);
    }

    private void launchHome() {
        host.storeUser();
        host.launch();
        // The user is stored first so that the launch ends on Home rather than on login, as
        // StartTest shows.
        host.run(() -> host.current instanceof HomeActivity, 5000);
    }

    /** Home goes behind another screen and comes back (onPause, onResume), as the system's own screens make it. */
    private void pauseAndResume() {
        // The lifecycle calls run on the same activity instance, so Home's onResume runs again
        // without the screen being rebuilt.
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(host.current);
        in.callActivityOnResume(host.current);
    }

    /** Waits for the install intent; Host.run would drop it, since it names no activity class. */
    private Intent awaitInstall() throws InterruptedException {
        // Polls for at most 8000 ms in 20 ms sleeps and calls Host.idle each round, so queued work
        // can run before each look.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            Host.idle();
            // A peek leaves the intent queued; only an ACTION_VIEW intent ends the wait, and null
            // comes back once the deadline passes.
            Intent next = shadowOf(app()).peekNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private void assertInstallsTheDownloadedApk() throws Exception {
        Intent install = awaitInstall();
        // The URI must carry the app's FileProvider authority, the APK MIME type and a read grant,
        // so the installer can open the file.
        assertEquals("com.rt.gmaid.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file's text must equal the body the server serves for the APK, which shows the
        // download wrote the server's bytes to rt/gmaid.apk.
        File apk = new File(Environment.getExternalStorageDirectory(), "rt/gmaid.apk");
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anOfferedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        // isForce "0" makes the offer one that can be put off; the permission is granted
        // beforehand, so the positive click can go straight to the download.
        offer("0");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launchHome();
        host.run(this::dialogShown, 5000);
        assertEquals("发现新版本", dialogView(R.id.tv_title).getText().toString());
        assertEquals("以后再说", dialogView(R.id.tv_negative).getText().toString());
        assertEquals("立即更新", dialogView(R.id.tv_positive).getText().toString());

        dialogView(R.id.tv_positive).performClick();
        assertInstallsTheDownloadedApk();
    }

    @Test
    public void withoutStoragePermissionTheGrantBringsTheOfferBackAndThenTheDownload() throws Exception {
        // No grant this time, so the positive click is expected to ask for WRITE_EXTERNAL_STORAGE
        // instead of downloading.
        offer("0");
        launchHome();
        host.run(this::dialogShown, 5000);
        dialogView(R.id.tv_positive).performClick();
        Host.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(host.current).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // The user allows it on the system's screen, which pauses Home and resumes it.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The request's own code is fed back, so the activity can match the answer to the request
        // it made.
        host.current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant, the offer is expected again on resume; the test waits for the dialog
        // only after pauseAndResume.
        pauseAndResume();
        host.run(this::dialogShown, 5000);
        dialogView(R.id.tv_positive).performClick();
        assertInstallsTheDownloadedApk();
    }

    @Test
    public void laterOnlyWhenNotForcedAndThenNotOfferedAgain() throws Exception {
        // A forced offer (isForce "1") hides the negative button, so this first dialog cannot be
        // put off.
        offer("1");
        launchHome();
        host.run(this::dialogShown, 5000);
        assertEquals(View.GONE, dialogView(R.id.tv_negative).getVisibility());

        // The answer now offers without force, and resuming checks again; the wait requires the
        // negative button to be visible, which a forced dialog lacks.
        offer("0");
        pauseAndResume();
        host.run(() -> dialogShown() && dialogView(R.id.tv_negative).getVisibility() == View.VISIBLE, 5000);
        dialogView(R.id.tv_negative).performClick();
        // Choosing later stores the offered version, here "1.0", under PREFERENCES_IGNORE_VERSION.
        assertEquals("1.0", PreferencesUtil.readString(PreferencesUtil.PREFERENCES_IGNORE_VERSION));

        // Lets the dismissal's queued work run before the next resume triggers another check.
        Host.idle();
        pauseAndResume();
        // With no condition, host.run is given 1000 ms in which a dialog could appear; dialog()
        // staying null shows the ignored version is not offered again.
        host.run(null, 1000);
        assertNull(dialog());
    }

    @Test
    public void aCheckByHandWithNoUpdateSaysTheVersionIsTheLatest() {
        launchHome();
        // The bottom-bar item tagged 040000 opens the personal page; the wait accepts either of
        // two texts shown there.
        host.current.findViewById(R.id.wdg_bottom_nav).findViewWithTag("040000").performClick();
        host.run(() -> host.texts().contains("检查更新") || host.texts().contains("退出登录"), 5000);
        // Home holds several fragments, so only the PersonalFragment's own check-version row is
        // clicked.
        for (android.support.v4.app.Fragment f : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) f.getView().findViewById(R.id.rl_check_version).performClick();
        }
        host.run(this::dialogShown, 5000);
        // offer() is not called here, so the server's unchanged answer reports no update and the
        // dialog shows the current version with a confirm button.
        assertEquals("当前版本V1.0.0已是最新版本", dialogView(R.id.tv_content).getText().toString());
        assertEquals("确定", dialogView(R.id.tv_positive).getText().toString());
    }
}

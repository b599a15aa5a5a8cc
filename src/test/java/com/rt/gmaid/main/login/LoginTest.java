/*
 * Runs the login flows end to end under Robolectric with a new Host per test: the SMS-code login
 * against the server, the privacy link, target URLs handed to LoginActivity, a long press on the
 * header that switches the API level, and two ways an expired login leads back to login. Tests
 * wait on screen state through host.run and assert on texts, toasts, dialogs and stored
 * preferences. smsCode reads the server's private smsCodes map by reflection to get the issued
 * code. destroyOnceFinished, touch and drawScreen reproduce steps that the system itself would
 * take, and the expired-login tests find the ExpiredDialog fragment by its tag.
 */
package com.rt.gmaid.main.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.main.bridge.activity.BridgeActivity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.login.activity.LoginActivity;
import com.rt.gmaid.main.personal.activity.MessageSetActivity;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.ApiBaseUrlHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.UserInfoHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, a target URL through login, the API level switch and an expired login (a lost name, an unknown token). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * launchToLogin waits for this text to treat the screen as loaded, and the API-switch test
     * compares it again after the screen is rebuilt.
     */
    private static final String PRIVACY = "登录即代表您已同意《GMAid隐私政策》";

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void loginWithMobileAndSmsCode() throws Exception {
        Activity login = launchToLogin();
        EditText mobile = login.findViewById(R.id.edt_mobile);
        EditText code = login.findViewById(R.id.edt_verification_code);
        View loginButton = login.findViewById(R.id.ll_login);
        mobile.setText("13912345678");
        // With only the mobile filled in, the login view has no click listener at all, so a tap
        // while the code field is empty does nothing.
        assertFalse("login works with the code field empty", loginButton.hasOnClickListeners());

        login.findViewById(R.id.tv_send_verification_code).performClick();
        TextView send = login.findViewById(R.id.tv_send_verification_code);
        // The countdown may already have ticked once when it is read, so both 60 and 59 are
        // accepted.
        host.run(() -> send.getText().toString().matches("(59|60)秒后重新获取"), 5000);
        assertTrue(send.getText().toString(), send.getText().toString().matches("(59|60)秒后重新获取"));
        assertFalse(send.isEnabled());

        // The code is chosen to differ from the issued one: 111111 if the server issued 000000,
        // else 000000, so this attempt is always wrong.
        code.setText("000000".equals(smsCode("13912345678")) ? "111111" : "000000");
        loginButton.performClick();
        host.run(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(UserInfoHelper.getCurrentUserInfo());
        // Advancing the main looper by 60 seconds runs the countdown out, so the send view gets
        // its first text back and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        code.setText(smsCode("13912345678"));
        loginButton.performClick();
        // The wait that follows also requires roles, which arrive after Home shows, so they must
        // be stored even though the login screen is already destroyed.
        destroyOnceFinished(login);
        host.run(() -> host.current instanceof HomeActivity && UserInfoHelper.getCurrentUserInfo().getRoles() != null, 5000);
        assertEquals(HomeActivity.class, host.current.getClass());
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("工作台", "报表", "消息", "我的")));
        LoginRespEntity user = PreferencesUtil.getUserInfo();
        // The server's tokens map ties the stored token back to the mobile that logged in.
        assertEquals("13912345678", host.server.tokens.get(user.getToken()));
        // The default page 080000, the four workbench tabs and a role come from the server's login
        // answer.
        assertEquals("080000", user.getDefaultPage().getDataId());
        assertEquals(4, user.getWorkbenchTab().size());
        assertNotNull("roles not stored", user.getRoles());
        assertTrue(String.valueOf(user.getRoles()).contains("店长"));
    }

    @Test
    public void privacyLineOpensItsPage() {
        launchToLogin().findViewById(R.id.tv_privacy_policy).performClick();
        host.run(() -> host.current instanceof BridgeActivity, 5000);
        assertEquals(BridgeActivity.class, host.current.getClass());
        // The link opens BridgeActivity with the server's privacy page in the url extra.
        assertEquals(host.server.url() + "pages/privacy.html", host.current.getIntent().getStringExtra("url"));
    }

    @Test
    public void targetUrlOpensThroughLoginWhenAUserIsStored() {
        host.storeUser();
        // With a stored user, LoginActivity passes the target on to its screen and finishes itself
        // instead of waiting for a login.
        String target = "fngmaid://notificationsubscriptionsetting";
        Activity login = host.start(LoginActivity.newIntent(app(), target));
        host.run(() -> host.current instanceof MessageSetActivity && host.texts().contains("商品缺货预警"), 5000);
        assertEquals(MessageSetActivity.class, host.current.getClass());
        assertTrue(login.isFinishing());

        // A login screen that is open gets the target through onNewIntent.
        ActivityController<LoginActivity> open = Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup();
        // Building through Robolectric bypasses host.start, so host.current is pointed at the new
        // activity by hand.
        host.current = open.get();
        open.newIntent(LoginActivity.newIntent(app(), target));
        host.run(() -> host.current instanceof MessageSetActivity && host.current != null && open.get().isFinishing(), 5000);
        assertEquals(MessageSetActivity.class, host.current.getClass());
        assertTrue(open.get().isFinishing());
    }

    @Test
    public void holdingTheHeaderFiveSecondsSwitchesTheApiLevel() {
        Activity login = launchToLogin();
        View header = login.findViewById(R.id.wdg_head_title);
        // A two-second press, then a release and six idle seconds, must not open the dialog, so
        // the switch depends on the press lasting, not on time passing after it.
        touch(header, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(header, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull("a short tap opened the dialog", ShadowDialog.getLatestDialog());

        touch(header, MotionEvent.ACTION_DOWN);
        // Five seconds of looper time with the press held, and no ACTION_UP, opens the list of
        // levels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Item 1 of the list is the one the asserts below expect to select PREVIEW; its child
        // view, position 1 and id 1 are passed.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        // The switch rebuilds the login screen, so the wait needs ActivityHelper to report a
        // different activity whose privacy line has loaded again.
        host.run(() -> ActivityHelper.getCurrentActivity() != login && PRIVACY.equals(privacyLine()), 5000);

        // The choice is kept in preferences, and ApiBaseUrlHelper reports the new level.
        assertEquals("PREVIEW", PreferencesUtil.readString(PreferencesUtil.PREFERENCES_API));
        assertEquals(ApiBaseUrlHelper.API_PREVIEW, ApiBaseUrlHelper.getApiLevel());
        assertEquals("已切换到PREVIEW环境", ShadowToast.getTextOfLatestToast());
        // The rebuilt screen loaded its privacy line again, through the server's URLs.
        assertEquals(PRIVACY, privacyLine());
    }

    @Test
    public void expiredLoginShowsItsMessageAndLeadsBackToLogin() {
        LoginRespEntity user = host.storeUser();
        // A stored user with no eName is the expired case here; the copy held by UserInfoHelper is
        // replaced too, so Home sees the same user.
        user.seteName(null);
        UserInfoHelper.setCurrentUserInfo(user);
        host.launch();
        host.run(() -> host.current instanceof HomeActivity && host.texts().contains("订单播报"), 5000);
        // drawScreen runs one draw pass over Home's views; only after it does the test wait for
        // the ExpiredDialog.
        drawScreen();
        host.run(() -> expiredDialog() != null, 5000);
        View dialog = expiredDialog().getView();
        assertEquals("此帐号信息已失效，请重新登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        // Confirming is expected to open LoginActivity and to remove the stored user from
        // preferences.
        dialog.findViewById(R.id.tv_positive).performClick();
        host.run(() -> host.current instanceof LoginActivity, 5000);
        assertEquals(LoginActivity.class, host.current.getClass());
        assertNull(PreferencesUtil.getUserInfo());
    }

    @Test
    public void anUnknownTokenOnAScreensCallLeadsBackToLogin() {
        host.storeUser();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity && host.texts().contains("订单播报"), 5000);
        // The server forgets the token: its next answers carry code 13.
        host.server.tokens.clear();
        // Tag 070000 opens a tab whose call now meets the forgotten token, and the same
        // ExpiredDialog appears with another title.
        host.current.findViewById(R.id.wdg_bottom_nav).findViewWithTag("070000").performClick();
        host.run(() -> expiredDialog() != null, 5000);
        View dialog = expiredDialog().getView();
        assertEquals("登录已失效，请重新登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        dialog.findViewById(R.id.tv_positive).performClick();
        host.run(() -> host.current instanceof LoginActivity, 5000);
        assertEquals(LoginActivity.class, host.current.getClass());
        assertNull(PreferencesUtil.getUserInfo());
    }

    private Activity launchToLogin() {
        host.launch();
        // Asserts after the wait, so a timeout fails with the screen's texts in its message.
        host.run(() -> host.current instanceof LoginActivity && host.texts().contains(PRIVACY), 5000);
        assertTrue(host.texts().toString(), host.texts().contains(PRIVACY));
        return host.current;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The code the stand-in server printed for this mobile, as the SMS would bring it. */
    @SuppressWarnings("unchecked")
    private String smsCode(String mobile) throws ReflectiveOperationException {
        // smsCodes is private on the server, so reflection reads it; the map gives null for a
        // mobile that was sent no code.
        Field f = host.server.getClass().getDeclaredField("smsCodes");
        f.setAccessible(true);
        return ((Map<String, String>) f.get(host.server)).get(mobile);
    }

    /**
     * Lets the app run until the activity finishes, then destroys it at once, as Android does
     * when the next screen has shown, before slower answers come in.
     */
    private static void destroyOnceFinished(Activity activity) throws InterruptedException {
        // Waits at most 5000 ms in 2 ms steps; the pause, stop and destroy calls run whether or
        // not the activity finished in time.
        long end = System.currentTimeMillis() + 5000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Host.idle();
            Thread.sleep(2);
        }
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The three calls follow Android's order: pause, then stop, then destroy.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down and up events share one timestamp and the point (10, 10) inside the view; only the
        // action differs.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private static String privacyLine() {
        // Reads ActivityHelper's current activity rather than host.current, and gives null when
        // there is none or it has no privacy line.
        Activity activity = ActivityHelper.getCurrentActivity();
        TextView line = activity == null ? null : activity.findViewById(R.id.tv_privacy_policy);
        return line == null ? null : line.getText().toString();
    }

    /** Draws the current screen once, as the display does. */
    private void drawScreen() {
        View root = host.current.getWindow().getDecorView();
        // Math.max(1, ...) keeps the bitmap at least 1 by 1, since createBitmap rejects a zero
        // size, which a view that has not been laid out reports.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    private DialogFragment expiredDialog() {
        // Gives null until a fragment tagged ExpiredDialog is attached to the current screen's
        // support fragment manager.
        return (DialogFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentByTag("ExpiredDialog");
    }
}

/*
 * Logs a user in and waits for the home screen before each test, then feeds push data straight
 * into PushManager, either a client id or a UTF-8 JSON payload, and checks how the app reacts.
 * Results are read from three places: the notifications recorded by Robolectric's
 * NotificationManager shadow, a dialog fragment tagged NoticeDialog on ActivityHelper's current
 * activity, and the private kept map of host.server, read by reflection. A type 2 payload leads to
 * a notification that opens its targetUrl. A type 1 payload leads to a dialog whose OK ends at the
 * login screen. Both are ignored when the userId is not the logged-in user's.
 */
package com.rt.gmaid.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.login.activity.LoginActivity;
import com.rt.gmaid.main.message.activity.StockoutWarningActivity;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.UserInfoHelper;
import com.rt.gmaid.widget.multipleimageselect.activities.ImageSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages, handed to the push SDK's stand-in as the push cloud would, with a user logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The msg wraps the store name in HTML bold tags; the notification text asserted below is this
     * msg with the tags removed.
     */
    private static final String STOCKOUT = "{\"userId\":\"zhangwei01\",\"type\":\"2\","
            + "\"msg\":\"<b>上海浦东店</b> 商品缺货预警\",\"targetUrl\":\"fngmaid://ooswarning\"}";
    /**
     * Carries the same userId as the stored user, so the app acts on it unless a test swaps the
     * id.
     */
    private static final String TOKEN_INVALID = "{\"userId\":\"zhangwei01\",\"type\":\"1\","
            + "\"dialogMsg\":\"您的账号已在其他设备登录\",\"msg\":\"您的账号已在其他设备登录\"}";

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.storeUser();
        host.launch();
        // Every test therefore starts with a logged-in user and HomeActivity as the current
        // screen.
        host.run(() -> host.current instanceof HomeActivity, 5000);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void newClientIdIsKeptAndSentToTheServer() throws Exception {
        // The assertion requires the SDK to report the handover as accepted. The id must then be
        // both stored in MobileClientConfig and sent in a setCid call.
        assertTrue(PushManager.getInstance().deliverClientId(app(), "cid-42"));
        // The setCid call is made asynchronously, so the test polls the kept map before asserting.
        host.run(() -> kept("setCid") != null, 5000);
        assertEquals("cid-42", MobileClientConfig.getInstance().getCid());
        // The string form of the kept value must equal a JSON object holding only the cid.
        assertEquals("{\"cid\":\"cid-42\"}", String.valueOf(kept("setCid")));
    }

    @Test
    public void payloadForThisUserPostsANotificationWhoseTapOpensItsTarget() {
        push(STOCKOUT);
        host.run(() -> !notifications().isEmpty(), 5000);
        Notification n = notifications().get(0);
        // The title is fixed text and does not come from the payload.
        assertEquals("GMAid", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("上海浦东店 商品缺货预警", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Android 8+ drops a notification without an existing channel; 12+ refuses a PendingIntent
        // that is neither mutable nor immutable.
        assertNotNull(n.getChannelId());
        assertNotNull(manager().getNotificationChannel(n.getChannelId()));
        // Masking with both flags passes when at least one of the two bits is set.
        assertTrue((shadowOf(n.contentIntent).getFlags() & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) != 0);

        // Starting the intent saved inside the PendingIntent reproduces a tap on the notification.
        host.start(shadowOf(n.contentIntent).getSavedIntent());
        // Waiting for the text as well as the activity means the screen has loaded its content,
        // not merely opened.
        host.run(() -> host.current instanceof StockoutWarningActivity && host.texts().contains("水果课缺货预警"), 5000);
        assertEquals(StockoutWarningActivity.class, host.current.getClass());
    }

    @Test
    public void tokenInvalidPayloadShowsItsDialogWhoseOkLeadsToLogin() {
        push(TOKEN_INVALID);
        host.run(() -> dialog() != null, 5000);
        // The dialog title is the payload's dialogMsg.
        assertEquals("您的账号已在其他设备登录", ((TextView) dialog().getView().findViewById(R.id.tv_title)).getText().toString());
        // Clicking the positive button must log the user out. Afterwards LoginActivity is current
        // and UserInfoHelper holds no user.
        dialog().getView().findViewById(R.id.tv_positive).performClick();
        host.run(() -> host.current instanceof LoginActivity, 5000);
        assertEquals(LoginActivity.class, host.current.getClass());
        assertNull(UserInfoHelper.getCurrentUserInfo());
    }

    @Test
    public void payloadForAnotherUserIsDropped() {
        // Both kinds of payload are sent under a different user's id.
        push(TOKEN_INVALID.replace("zhangwei01", "lisi02"));
        push(STOCKOUT.replace("zhangwei01", "lisi02"));
        // This short run gives any wrongly handled payload time to show up before the negative
        // checks.
        host.run(null, 500);
        assertTrue(notifications().isEmpty());
        assertNull(dialog());
        // The user stays logged in because the token-invalid payload for the other user was
        // ignored.
        assertNotNull(UserInfoHelper.getCurrentUserInfo());
    }

    @Test
    public void notificationIsPostedWhenNoScreenIsOpen() {
        // The user left the app; the push service still delivers.
        ActivityHelper.destroyAllActivity();
        // Even with every activity destroyed, the payload must still produce a notification.
        push(STOCKOUT);
        host.run(() -> !notifications().isEmpty(), 5000);
        // Exactly one notification exists, so a single payload posts exactly one.
        assertEquals(1, notifications().size());
    }

    @Test
    public void tokenInvalidDialogShowsOverTheAlbumPicker() {
        // The album picker (opened from the feedback screen's picture widget) is no BaseActivity.
        host.start(new Intent(app(), ImageSelectActivity.class));
        // The dialog must appear while ImageSelectActivity is current, because dialog() looks the
        // fragment up on ActivityHelper's current activity.
        push(TOKEN_INVALID);
        host.run(() -> dialog() != null, 5000);
        assertNotNull(dialog());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private void push(String json) {
        // Asserting that the SDK accepted the bytes makes a rejected payload fail here, rather
        // than later as a timeout.
        assertTrue(PushManager.getInstance().deliverPayload(app(), json.getBytes(StandardCharsets.UTF_8)));
    }

    private static NotificationManager manager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> notifications() {
        return shadowOf(manager()).getAllNotifications();
    }

    private DialogFragment dialog() {
        // Requires the current activity to be a FragmentActivity. Returns null while no fragment
        // tagged NoticeDialog is attached.
        return (DialogFragment) ((FragmentActivity) ActivityHelper.getCurrentActivity()).getSupportFragmentManager().findFragmentByTag("NoticeDialog");
    }

    /** What the stand-in server kept of a set call. */
    private Object kept(String name) {
        try {
            // Reads the server's private kept map by reflection; the result is null when no call
            // of that name has been kept.
            Field f = host.server.getClass().getDeclaredField("kept");
            f.setAccessible(true);
            return ((Map<?, ?>) f.get(host.server)).get(name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

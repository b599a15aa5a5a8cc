/*
 * Tests Home's personal tab: the user's name, avatar, unread badge and menu rows, plus the manual
 * version check dialog. It also covers the message center and privacy links, the badge cap, and
 * logging out. openPersonal is static so other tests in this package reuse it, and it needs
 * host.storeUser() first. The badge test edits a file under host.data before launch to change the
 * unread count that is served.
 */
package com.rt.gmaid.main.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.main.bridge.activity.BridgeActivity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.login.activity.LoginActivity;
import com.rt.gmaid.main.message.activity.MessageCenterActivity;
import com.rt.gmaid.main.transport.Ui;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.UserInfoHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The personal page (我的): Home's personal tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PersonalTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** From the launcher with a stored user: Home, then its "我的" tab, until the page has loaded. */
    static Activity openPersonal(Host host) {
        // Launches, waits for Home to show its 我的 tab and taps it. It then waits for 默认首页设置 as the
        // sign the page has loaded, and returns the current activity, which callers later pass to
        // Ui.back as the screen to return to.
        host.launch();
        host.run(() -> host.current instanceof HomeActivity && Ui.find(host, "我的") != null, 10000);
        Ui.tap(host, "我的");
        host.run(() -> host.texts().contains("默认首页设置"), 10000);
        return host.current;
    }

    @Test
    public void showsTheUserTheMenuTheBadgeAndOpensTheVersionCheckMessagesAndPrivacy() {
        host.storeUser();
        Activity home = openPersonal(host);
        ImageView avatar = home.findViewById(R.id.wdg_personal_icon);
        // Waits for both the badge count and the avatar image before the full list of texts is
        // checked.
        host.run(() -> host.texts().contains("10") && avatar.getDrawable() != null, 10000);

        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("张伟", "消息", "10",
                "工作台设置", "消息设置", "默认首页设置", "隐私政策", "意见反馈",
                "当前版本V" + MobileClientConfig.getInstance().getVersionName(), "退出登录")));
        assertNotNull(avatar.getDrawable());

        // The version check by hand answers with its dialog. (First: each return to Home starts a
        // background check, whose later answer would close this dialog.)
        Ui.tap(host, "当前版本V" + MobileClientConfig.getInstance().getVersionName());
        // The version dialog is a support DialogFragment found by its tag NoticeDialog in Home's
        // fragment manager.
        host.run(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("NoticeDialog") != null, 5000);
        DialogFragment notice = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("NoticeDialog");
        assertNotNull(notice);
        // Tapping 确定 closes the notice before the next row is tapped.
        Ui.tap(Ui.find(notice.getDialog().getWindow().getDecorView(), "确定"));

        Ui.tap(host, "消息");
        host.run(() -> host.current instanceof MessageCenterActivity, 5000);
        assertEquals(MessageCenterActivity.class, host.current.getClass());
        // Returns to the personal page so the next row can be tapped there.
        Ui.back(host, home);

        Ui.tap(host, "隐私政策");
        host.run(() -> host.current instanceof BridgeActivity, 5000);
        assertEquals(BridgeActivity.class, host.current.getClass());
        // The privacy row opens BridgeActivity with a URL ending in pages/privacy.html.
        assertTrue(host.current.getIntent().getStringExtra(BridgeActivity.EXTRA_URL).endsWith("pages/privacy.html"));
        Ui.back(host, home);

    }

    @Test
    public void theBadgeStopsAt99() throws Exception {
        File center = new File(host.data, "messageCenter.json");
        String json = new String(Files.readAllBytes(center.toPath()), StandardCharsets.UTF_8);
        // Changes the unread count from "5" to "120" before launch; the replace only matches that
        // exact text, spacing included, so a reformatted file would leave 5 and the wait below
        // would not see 99+.
        Files.write(center.toPath(), json.replace("\"unreadMsgNum\": \"5\"", "\"unreadMsgNum\": \"120\"")
                .getBytes(StandardCharsets.UTF_8));
        host.storeUser();
        openPersonal(host);
        // 120 is above 99, so the badge shows 99+ rather than the number.
        host.run(() -> host.texts().contains("99+"), 10000);

        assertTrue(host.texts().toString(), host.texts().contains("99+"));
    }

    @Test
    public void logOutAsksThenLogsOutAndShowsTheLoginWithTheUserCleared() {
        // storeUser returns the user it stored; the token is kept to check afterwards that the
        // server no longer holds it.
        String token = host.storeUser().getToken();
        openPersonal(host);

        Ui.tap(host, "退出登录");
        // ShadowDialog gives the last dialog shown, here the logout confirmation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(Ui.texts(confirm.getWindow().getDecorView()).contains("确定退出当前账户？"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the login screen with its 获取验证码 text before the cleared state is checked.
        host.run(() -> host.current instanceof LoginActivity && host.texts().contains("获取验证码"), 10000);

        assertEquals(LoginActivity.class, host.current.getClass());
        assertFalse("the stand-in still knows the token", host.server.tokens.containsKey(token));
        // The current user and the stored user are both cleared, not just the server's token.
        assertNull(UserInfoHelper.getCurrentUserInfo());
        assertNull(PreferencesUtil.getUserInfo());
    }
}

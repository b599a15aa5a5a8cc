/*
 * Checks which first screen the app shows on launch, with a new Host per test: with no stored user
 * it waits for LoginActivity and its login texts, and after storeUser it waits for HomeActivity
 * and expects UserInfoHelper to hold a current user.
 */
package com.rt.gmaid.main.login;

import com.rt.gmaid.Host;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.login.activity.LoginActivity;
import com.rt.gmaid.util.UserInfoHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's start: with no stored user it shows the login screen, with one it opens Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void noStoredUserShowsLogin() {
        host.launch();
        // The wait also requires the send-code text, so the asserts below run against a login form
        // that has loaded.
        host.run(() -> host.current instanceof LoginActivity && host.texts().contains("获取验证码"), 5000);
        assertEquals(LoginActivity.class, host.current.getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("登录", "获取验证码")));
    }

    @Test
    public void storedUserOpensHome() {
        host.storeUser();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity, 5000);
        assertEquals(HomeActivity.class, host.current.getClass());
        // The only difference from the test above is the storeUser call before launch, which is
        // what routes the start to Home.
        assertNotNull(UserInfoHelper.getCurrentUserInfo());
    }
}

/*
 * Brings the app to the home screen with a stored user, then logs through LogServiceHelper and
 * watches two places: the AppLogPo rows in the default Realm, and the posts that host.server
 * recorded in its appLogs list. The single test fills the store to 19 rows and checks that nothing
 * has been posted yet. It then logs one error and waits until exactly one post of 20 rows exists
 * and the store is empty. Host is created before each test and stopped after it.
 */
package com.rt.gmaid.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rt.gmaid.Host;
import com.rt.gmaid.data.db.po.AppLogPo;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.util.LogServiceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app log: what the code logs is stored and sent to the quake address in batches of 20. */
@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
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
    public void logsAreStoredThenSentAsABatchOfTwentyAndRemoved() {
        host.storeUser();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity, 5000);
        // As the code's call sites log, up to one short of a batch.
        for (int i = storedRows(); i < 19; i++) {
            // Starting the counter at the current row count means rows already stored during
            // launch count toward the 19. For example, 3 stored rows leave 16 calls, logged as
            // entry 3 to entry 18.
            LogServiceHelper.getInstance().log("entry " + i);
        }
        // Waits, with a 5000 ms limit, until exactly 19 rows exist, so the count assertion does
        // not race the storing.
        host.run(() -> storedRows() == 19, 5000);
        assertEquals(19, storedRows());
        // At 19 rows no post may exist yet; batches() copies every post recorded so far.
        assertTrue("sent before a batch was full", batches().isEmpty());

        // This error is the twentieth entry, which completes the batch.
        LogServiceHelper.getInstance().error(new IllegalStateException("boom"));
        // The condition needs both the single post and the emptied store, so the assertions below
        // see the state after the sent rows were removed.
        host.run(() -> batches().size() == 1 && storedRows() == 0, 5000);
        assertEquals(1, batches().size());
        JsonArray batch = batches().get(0);
        assertEquals(20, batch.size());
        assertEquals(0, storedRows());
        boolean boom = false;
        for (int i = 0; i < batch.size(); i++) {
            JsonObject row = batch.get(i).getAsJsonObject();
            // Every row, including the plain entries logged before the error, must carry the same
            // user id.
            assertEquals("zhangwei01", row.get("userId").getAsString());
            // Other errors may come from background calls; the one logged here is among them.
            boom |= row.get("logType").getAsInt() == 2
                    && row.get("exception").getAsString().contains("IllegalStateException: boom");
        }
        assertTrue(boom);
    }

    /**
     * Opens the default Realm only for the count and closes it in finally, so each call releases
     * its instance even when the query throws.
     */
    private static int storedRows() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(AppLogPo.class).findAll().size();
        } finally {
            realm.close();
        }
    }

    /** The "params" of each post the stand-in received, a JSON list of rows. */
    @SuppressWarnings("unchecked")
    private List<JsonArray> batches() {
        List<JsonArray> out = new ArrayList<>();
        try {
            Field f = host.server.getClass().getDeclaredField("appLogs");
            f.setAccessible(true);
            List<String> posts = (List<String>) f.get(host.server);
            // Iterates under the list's own monitor, which keeps the copy consistent with any
            // writer that locks the same list.
            synchronized (posts) {
                for (String post : posts) {
                    out.add(JsonParser.parseString(post).getAsJsonArray());
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked because the helper is called inside
            // host.run lambdas, which cannot throw checked exceptions.
            throw new RuntimeException(e);
        }
        return out;
    }
}

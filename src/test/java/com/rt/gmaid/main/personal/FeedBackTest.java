/*
 * Robolectric tests for the feedback screen, run on a fixed 411×891 dp configuration. openFeedback
 * stores a user, goes through the personal page and waits for the feedback screen. One test picks
 * a type, types text and checks the request that the server kept. The other adds a picture through
 * onActivityResult and stops the server, so that the upload fails.
 */
package com.rt.gmaid.main.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.personal.activity.FeedBackActivity;
import com.rt.gmaid.main.transport.Ui;
import com.rt.gmaid.widget.multipleimageselect.models.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Feedback (意见反馈), from the personal page's "意见反馈" row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FeedBackTest {
    private Host host;

    @Before
    public void setUp() {
        // A fresh host for each test; the failing-upload test also stops it early, before tearDown
        // runs.
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity openFeedback() {
        // A user must be stored before the personal page opens.
        host.storeUser();
        PersonalTest.openPersonal(host);
        Ui.tap(host, "意见反馈");
        // The screen counts as open once its first, preselected type label shows, waiting up to 10
        // s.
        host.run(() -> host.current instanceof FeedBackActivity && host.texts().contains("功能建议"), 10000);
        return host.current;
    }

    @Test
    public void aTypeAndTextAreSubmittedThenTheScreenClosesWithTheAnswersMessage() {
        Activity feedback = openFeedback();
        Button submit = feedback.findViewById(R.id.btn_ok);
        EditText content = feedback.findViewById(R.id.edt_content);

        // The first type is preselected; with no text and no picture submit is off.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("意见反馈", "功能建议", "还可输入500字", "提交")));
        // Submit is switched through its clickable state, so clickability is what the test checks.
        assertFalse(submit.isClickable());

        // The type dialog: the preselected type checked, another one picked and confirmed.
        Ui.tap(feedback.findViewById(R.id.ll_type));
        // The type picker is a support DialogFragment, looked up by its tag.
        DialogFragment types = (DialogFragment) ((FragmentActivity) feedback).getSupportFragmentManager()
                .findFragmentByTag("FeedBackOptionDialog");
        assertNotNull(types);
        // The dialog draws in its own window, so its texts are read from that decor view and not
        // from host.texts().
        View dialog = types.getDialog().getWindow().getDecorView();
        assertTrue(Ui.texts(dialog).toString(), Ui.texts(dialog).containsAll(Arrays.asList("功能建议", "数据问题", "页面异常", "其他")));
        Ui.tap(Ui.find(dialog, "数据问题"));
        Ui.tap(dialog.findViewById(R.id.btn_dialog_ok));
        // After confirming, the picked type replaces the preselected one on the screen.
        assertTrue(host.texts().toString(), host.texts().contains("数据问题"));

        content.setText("缺货预警来得太晚");
        ((EditText) feedback.findViewById(R.id.edt_tel)).setText("13800000000");
        // The text has 8 characters, so the counter reads 500 − 8 = 492.
        assertTrue(host.texts().toString(), host.texts().contains("还可输入492字"));
        assertTrue(submit.isClickable());
        content.setText("");
        // Clearing the text turns submit off again when no picture has been added.
        assertFalse(submit.isClickable());
        content.setText("缺货预警来得太晚");

        Ui.tap(submit);
        // Success finishes the screen, so the test waits for that, up to 10 s.
        host.run(() -> feedback.isFinishing(), 10000);

        assertTrue(feedback.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Ui.kept returns the request bodies that the server kept for the call, and exactly one
        // submit must have been sent.
        JsonArray sent = Ui.kept(host, "submitOpinionFeedback").getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject body = sent.get(0).getAsJsonObject();
        // The picked type is sent as typeId "2".
        assertEquals("2", body.get("typeId").getAsString());
        assertEquals("缺货预警来得太晚", body.get("feedbackContent").getAsString());
        assertEquals("13800000000", body.get("contactWay").getAsString());
        // No picture was added, so the list of image URLs is empty.
        assertEquals(0, body.getAsJsonArray("imgUrls").size());
    }

    @Test
    public void aFailedPictureUploadHidesTheLoadingAndEnablesSubmitAgain() throws Exception {
        Activity feedback = openFeedback();
        Button submit = feedback.findViewById(R.id.btn_ok);
        // A picture comes back from the image picker (request 200).
        File picture = File.createTempFile("feedback", ".png");
        // The picture file is copied from the host's data folder into a temporary file.
        Files.copy(new File(host.data, "truck.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, picture.getName(), picture.getPath(), true, 0));
        // onActivityResult is called by reflection with request code 200 and an images extra, the
        // way the picker would return.
        ReflectionHelpers.callInstanceMethod(feedback, "onActivityResult", ClassParameter.from(int.class, 200),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putParcelableArrayListExtra("images", images)));
        // A picture alone, with no text, is enough to turn submit on.
        assertTrue(submit.isClickable());

        // The upload cannot reach the server.
        host.stop();
        Ui.tap(submit);
        // The failed upload must turn submit back on, so the test waits for that, up to 10 s.
        host.run(() -> submit.isClickable(), 10000);

        assertTrue(submit.isClickable());
        // The loading dialog is looked up with the framework FragmentManager, under the tag
        // LoadingDialog, and must be gone.
        assertNull(feedback.getFragmentManager().findFragmentByTag("LoadingDialog"));
        // A failed upload keeps the screen open.
        assertFalse(feedback.isFinishing());
    }
}

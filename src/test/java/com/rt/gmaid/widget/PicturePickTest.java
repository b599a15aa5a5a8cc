/*
 * Runs the feedback screen's picture flow end to end under Robolectric. Pictures are real JPEG
 * files written under external storage and registered through the Media provider, so the album
 * picker lists them. Each test opens the feedback screen from the personal tab and taps the grid's
 * last cell to get a popup offering the camera or the albums. Results of finished screens are
 * handed back by returnTo, which calls receiveResult on the caller and makes it current again.
 * Helpers report what the grid shows and what the server kept, reading its kept map by reflection
 * and downloading uploaded files over HTTP.
 */
package com.rt.gmaid.widget;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rt.core.widget.photoView.PhotoView;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.personal.activity.FeedBackActivity;
import com.rt.gmaid.widget.multipleimageselect.activities.GoodPicsViewActivity;
import com.rt.gmaid.widget.multipleimageselect.activities.ImageSelectActivity;
import com.rt.gmaid.widget.multipleimageselect.activities.PicsViewActivity;
import com.rt.gmaid.widget.vo.ImageUploadGridViewItemVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback screen's pictures (personal tab, 意见反馈): add and delete, pick from the albums,
 * preview with the select box, the zoomable preview and the upload to the stand-in server. The
 * device's pictures are files in external storage listed by a MediaStore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturePickTest {
    private Host host;
    /**
     * The six pictures from setUp, oldest first; path(i) reads them 1-based, so path(6) is the
     * newest.
     */
    private final List<File> pictures = new ArrayList<>();

    /** The device's MediaStore: the rows inserted, newest first. */
    public static class Media extends ContentProvider {
        /**
         * Static, so it is shared by every provider instance and every test; setUp clears it
         * before registering the provider.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Builds a cursor with only the requested columns; a column missing from a stored row
            // comes out as null.
            MatrixCursor c = new MatrixCursor(projection);
            // Walks the rows backwards so the last inserted comes first; the selection, its
            // arguments and the requested order are all ignored.
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) row[k] = rows.get(i).get(projection[k]);
                c.addRow(row);
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id is the 1-based insertion position. It is put into the same ContentValues
            // after the row is stored, so the stored row has it too. The first picture gets _ID 1.
            values.put(MediaStore.Images.Media._ID, rows.size());
            // Returns the table uri with that id appended.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports the JPEG type.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Clearing the static rows first means the provider sees only this test's pictures.
        Media.rows.clear();
        // Registers Media for the authority media, which MediaStore's content uris use, so the
        // inserts in picture() and the picker's queries both reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        // Three shots in the camera album and three screenshots, oldest first.
        for (int i = 1; i <= 6; i++) {
            // Pictures 1 to 3 go to DCIM/Camera and 4 to 6 to Pictures/Screenshots. Each is
            // 400x300 in one colour, added at 1000 times its number, so IMG_6 is the newest.
            pictures.add(picture(i <= 3 ? "DCIM/Camera" : "Pictures/Screenshots", "IMG_" + i + ".jpg", 400, 300, false, 1000 * i));
        }
        // Both permissions are granted up front, so the camera and album paths find them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void addsPictureFromCameraAndDeletesIt() throws Exception {
        FeedBackActivity feedback = openFeedback();
        GridView grid = feedback.findViewById(R.id.gridview);
        // A fresh screen's grid holds only the add cell.
        assertEquals(1, grid.getCount());
        assertTrue(((ImageUploadGridViewItemVo) grid.getAdapter().getItem(0)).isAddBtn());

        // The chooser: 拍照, 从相册选择, 取消; cancel closes it.
        PopupWindow chooser = tapAdd(feedback);
        assertTrue(chooser.isShowing());
        assertEquals("拍照", text(chooser, R.id.cameraView));
        assertEquals("从相册选择", text(chooser, R.id.imagePick));
        chooser.getContentView().findViewById(R.id.popup_close).performClick();
        assertFalse(chooser.isShowing());

        tapAdd(feedback).getContentView().findViewById(R.id.cameraView).performClick();
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.feiniu.gmaid.internal.fileprovider", output.getAuthority());
        // The camera app writes its shot to the file behind the output uri, in the app's external cache.
        File shot = new File(feedback.getExternalCacheDir(), output.getLastPathSegment());
        // The app must create the output file before starting the camera. The test then fills it
        // with picture 1's bytes, as a camera app would.
        assertTrue(shot.exists());
        Files.copy(pictures.get(0).toPath(), shot.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The screen must accept RESULT_OK with no data intent, because the shot already sits
        // behind the output uri.
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK, null);
        Host.idle();
        // The shot is listed by its absolute path, followed by the add cell, shown as null.
        assertEquals(Arrays.asList(shot.getAbsolutePath(), null), shown(grid));

        // Deleting the only picture leaves just the add cell.
        grid.getChildAt(0).findViewById(R.id.ll_del_btn).performClick();
        Host.idle();
        assertEquals(Arrays.asList((String) null), shown(grid));
    }

    @Test
    public void picksFromAlbumsUpToTheLimit() {
        FeedBackActivity feedback = openFeedback();
        tapAdd(feedback).getContentView().findViewById(R.id.imagePick).performClick();
        ImageSelectActivity select = waitForPicker();
        // The OK button counts the checked pictures against the limit of 5.
        assertEquals("完成(0/5)", ((TextView) select.findViewById(R.id.okBtn)).getText().toString());

        // The album list: all pictures, then each folder with its count; a folder shows only its pictures.
        select.findViewById(R.id.tv_album_name).performClick();
        Host.idle();
        // The album list shows all pictures with a count of 6, then each folder by its last path
        // segment with a count of 3.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("全部图片", "(6)", "Screenshots", "(3)", "Camera")));
        ListView albums = select.findViewById(R.id.list_view_album_select);
        albums.performItemClick(albums.getChildAt(2), 2, 2); // 全部图片, Screenshots (newest), Camera
        Host.idle();
        GridView grid = select.findViewById(R.id.grid_view_image_select);
        assertEquals("Camera", ((TextView) select.findViewById(R.id.tv_album_name)).getText().toString());
        assertEquals(4, grid.getCount()); // the camera tile and the 3 shots

        select.findViewById(R.id.tv_album_name).performClick();
        Host.idle();
        // Position 0 switches back to all pictures: the camera tile plus six pictures makes 7.
        albums.performItemClick(albums.getChildAt(0), 0, 0);
        Host.idle();
        assertEquals(7, grid.getCount());
        // Grid positions 1 to 5 are IMG_6 down to IMG_2, since position 0 is the camera tile.
        for (int i = 1; i <= 5; i++) check(grid, i);
        assertEquals("完成(5/5)", ((TextView) select.findViewById(R.id.okBtn)).getText().toString());
        // A sixth check is refused: its box stays unchecked and a toast reports the limit.
        CheckBox sixth = check(grid, 6);
        assertFalse(sixth.isChecked());
        assertEquals("最多只能选择5张图片", ShadowToast.getTextOfLatestToast());

        select.findViewById(R.id.okBtn).performClick();
        // The picker's result is handed to the feedback screen, which then shows the five choices.
        returnTo(feedback);
        // Newest first: IMG_6 .. IMG_2, and no add cell at the limit of 5.
        GridView thumbs = feedback.findViewById(R.id.gridview);
        assertEquals(Arrays.asList(path(6), path(5), path(4), path(3), path(2)), shown(thumbs));
    }

    @Test
    public void previewChecksAndReturnsTheSelection() {
        FeedBackActivity feedback = openFeedback();
        tapAdd(feedback).getContentView().findViewById(R.id.imagePick).performClick();
        ImageSelectActivity select = waitForPicker();
        GridView grid = select.findViewById(R.id.grid_view_image_select);
        check(grid, 1); // IMG_6

        grid.getChildAt(3).findViewById(R.id.image_view_image_select).performClick(); // IMG_4
        host.run(() -> host.current instanceof PicsViewActivity, 3000);
        Activity preview = host.current;
        ViewPager pager = preview.findViewById(R.id.pics);
        CheckBox box = preview.findViewById(R.id.image_checkBox);
        TextView count = preview.findViewById(R.id.bottom_title);
        // The preview pages through all six pictures without the camera tile, so grid position 3
        // becomes page 2.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // The counter shows checked pictures against the limit; IMG_6, checked in the grid, gives
        // 1/5.
        assertEquals("1/5", count.getText().toString());
        assertFalse(box.isChecked());
        box.performClick();
        // Checking IMG_4 here raises the count to 2/5.
        assertEquals("2/5", count.getText().toString());

        pager.setCurrentItem(0);
        Host.idle();
        assertTrue(box.isChecked()); // IMG_6, checked in the grid
        box.performClick();
        // Unchecking IMG_6 in the preview leaves only IMG_4, so the feedback grid gets just IMG_4
        // and the add cell.
        assertEquals("1/5", count.getText().toString());

        preview.findViewById(R.id.okBtn).performClick();
        // The preview's result goes to the picker, which must then be finishing too and passes the
        // result on to the feedback screen.
        returnTo(select);
        returnTo(feedback);
        assertEquals(Arrays.asList(path(4), null), shown(feedback.findViewById(R.id.gridview)));
    }

    @Test
    public void thumbnailOpensZoomablePreviewWithDots() {
        FeedBackActivity feedback = openFeedback();
        // Positions 1 and 2 pick IMG_6 and IMG_5.
        pick(feedback, 1, 2);
        GridView thumbs = feedback.findViewById(R.id.gridview);
        // Tapping the second thumbnail opens the zoomable preview at page 1.
        thumbs.getChildAt(1).findViewById(R.id.iv_pic).performClick();
        host.run(() -> host.current instanceof GoodPicsViewActivity, 3000);
        ViewPager pager = host.current.findViewById(R.id.goodPics);
        LinearLayout dots = host.current.findViewById(R.id.picViewLocation);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0) instanceof PhotoView);
        assertEquals(2, dots.getChildCount());
        // The two dots use different drawables, and the second, icon_jindu5, is the one for the
        // current page 1.
        assertEquals(R.drawable.icon_jindu4, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.icon_jindu5, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        // The preview is finished by hand and the feedback screen made current again, since no
        // result is needed from it.
        host.current.finish();
        host.current = feedback;

        // One picture: no dots.
        thumbs.getChildAt(0).findViewById(R.id.ll_del_btn).performClick();
        Host.idle();
        // After IMG_6 is deleted, the only remaining thumbnail opens a single-page preview with no
        // dots.
        thumbs.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        host.run(() -> host.current instanceof GoodPicsViewActivity, 3000);
        assertEquals(1, ((ViewPager) host.current.findViewById(R.id.goodPics)).getAdapter().getCount());
        assertEquals(0, ((LinearLayout) host.current.findViewById(R.id.picViewLocation)).getChildCount());
    }

    @Test
    public void uploadsPicturesAndSubmits() throws Exception {
        // A 1000x800 picture of random pixels compresses poorly as JPEG, so it exceeds 300 KiB.
        // Its added time of 9000 makes it the newest entry.
        File big = picture("DCIM/Camera", "IMG_big.jpg", 1000, 800, true, 9000);
        assertTrue(big.length() > 300 * 1024);
        FeedBackActivity feedback = openFeedback();
        pick(feedback, 1, 2); // IMG_big, IMG_6
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("拣货单打印不清楚");
        feedback.findViewById(R.id.btn_ok).performClick();
        // Allows up to 30000 ms for both uploads and the submit before the screen finishes.
        host.run(feedback::isFinishing, 30000);
        assertTrue(feedback.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());

        // What the server kept under the two URLs: the small picture as it is, the big one compressed.
        List<String> urls = ((ImageUploadGridViewWidget) feedback.findViewById(R.id.gridview)).getImageNetUrls();
        assertEquals(2, urls.size());
        List<byte[]> kept = new ArrayList<>();
        for (String url : urls) {
            // Each URL must point into the server's files/ path; its content is then downloaded.
            assertTrue(url, url.startsWith(host.server.url() + "files/"));
            kept.add(get(url));
        }
        // pictures.get(5) is IMG_6, the small picture, whose upload must be byte-identical to the
        // file.
        byte[] small = Files.readAllBytes(pictures.get(5).toPath());
        // No URL order is assumed: whichever download differs from IMG_6 is taken as the big
        // picture.
        byte[] other = Arrays.equals(kept.get(0), small) ? kept.get(1) : kept.get(0);
        assertTrue(Arrays.equals(kept.get(0), small) || Arrays.equals(kept.get(1), small));
        // The big picture must come back non-empty, smaller than the original, and still decodable
        // as an image.
        assertTrue(other.length > 0 && other.length < big.length());
        assertNotNull(ImageIO.read(new java.io.ByteArrayInputStream(other)));
        // The feedback went out with those URLs.
        JsonArray sent = (JsonArray) kept().get("submitOpinionFeedback");
        // Only the last submitOpinionFeedback body kept is checked, so earlier submits in the
        // array do not matter.
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("拣货单打印不清楚", last.get("feedbackContent").getAsString());
        List<String> sentUrls = new ArrayList<>();
        for (JsonElement u : last.getAsJsonArray("imgUrls")) sentUrls.add(u.getAsString());
        // The submitted image URLs must match the widget's list, in the same order.
        assertEquals(urls, sentUrls);
    }

    @Test
    public void failedUploadLetsTheUserTryAgain() {
        FeedBackActivity feedback = openFeedback();
        pick(feedback, 1);
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("拣货单打印不清楚");
        host.server.stop(); // the network is gone
        View ok = feedback.findViewById(R.id.btn_ok);
        ok.performClick();
        // The button is disabled while the submit is running and must become clickable again after
        // the failure.
        assertFalse(ok.isClickable());
        host.run(ok::isClickable, 20000);
        assertTrue(ok.isClickable());
        assertFalse(feedback.isFinishing());
        assertEquals("亲，您的网络不稳定哦", ShadowToast.getTextOfLatestToast());
        // No LoadingDialog may remain on the screen's fragment manager after the failure.
        assertEquals(null, feedback.getFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    // ---- the user's steps

    private FeedBackActivity openFeedback() {
        // Logs in, waits for home, taps the view tagged 040000 and then the feedback row, and
        // waits for the screen's text so its layout is built.
        host.storeUser();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity, 8000);
        host.current.getWindow().getDecorView().findViewWithTag("040000").performClick();
        host.run(() -> host.texts().contains("意见反馈"), 5000);
        host.current.findViewById(R.id.rl_feed_back).performClick();
        host.run(() -> host.current instanceof FeedBackActivity && host.texts().contains("功能建议"), 5000);
        return (FeedBackActivity) host.current;
    }

    private PopupWindow tapAdd(Activity feedback) {
        GridView grid = feedback.findViewById(R.id.gridview);
        // Below the limit, the add cell is the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_add_btn).performClick();
        Host.idle();
        // The latest popup is the chooser that the tap just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private ImageSelectActivity waitForPicker() {
        // Waits until the grid has more than one child, so the pictures have been listed beyond
        // the camera tile.
        host.run(() -> host.current instanceof ImageSelectActivity
                && ((GridView) host.current.findViewById(R.id.grid_view_image_select)).getChildCount() > 1, 5000);
        return (ImageSelectActivity) host.current;
    }

    /** Picks the pictures at these grid positions (1 is the newest) from the album screen. */
    private void pick(Activity feedback, int... positions) {
        tapAdd(feedback).getContentView().findViewById(R.id.imagePick).performClick();
        ImageSelectActivity select = waitForPicker();
        // Positions count from 1 because child 0 is the camera tile; pick(feedback, 1, 2) takes
        // the two newest pictures.
        for (int p : positions) check(select.findViewById(R.id.grid_view_image_select), p);
        select.findViewById(R.id.okBtn).performClick();
        returnTo(feedback);
    }

    private static CheckBox check(GridView grid, int position) {
        // The box is found by child index, so the position must be among the grid's laid-out
        // children.
        CheckBox box = grid.getChildAt(position).findViewById(R.id.image_checkBox);
        box.performClick();
        Host.idle();
        return box;
    }

    /** Hands the finished current screen's result to the screen that started it, as the system does. */
    private void returnTo(Activity caller) {
        Activity finished = host.current;
        assertTrue(finished.isFinishing());
        // Passes the finished screen's own intent, result code and result data to the caller
        // through Robolectric's shadow, which invokes the caller's result handling.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Makes the caller current again, so the host helpers look at it from now on.
        host.current = caller;
        Host.idle();
    }

    // ---- what the screen shows

    /** The grid's cells: each thumbnail's picture, null for the add cell. */
    private static List<String> shown(GridView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            ImageUploadGridViewItemVo item = (ImageUploadGridViewItemVo) grid.getAdapter().getItem(i);
            // Each cell's view must agree with its item: only the add cell contains iv_add_btn.
            assertEquals(item.isAddBtn(), cell.findViewById(R.id.iv_add_btn) != null);
            out.add(item.isAddBtn() ? null : item.getPicUrl());
        }
        return out;
    }

    private static String text(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    private String path(int i) {
        // 1-based, matching the number in IMG_i.
        return pictures.get(i - 1).getAbsolutePath();
    }

    // ---- the device's pictures and the server

    /** A JPEG in external storage, entered in MediaStore as the camera or a screenshot would. */
    private static File picture(String folder, String name, int w, int h, boolean noisy, long addedSeconds) throws Exception {
        // Files go under external storage in the given folder. BUCKET_DISPLAY_NAME is the folder's
        // last segment, for example Camera for DCIM/Camera.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File f = new File(dir, name);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // Seeding Random with the name's hash gives each picture the same colour, and the same
        // noise, on every run.
        Random r = new Random(name.hashCode());
        int colour = r.nextInt();
        // Plain pictures use one colour and compress small; noisy ones get a random colour for
        // every pixel.
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, noisy ? r.nextInt() : colour);
        ImageIO.write(img, "jpg", f);
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, dir.getName());
        v.put(MediaStore.Images.Media.DATE_ADDED, addedSeconds);
        // The insert goes through the resolver to Media, which also assigns the _ID.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return f;
    }

    /** What the stand-in kept of the set and submit calls (its field is package-private). */
    @SuppressWarnings("unchecked")
    private Map<String, JsonElement> kept() throws Exception {
        // Reads StubServer's kept map directly; the submit bodies are stored in it as JSON
        // elements.
        Field f = StubServer.class.getDeclaredField("kept");
        f.setAccessible(true);
        return (Map<String, JsonElement>) f.get(host.server);
    }

    private static byte[] get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies the body 8 KiB at a time until the stream reports its end.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}

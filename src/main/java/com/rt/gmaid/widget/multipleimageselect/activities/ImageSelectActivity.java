/*
 * Reads the device pictures on a background task, groups them into albums and shows one album at a
 * time in a four-column grid, behind a camera tile. A tap on the grid toggles the selection, opens
 * the preview or returns one picture. The selection lives in mSelectedImages, keyed by path; it
 * survives album switches and is rebuilt from the preview's result. The preview and the camera
 * both answer through onActivityResult, and every exit with a result goes through sendResult.
 */
package com.rt.gmaid.widget.multipleimageselect.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.rt.gmaid.R;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.multipleimageselect.PicturePickWidget;
import com.rt.gmaid.widget.multipleimageselect.adapters.CustomAlbumSelectAdapter;
import com.rt.gmaid.widget.multipleimageselect.adapters.CustomImageSelectAdapter;
import com.rt.gmaid.widget.multipleimageselect.helpers.Constants;
import com.rt.gmaid.widget.multipleimageselect.models.Album;
import com.rt.gmaid.widget.multipleimageselect.models.Image;
import com.rt.gmaid.widget.vo.EventCenterVo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks pictures from the device. It opens on the grid of all pictures (newest first, the camera
 * tile in front); the title switches to the album list, and an album shows only its pictures.
 * Extras: "limit" (most pictures), "check" (checkboxes and preview, else a tap picks one picture)
 * and "Image_select_destroy" (whether OK in the preview also closes this screen). The result is
 * RESULT_OK with the chosen pictures as an ArrayList&lt;Image&gt; under "images".
 */
public class ImageSelectActivity extends AlbumBaseActivity implements CustomImageSelectAdapter.OnClickListener {

    /**
     * EXTRA_IMAGES is also the key under which the preview screen's result list is read back.
     */
    public static final String EXTRA_LIMIT = "limit";
    public static final String EXTRA_CHECK = "check";
    public static final String EXTRA_DESTROY = "Image_select_destroy";
    public static final String EXTRA_IMAGES = "images";

    /**
     * These codes tell the preview's return from the camera's return in onActivityResult.
     */
    private static final int REQUEST_CODE_PREVIEW = 601;
    private static final int REQUEST_CODE_CAMERA = 602;

    /**
     * Used both for the grid's column count and for the cell width.
     */
    private static final int COLUMNS = 4;

    private LinearLayout mBackLayout;
    private TextView mAlbumNameTv;
    private TextView mOkBtn;
    private GridView mImageGv;
    private ListView mAlbumLv;

    private CustomImageSelectAdapter mImageAdapter;
    private CustomAlbumSelectAdapter mAlbumAdapter;

    /**
     * What the grid shows: the camera tile at 0, then the current album's pictures.
     */
    private ArrayList<Image> mShowImages = new ArrayList<>();
    /**
     * Parallel to mAlbumImages: row 0 is "全部图片" with every picture, then one row per bucket.
     */
    private ArrayList<Album> mAlbums = new ArrayList<>();
    /**
     * Pictures of each album row, by the row's index in mAlbums.
     */
    private List<ArrayList<Image>> mAlbumImages = new ArrayList<>();
    /**
     * The selection across all albums, by file path, in the order picked.
     */
    private LinkedHashMap<String, Image> mSelectedImages = new LinkedHashMap<>();

    /**
     * Defaults to true, so OK in the preview also returns the result, unless the extra says
     * otherwise.
     */
    private boolean mIsDestroy = true;

    /**
     * The same instance that builds the camera intent is later asked for the shot's file path.
     */
    private PicturePickWidget mPickWidget = new PicturePickWidget();

    @Override
    protected int exInitLayout() {
        return R.layout.multipleimageselect_activity_image_select;
    }

    @Override
    protected void exInitBundle() {
        Intent intent = getIntent();
        // These are static fields of Constants, not of this activity; each launch overwrites them.
        // Defaults: at most 1 picture, checkboxes on.
        Constants.limit = intent.getIntExtra(EXTRA_LIMIT, 1);
        Constants.isCheck = intent.getBooleanExtra(EXTRA_CHECK, true);
        mIsDestroy = intent.getBooleanExtra(EXTRA_DESTROY, true);
    }

    @Override
    protected void exInitView() {
        mBackLayout = (LinearLayout) findViewById(R.id.backLayout);
        mAlbumNameTv = (TextView) findViewById(R.id.tv_album_name);
        mOkBtn = (TextView) findViewById(R.id.okBtn);
        mImageGv = (GridView) findViewById(R.id.grid_view_image_select);
        mAlbumLv = (ListView) findViewById(R.id.list_view_album_select);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int spacing = DensityUtil.dip2px(2);

        mImageAdapter = new CustomImageSelectAdapter(this, mShowImages);
        // Square cells: the screen width less the gaps between the columns, shared by the columns.
        mImageAdapter.setLayoutParams((screenWidth - spacing * (COLUMNS - 1)) / COLUMNS);
        mImageAdapter.setClickListener(this);
        mImageGv.setNumColumns(COLUMNS);
        mImageGv.setHorizontalSpacing(spacing);
        mImageGv.setVerticalSpacing(spacing);
        mImageGv.setAdapter(mImageAdapter);

        mAlbumAdapter = new CustomAlbumSelectAdapter(this, mAlbums);
        // Album rows span the full screen width.
        mAlbumAdapter.setLayoutParams(screenWidth);
        mAlbumLv.setAdapter(mAlbumAdapter);
        mAlbumLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showAlbum(position);
                mAlbumLv.setVisibility(View.GONE);
            }
        });

        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mAlbumNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mAlbums stays empty until the load task finishes, so the title does nothing
                // before then.
                if (mAlbums.size() == 0) {
                    return;
                }
                mAlbumLv.setVisibility(mAlbumLv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectedImages.size() > 0) {
                    // Copies the map's values in pick order.
                    sendResult(new ArrayList<>(mSelectedImages.values()));
                }
            }
        });
        // Without checkboxes a tap picks at once, so there is nothing to confirm.
        mOkBtn.setVisibility(Constants.isCheck ? View.VISIBLE : View.GONE);
        // Starts as "完成(0/limit)" and dimmed.
        updateOkBtn();
    }

    @Override
    protected void exInitAfter() {
        // Runs last because onPostExecute fills adapters that exInitView has created.
        new LoadImagesTask().execute();
    }

    /**
     * Reads the device pictures from MediaStore plus the camera shots kept in the app's external
     * cache (which MediaStore does not list), off the main thread.
     */
    private class LoadImagesTask extends AsyncTask<Void, Void, LinkedHashMap<String, ArrayList<Image>>> {

        /**
         * Every picture, MediaStore and app cache together, sorted newest first. It becomes album
         * row 0.
         */
        private ArrayList<Image> mAll = new ArrayList<>();

        @Override
        protected LinkedHashMap<String, ArrayList<Image>> doInBackground(Void... params) {
            // Pictures are grouped by bucket display name. The map keeps buckets in the order
            // first met, and the query sorts by DATE_ADDED descending, so each bucket's first
            // picture is its newest one.
            LinkedHashMap<String, ArrayList<Image>> buckets = new LinkedHashMap<>();
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED};
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Rows whose file is gone (deleted outside MediaStore) are left out.
                    if (StringUtil.isBlank(path) || !new File(path).exists()) {
                        continue;
                    }
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String bucket = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    // DATE_ADDED is in seconds; the cache pictures carry milliseconds.
                    long createTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)) * 1000;
                    Image image = new Image(id, name, path, false, createTime);
                    mAll.add(image);
                    if (bucket == null) {
                        bucket = "";
                    }
                    ArrayList<Image> list = buckets.get(bucket);
                    if (list == null) {
                        list = new ArrayList<>();
                        buckets.put(bucket, list);
                    }
                    list.add(image);
                }
            } catch (Exception e) {
                // An error stops reading further rows, but pictures already read are kept. The
                // finally block closes the cursor either way.
                LogServiceHelper.getInstance().error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Cache pictures join only mAll, not any bucket, so they appear only under "全部图片".
            mAll.addAll(PicturePickWidget.queryAppCache(ImageSelectActivity.this, null));
            // Long.compare(b, a) orders by descending createTime without the overflow that
            // subtracting longs could cause.
            Collections.sort(mAll, new Comparator<Image>() {
                @Override
                public int compare(Image a, Image b) {
                    return Long.compare(b.createTime, a.createTime);
                }
            });
            return buckets;
        }

        @Override
        protected void onPostExecute(LinkedHashMap<String, ArrayList<Image>> buckets) {
            // The screen is closing, so the views and adapters are no longer filled.
            if (isFinishing()) {
                return;
            }
            mAlbums.clear();
            mAlbumImages.clear();
            // The cover is the newest picture's path, or null when no picture was found; the count
            // is the number of pictures.
            mAlbums.add(new Album("全部图片", mAll.size() > 0 ? mAll.get(0).path : null, mAll.size()));
            mAlbumImages.add(mAll);
            for (Map.Entry<String, ArrayList<Image>> entry : buckets.entrySet()) {
                ArrayList<Image> images = entry.getValue();
                // get(0) cannot fail: a bucket list is created only when a picture is added to it.
                mAlbums.add(new Album(entry.getKey(), images.get(0).path, images.size()));
                mAlbumImages.add(images);
            }
            mAlbumAdapter.notifyDataSetChanged();
            // The grid first shows all pictures.
            showAlbum(0);
        }
    }

    /**
     * Fills the grid with the camera tile and the pictures of album row index, marking those in
     * the selection.
     */
    private void showAlbum(int index) {
        // A fresh camera tile with an empty path is put in front each time, so grid positions are
        // picture index + 1.
        mShowImages.clear();
        Image cameraTile = new Image(0, "", "", false, 0);
        cameraTile.isCamera = true;
        mShowImages.add(cameraTile);
        for (Image image : mAlbumImages.get(index)) {
            // Each picture object sits both in mAll and in its bucket list, so its flag is
            // recomputed from the selection map whenever an album is shown.
            image.isSelected = mSelectedImages.containsKey(image.path);
            mShowImages.add(image);
        }
        mAlbumNameTv.setText(mAlbums.get(index).name);
        mImageAdapter.notifyDataSetChanged();
        // Scrolls back to the top for the new album.
        mImageGv.setSelection(0);
    }

    @Override
    public void onClick(View view, int position, int type) {
        // Position 0 is always the camera tile.
        if (position == 0) {
            openCamera();
            return;
        }
        Image image = mShowImages.get(position);
        // Type 1 comes from the checkbox (the view is cast to CheckBox below); any other type is a
        // tap on the picture.
        if (type == 1) {
            // The checkbox has already toggled itself; the picture's flag decides.
            if (image.isSelected) {
                image.isSelected = false;
                mSelectedImages.remove(image.path);
            } else if (mSelectedImages.size() >= Constants.limit) {
                Toast.makeText(getApplicationContext(), "最多只能选择" + Constants.limit + "张图片", Toast.LENGTH_SHORT).show();
                ((CheckBox) view).setChecked(false);
            } else {
                image.isSelected = true;
                mSelectedImages.put(image.path, image);
            }
            updateOkBtn();
        } else if (Constants.isCheck) {
            toPreview(position);
        } else {
            // Single pick: the tapped picture is the result.
            image.isSelected = true;
            ArrayList<Image> images = new ArrayList<>();
            images.add(image);
            sendResult(images);
        }
    }

    /**
     * Opens PicsViewActivity on the grid's pictures (without the camera tile). The list goes as a
     * sticky event because it can be too large for intent extras; position is moved back by one
     * for the missing tile.
     */
    private void toPreview(int position) {
        // A copy without the camera tile, so preview index = grid position - 1.
        ArrayList<Image> pics = new ArrayList<>(mShowImages.subList(1, mShowImages.size()));
        EventBus.getDefault().postSticky(new EventCenterVo(Constant.EventType.PICSVIEW_PREVIEW, pics));
        Intent intent = new Intent(this, PicsViewActivity.class);
        // Example: tapping grid position 3 opens the preview at picture 2.
        intent.putExtra("position", position - 1);
        intent.putParcelableArrayListExtra("selected_images", new ArrayList<>(mSelectedImages.values()));
        intent.putExtra("limit", Constants.limit);
        intent.putExtra("countSelected", mSelectedImages.size());
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    private void openCamera() {
        // A shot is added to the selection, so the camera counts against the limit too.
        if (mSelectedImages.size() >= Constants.limit) {
            Toast.makeText(getApplicationContext(), "最多只能选择" + Constants.limit + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // onRequestPermissionsResult opens the camera once granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PicturePickWidget.MY_PERMISSIONS_REQUEST_CAMERA);
            return;
        }
        Intent intent = mPickWidget.createCameraIntent(this);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant retries; a denial leaves the screen as it is.
        if (requestCode == PicturePickWidget.MY_PERMISSIONS_REQUEST_CAMERA
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PREVIEW:
                // Removed whatever the outcome, so a later preview does not pick up a stale list.
                EventBus.getDefault().removeStickyEvent(EventCenterVo.class);
                // With no data, the current selection is kept.
                if (data == null) {
                    break;
                }
                // Both OK and back carry the merged selection from the preview.
                ArrayList<Image> images = data.getParcelableArrayListExtra(EXTRA_IMAGES);
                if (images == null) {
                    images = new ArrayList<>();
                }
                // OK with mIsDestroy returns the preview's list at once. Otherwise that list
                // becomes the new selection and the grid's flags are re-marked.
                if (resultCode == RESULT_OK && mIsDestroy) {
                    sendResult(images);
                } else {
                    mSelectedImages.clear();
                    for (Image image : images) {
                        mSelectedImages.put(image.path, image);
                    }
                    // The camera tile's empty path is never a key, so its flag stays false.
                    for (Image image : mShowImages) {
                        image.isSelected = mSelectedImages.containsKey(image.path);
                    }
                    mImageAdapter.notifyDataSetChanged();
                    updateOkBtn();
                }
                break;
            case REQUEST_CODE_CAMERA:
                // The shot is keyed by its path like any other picture. Its id comes from the
                // current time.
                if (resultCode == RESULT_OK) {
                    // The shot is added to the selection and everything is returned.
                    String path = mPickWidget.getmCameraFilePath();
                    File file = new File(path);
                    Image shot = new Image(System.currentTimeMillis(), file.getName(), path, true, file.lastModified());
                    mSelectedImages.put(path, shot);
                    sendResult(new ArrayList<>(mSelectedImages.values()));
                } else {
                    // A cancelled shot is handed back to the pick widget.
                    mPickWidget.doOnCameraCancle();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the album list, then leaves without a result.
        if (mAlbumLv.getVisibility() == View.VISIBLE) {
            mAlbumLv.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    private void updateOkBtn() {
        // Example: two picked with limit 9 reads "完成(2/9)".
        mOkBtn.setText("完成(" + mSelectedImages.size() + "/" + Constants.limit + ")");
        // Dimmed while nothing is chosen; the click is ignored then as well.
        mOkBtn.setAlpha(mSelectedImages.size() > 0 ? 1f : 0.3f);
    }

    /**
     * Always RESULT_OK. Leaving by back never calls this, so the caller gets the activity's
     * default cancelled result.
     */
    private void sendResult(ArrayList<Image> images) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
        setResult(RESULT_OK, intent);
        finish();
    }
}

/*
 * Stand-in for top.zibin.luban.Luban, an image compression library, which no registry serves.
 * Written from the app's one caller (PicturePickWidget): Luban.with(Context).load(File).get(),
 * which compresses synchronously on the calling thread and returns the compressed file or throws
 * IOException. The image is decoded with BitmapFactory, sampled down by a power of two until its
 * longer side is at most 1280 px, and written as a JPEG at quality 60 into the app's cache dir
 * (luban_disk_cache). The output name has no extension; the caller appends ".jpg".
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private File mFile;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(File file) {
            mFile = file;
            return this;
        }

        /**
         * Compresses the loaded file now and returns the new file.
         */
        public File get() throws IOException {
            if (mFile == null) {
                throw new IOException("no image file loaded");
            }
            return compress(mFile, targetDir());
        }

        private File targetDir() throws IOException {
            File base = mContext.getExternalCacheDir();
            if (base == null) {
                base = mContext.getCacheDir();
            }
            File dir = new File(base, DEFAULT_DISK_CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return dir;
        }
    }

    static File compress(File source, File targetDir) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a decodable image: " + source);
        }

        int sampleSize = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (longer / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }

        File target = new File(targetDir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000));
        boolean written = false;
        OutputStream out = new FileOutputStream(target);
        try {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
            if (!written) {
                target.delete();
            }
        }
        if (!written) {
            throw new IOException("cannot write " + target);
        }
        return target;
    }
}

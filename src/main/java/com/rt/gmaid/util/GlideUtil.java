/*
 * Loads an image URL into an ImageView through Glide, with the request tied to the given context's
 * lifecycle, either plainly or with a placeholder drawable.
 */
package com.rt.gmaid.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    public static void show(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * placeholderRes is shown while loading and when the load fails.
     */
    public static void show(Context context, String url, ImageView imageView, int placeholderRes) {
        // The same drawable serves as placeholder and error image, so a failed or null URL leaves
        // the placeholder showing.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }
}

/*
 * Static binding adapters for an imageUrl attribute on ImageView. An int value is set as a
 * resource id and a Drawable is set directly; in both, any exception is caught and its stack trace
 * printed, so a failure does not propagate out of the binding pass.
 */
package com.galmevik.databinding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DatabindingAdapter {

    @BindingAdapter(value = {"imageUrl", "placeHolder"}, requireAll = false)
    public static void setImageUrl(ImageView v, String url, Drawable placeHolder) {
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView v, int resourceId) {
        try {
            v.setImageResource(resourceId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView v, Drawable resourceId) {
        try {
            v.setImageDrawable(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

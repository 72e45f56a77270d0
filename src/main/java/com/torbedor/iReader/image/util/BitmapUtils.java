/*
 * Decodes drawable resources through APP's resources, and treats a null bitmap and a recycled
 * bitmap alike as unusable for drawing.
 */
package com.torbedor.iReader.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torbedor.iReader.app.APP;

public final class BitmapUtils {

    // 不是位图的资源返回 null
    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(APP.getAppResources(), resId);
    }

    public static boolean isInvalid(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled();
    }
}

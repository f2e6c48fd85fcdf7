/*
 * Image helpers: decodes a file into a Bitmap, null when it cannot be decoded, and turns an
 * absolute path into a file URI.
 */
package com.melrator.tradutor.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {

    public static Bitmap getBitmapFromPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static String getImageUri(String image) {
        return image.startsWith("/") ? "file://" + image : image;
    }
}

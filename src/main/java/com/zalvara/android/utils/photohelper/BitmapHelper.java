package com.zalvara.android.utils.photohelper;

import android.content.Context;
import android.net.Uri;

/** Housekeeping of the images the camera helper created. */
public final class BitmapHelper {

    private BitmapHelper() {
    }

    /** Removes the image at uri; an image that is already gone is left as it is. */
    public static void deleteImageWithUriIfExists(Uri uri, Context context) {
        try {
            context.getContentResolver().delete(uri, null, null);
        } catch (Exception ignored) {
            // nothing to delete
        }
    }
}

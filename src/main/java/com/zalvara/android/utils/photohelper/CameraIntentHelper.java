/*
 * startCameraIntent checks that external storage is mounted, inserts an empty JPEG row named after
 * the start time in milliseconds and sends a capture intent carrying its uri. The uri and start
 * date stay in fields for onActivityResult, so that method must follow a start. Every outcome,
 * failures included, goes to the callback, which also deletes images left unused.
 */
package com.zalvara.android.utils.photohelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.Date;

/**
 * Takes a photo with the device's camera app into a new MediaStore image and reports the outcome
 * to the callback once the host activity passes its onActivityResult on.
 */
public class CameraIntentHelper {

    /**
     * onActivityResult ignores results with any other request code, so the host can forward all of
     * them.
     */
    public static final int REQUEST_CODE = 2001;
    private static final String EXTRA_FRONT_CAMERA = "android.intent.extras.CAMERA_FACING";

    private final Activity activity;
    private final CameraIntentHelperCallback callback;
    private Uri photoUri;
    private Date dateCameraIntentStarted;

    public CameraIntentHelper(Activity activity, CameraIntentHelperCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** A new, empty MediaStore image named fileName that a camera app can write into. */
    public static Uri getImageUri(Context context, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public void startCameraIntent(boolean frontCamera) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            callback.onSdCardNotMounted();
            return;
        }
        try {
            // Cleared first so that, if getImageUri throws, the catch block does not delete an
            // earlier photo's image.
            photoUri = null;
            dateCameraIntentStarted = new Date();
            photoUri = getImageUri(activity, "IMG_" + dateCameraIntentStarted.getTime() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            if (frontCamera) {
                intent.putExtra(EXTRA_FRONT_CAMERA, 1);
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            // Removes the empty image row inserted before the failure.
            if (photoUri != null) {
                callback.deletePhotoWithUri(photoUri);
                photoUri = null;
            }
            callback.logException(e);
            callback.onCouldNotTakePhoto();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = photoUri;
            // The uri made at start comes first; the returned intent's data is used only when
            // there is none.
            if (uri == null && intent != null) {
                uri = intent.getData();
            }
            if (uri == null) {
                callback.onPhotoUriNotFound();
            } else {
                // The photo source is always passed as 0.
                callback.onPhotoUriFound(dateCameraIntentStarted, 0, uri);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Removes the image row inserted for the cancelled photo; photoUri itself stays set.
            if (photoUri != null) {
                callback.deletePhotoWithUri(photoUri);
            }
            callback.onCanceled();
        } else {
            // Any other result code counts as a failed capture.
            callback.onCouldNotTakePhoto();
        }
    }
}

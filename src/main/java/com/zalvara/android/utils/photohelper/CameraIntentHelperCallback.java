package com.zalvara.android.utils.photohelper;

import android.net.Uri;

import java.util.Date;

/** What became of a photo the camera app was asked to take. */
public interface CameraIntentHelperCallback {
    void onPhotoUriFound(Date dateCameraIntentStarted, int photoSource, Uri photoUri);

    void deletePhotoWithUri(Uri photoUri);

    void onSdCardNotMounted();

    void onCanceled();

    void onCouldNotTakePhoto();

    void onPhotoUriNotFound();

    void logException(Exception e);
}

package com.zalvara.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Tells the member's photo screens how far an upload has got: a local broadcast with the number of
 * photos uploaded so far and the total, which the screens listening through attachListener use to
 * refresh their photos.
 */
class BroadcastToUpdatePhotoCount(private val context: Context) {

    private var photoUploadedCount = 0
    private var totalNoOfPhotos = 0

    fun setPhotoUploadedCount(count: Int) {
        photoUploadedCount = count
    }

    fun setTotalNoOfPhotos(total: Int) {
        totalNoOfPhotos = total
    }

    fun sendBroadcast() {
        val intent = Intent(ACTION)
            .putExtra(EXTRA_UPLOADED, photoUploadedCount)
            .putExtra(EXTRA_TOTAL, totalNoOfPhotos)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun sendBroadcast(uploadedCount: Int, total: Int) {
        setPhotoUploadedCount(uploadedCount)
        setTotalNoOfPhotos(total)
        sendBroadcast()
    }

    fun attachListener(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(ACTION))
    }

    fun detachListener(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    companion object {
        const val ACTION = "update_photo_count"
        const val EXTRA_UPLOADED = "photo_uploaded_count"
        const val EXTRA_TOTAL = "total_no_of_photos"
    }
}

/** The same broadcast under the name the member photo screens use. */
typealias BroadcastToUpdatePhotoCount2 = BroadcastToUpdatePhotoCount

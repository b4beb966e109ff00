/*
 * A content provider whose only work is starting Firebase when the provider is created. Once the
 * provider is registered, Android calls its onCreate during app start, before
 * Application.onCreate. Every data method is inert: query, insert and getType return null, and
 * update and delete return 0 rows.
 */
package com.zalvara.android.tracking.app_launch

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.google.firebase.FirebaseApp

class StartupTimeProvider : ContentProvider() {

    companion object {
        private val TAG = StartupTimeProvider::class.simpleName
    }

    override fun onCreate(): Boolean {
        try {
            // A null context throws here too, and the catch takes it along with any other error,
            // so startup carries on without Firebase.
            FirebaseApp.initializeApp(context!!)
        } catch (e: Exception) {
        }
        // True marks the provider as loaded even when initialization failed.
        return true
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}

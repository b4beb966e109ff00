package com.zalvara.android.feature.account_deletion.revamped.presentation.activity

import account.deletion.viewmodel.AccountDeleteState
import account.deletion.viewmodel.AccountDeleteViewModelRevamped
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import java.util.Date

/**
 * A photo the camera took for the success story joins the story's photos (under a name made by
 * the activity's createFileName); every other outcome leaves them as they are.
 */
class CameraCallback(private val activity: AccountDeleteActivityRevamped) : CameraIntentHelperCallback {

    override fun onPhotoUriFound(dateCameraIntentStarted: Date?, photoSource: Int, photoUri: Uri?) {
        if (photoUri == null) return
        val photo = CommonPhotoUploadPojo(activity.createFileName("IMG"), photoUri.toString())
        ViewModelProvider(activity)[AccountDeleteViewModelRevamped::class.java]
            .onAction(AccountDeleteState.OnMediaOptionSelectedState(listOf(photo)))
    }

    override fun deletePhotoWithUri(photoUri: Uri?) {}

    override fun onSdCardNotMounted() {}

    override fun onCanceled() {}

    override fun onCouldNotTakePhoto() {}

    override fun onPhotoUriNotFound() {}

    override fun logException(e: Exception?) {}
}

package com.zalvara.android.feature.account_deletion.revamped.presentation.activity

import account.deletion.viewmodel.AccountDeleteState
import account.deletion.viewmodel.AccountDeleteViewModelRevamped
import androidx.lifecycle.ViewModelProvider
import app.account.deletion.PhotoUploadAdapter
import app.accountdelete2.showDeletePhotoDialog
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * The success story's photos on the deletion screen: the add button asks for more photos, a photo's
 * delete button (shown in edit mode) removes it once the member confirms. Both go to the screen's
 * view model, the one the activity's ViewModelProvider holds.
 */
class PhotosAdapter(private val activity: AccountDeleteActivityRevamped) : PhotoUploadAdapter() {

    private val viewModel by lazy { ViewModelProvider(activity)[AccountDeleteViewModelRevamped::class.java] }

    override fun onAddClick() {
        viewModel.onAction(AccountDeleteState.DismissedState)
    }

    override fun onDeleteRequested(photo: CommonPhotoUploadPojo) {
        activity.showDeletePhotoDialog {
            removePhoto(photo)
            viewModel.onAction(AccountDeleteState.RemovePhotoState(photo))
        }
    }

    /** The list as when the screen opens: no photos, not in edit mode. */
    fun reset() {
        clearPhotos()
        setEditMode(false)
    }

    fun addPhotos(photos: List<CommonPhotoUploadPojo>) = setPhotos(photos)

    /** In edit mode each photo shows its delete button. */
    fun setEditMode(edit: Boolean) = setDeleteVisible(edit)
}

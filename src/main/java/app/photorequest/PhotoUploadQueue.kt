/*
 * Keeps photo paths waiting for upload and mirrors the list into preferences on every add or
 * remove. clear wipes the stored list, the in-memory list and both status values.
 */
package app.photorequest

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

class PhotoUploadQueue @Inject constructor(private val appPreferenceHelper: IPreferenceHelper) {

    private val primaryStatus = MutableLiveData<String>()
    private val secondaryStatus = MutableLiveData<String>()
    /**
     * Starts empty and is never loaded from preferences, so on a new instance the first add or
     * remove writes only the paths this instance has seen.
     */
    private var pendingPhotos = arrayListOf<String>()

    fun clear () {
        appPreferenceHelper.setPhotoToBeUpload(null)
        primaryStatus.postValue("")
        secondaryStatus.postValue("")
        pendingPhotos.clear()
    }

    fun removePhoto(item: String) {
        // Removes only the first matching path, so a path added twice needs two removals.
        pendingPhotos.remove(item)
        appPreferenceHelper.setPhotoToBeUpload(pendingPhotos)
    }

    fun getPhotosToBeUpload() : List<String> {
        // Reads preferences rather than pendingPhotos, and a null stored list yields an empty
        // list.
        return if (appPreferenceHelper.photosToBeUpload != null) appPreferenceHelper.photosToBeUpload else emptyList()
    }

    fun addPhoto(path: String){
        pendingPhotos.add(path)
        appPreferenceHelper.setPhotoToBeUpload( pendingPhotos)
    }

    fun postStatus(first: String?, second: String?){
        secondaryStatus.postValue(second)
        primaryStatus.postValue(first)
    }
}

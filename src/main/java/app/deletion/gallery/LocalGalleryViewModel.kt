/*
 * Holds the gallery screen state in one LiveData and fills it from the repository on coroutines
 * running on the injected dispatcher. observeState posts Loading, starts the album load and
 * returns that same LiveData, so later results reach the same observers. openAlbum replaces the
 * state with one album's photos, and refreshAlbums reloads albums only while photos are showing.
 * Every update goes through postValue, so observers receive it on the main thread.
 */
package app.deletion.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LocalGalleryViewModel(private val repo: GalleryRepository, private val coroutineDispatcher: CoroutineDispatcher):ViewModel() {

    private val stateLiveData by lazy {
        MutableLiveData<GalleryState>()
    }
  private var pageSize = 5

    private fun loadAlbums(){
        viewModelScope.launch(coroutineDispatcher) {
            val albums = getRepo().fetchAlbums()
            getState().postValue(GalleryState.AlbumState(albums))
        }
    }
    fun getState(): MutableLiveData<GalleryState> {
        return stateLiveData
    }


    fun getPageSize(): Int {
        return pageSize
    }


    fun getRepo(): GalleryRepository {
        return repo
    }

    fun observeState(): LiveData<GalleryState> {
        getState().postValue(GalleryState.Loading)
        loadAlbums()
        return getState()
    }

    fun refreshAlbums(){
        // This reads the current value, which does not yet include a postValue still waiting for
        // the main thread, so a state posted moments ago may not be seen here.
        if(getState().value is GalleryState.PhotosState){
            loadAlbums()
        }
        else{
            getState().postValue(GalleryState.Idle)
        }

    }

    fun openAlbum(albumName:String){
        viewModelScope.launch(coroutineDispatcher) {
            val photos  = getRepo().fetchAlbumPhotos(albumName)
            getState().postValue(GalleryState.PhotosState(photos))
        }
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }
}

/*
 * Publishes the image position counter as read-only LiveData.
 */
package app.rog.scene

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ImageCounterViewModel : ViewModel() {

    private val _imageCounter = MutableLiveData<ImageCounter>()

    val imageCounter:LiveData<ImageCounter>
        get() = _imageCounter

    fun updateImageCounter(position: Int?, size:Int?){
        // Posts only when there is more than one image: position 0 with size 5 gives "1" and "5";
        // a size of 1 or null keeps the last value.
        if(size!=null && size>1 && position!=null){
            _imageCounter.postValue(ImageCounter((position+1).toString(),size.toString()))
        }
    }
}

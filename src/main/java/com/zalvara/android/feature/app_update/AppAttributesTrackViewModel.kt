/*
 * Lets UI code start an attribute tracking request without waiting for it or getting a result
 * back.
 */
package com.zalvara.android.feature.app_update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppAttributesTrackViewModel(private val repo: AppAttributesTrackRepo) : ViewModel(){


    fun trackAttributes(accessToken:String,appKey:String,memberLogin:String,data: AppAttributesData){
        // The request runs on the IO dispatcher in viewModelScope, so it is cancelled if the
        // ViewModel is cleared, and the repository's Resource result is discarded.
        viewModelScope.launch (Dispatchers.IO) {
            repo.trackAttributeData(accessToken,appKey,memberLogin,data)
        }
    }

}

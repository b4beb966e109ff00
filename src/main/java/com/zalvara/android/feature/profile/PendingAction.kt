/*
 * Keeps a pending interaction name for each profile id in one shared map and reads it back as a
 * ProfileInteractionOptions value, logging the error and returning null when the stored text is
 * absent or is not a valid option name.
 */
package com.zalvara.android.feature.profile

import app.callbacks.ErrorCallback
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingAction @Inject constructor(private val errorLogger: ErrorCallback) {

    enum class ProfileInteractionOptions {
        CONNECT, CANCEL, REMIND, ACCEPT, DECLINE, MSG
    }

    private val pendingMap: MutableMap<String, String> by lazy { LinkedHashMap<String, String>() }

    // The lazy property's private getter already has the JVM name getPendingMap.
    @JvmName("pendingMapOrCreate")
    private fun getPendingMap() : MutableMap<String, String>{
        return pendingMap
    }

    fun getInteractionOption(profileId : String): ProfileInteractionOptions?{
        return try{
           ProfileInteractionOptions.valueOf(getPendingMap()[profileId] ?: "")
        }catch (ex : Exception){
            errorLogger.onError(ex)
            null
        }
    }

    /**
     * Passing null removes the entry; any other string is stored without checking, so an invalid
     * name only fails later, when it is read.
     */
    fun setInteractionOption(profileId: String, s: String?) {
        s?.let {
            getPendingMap()[profileId] = it
        } ?: getPendingMap().remove(profileId)
    }
}

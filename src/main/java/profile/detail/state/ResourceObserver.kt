/*
 * Callback interface that takes any Resource update, or null.
 */
package profile.detail.state

import com.zalvara.android.data.retrofitwrapper.Resource

interface ResourceObserver {
    fun onResourceUpdate(resource: Resource<*>?)
}

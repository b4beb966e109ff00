/*
 * A Singleton-scoped holder for one Resource, shared by every class injected with it;
 * setResource(null) clears it.
 */
package app.auth

import com.zalvara.android.data.retrofitwrapper.Resource

@javax.inject.Singleton
class ResourceHolder @javax.inject.Inject constructor() {

    private var resource: Resource<Void>? = null

    fun getResource() = resource

    fun hasResource() = resource != null

    fun setResource(resource: Resource<Void>?) {
        this.resource = resource
    }
}

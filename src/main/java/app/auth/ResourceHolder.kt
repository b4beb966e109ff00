package app.auth

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Holds one result; storing null clears it and makes hasResource() false.
 */
class ResourceHolder {

    private var resource: Resource<Void>? = null

    fun getResource() = resource

    fun hasResource() = resource != null

    fun setResource(resource: Resource<Void>?) {
        this.resource = resource
    }
}

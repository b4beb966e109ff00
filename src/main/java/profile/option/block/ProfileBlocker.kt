/*
 * Declares a synchronous profile block returning a Resource of String.
 */
package profile.option.block

import com.zalvara.android.data.retrofitwrapper.Resource

interface ProfileBlocker {
    fun block(requestDTO: RequestDTO) : Resource<String>

}

/*
 * Declares the account-deletion operations a repository must provide: event tracking, hiding and
 * unhiding the profile, two delete flows, stopping sales, the two-stage success-story submission
 * and reading the stored country. Every network-facing member is a suspend function returning a
 * Resource.
 */
package app.account2

import com.zalvara.android.data.network.models.HideProfileData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.feature.account_deletion.repo.network.model.AccountDeleteDataModel

interface AccountDeleteSource{
    /**
     * Remark defaults to an empty string, so callers may track with only a reason and a subreason.
     */
    public fun track(action: AccountDeleteTrackingActions,reason:String,subreason:String,remark:String = "")
    public suspend fun unhide(): Resource<GenericData<Any>>
    public suspend fun hideAccount(days: Int):Resource<GenericData<HideProfileData>>
    public suspend fun deleteAccount(reason:String,subreason: String,remark:String):Resource<GenericData<Any>>
    public suspend fun submitSuccessStory(partnerIdentity:String ,summary:String,listOfImages: List<CommonPhotoUploadPojo>,delProfileToken:String):Resource<Any>
    public suspend fun stopSales(): Resource<GenericData<Any>>

    public fun getCountry2():String
    public suspend fun deleteAccountNewFlow(reason:String,subreason: String,remark:String):Resource<GenericData<AccountDeleteDataModel>>
}

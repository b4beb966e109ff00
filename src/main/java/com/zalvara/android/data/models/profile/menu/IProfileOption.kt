/*
 * Defines the two contracts behind a profile's option menu. UseCase builds the menu for a profile
 * id, handles a clicked option by its action type, and switches the option mode. Repo carries out
 * the shortlist, block, report-misuse, don't-show-again and share-link actions, each wrapped in a
 * Resource. Block and report each also have a Sync variant that returns the Resource directly
 * instead of through LiveData.
 */
package com.zalvara.android.data.models.profile.menu

import androidx.lifecycle.LiveData
import app.tracking8.EventContext
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileLinkData
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder

interface IProfileOption {

    interface Repo {
        fun shortlistProfile(
            profileOptionData: ProfileOptionDataHolder,
            shortlist: Boolean
        ): LiveData<Resource<ProfileOptionData>>

        fun blockProfile(
            profileOptionData: ProfileOptionDataHolder,
            block: Boolean
        ): LiveData<Resource<ProfileOptionData>>

        fun blockProfileSync(
            profileOptionData: ProfileOptionDataHolder,
            block: Boolean
        ): Resource<ProfileOptionData>

        fun reportMisuse(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>>

        fun reportMisuseSync(profileOptionData: ProfileOptionDataHolder): Resource<ProfileOptionData>

        fun dontShowAgain(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>>

        fun fetchShareProfileLink(profileId:String): LiveData<Resource<GenericData<ProfileLinkData>>>
    }

    interface UseCase {

        /**
         * This class is visible only inside UseCase; Repo's methods take the imported
         * ProfileOptionDataHolder from the repo package, which is a different type with the same
         * name.
         */
        data class ProfileOptionDataHolder(
            val profileId: String,
            val actionType: String,
            val bundle: Map<String, String>? = null,
            val prinoVan: EventContext = EventContext()
        )

        fun onProfileMenuOptionClick(data: ProfileOptionDataHolder): LiveData<Resource<String>>

        fun getProfileMenu(profileId: String): LiveData<List<ProfileMenu>>

        fun setOptionMode(mode: ProfileOptionsUseCase.OptionMode)
    }

}

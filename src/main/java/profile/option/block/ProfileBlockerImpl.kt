/*
 * Blocks a profile through the profile option repository, then on success sends a tracking event
 * and may update local profile tags and counts. block packs the request into option data of type
 * blocked with block metadata, calls the repository synchronously, and always returns the
 * repository result passed through modifyData, whatever its status.
 */
package profile.option.block

import app.count.ProfileCountViewModel
import app.profile.actions.ProfileRepository
import app.tracking2.TrackerManager
import app.tracking8.EventContext
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.OptionBasedProfileRemovalCondition
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.zalvara.android.tracking.TrackableEvent
import com.evvitix.helpers.arch.Status

class ProfileBlockerImpl(
    private val profileOptionRepo: IProfileOption.Repo,
    private val tracker : TrackerManager,
    private val detailRepo: ProfileRepository,
    private val countRepo: ProfileCountViewModel,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition
) : ProfileBlocker {
    /**
     * Fixed keys are merged with the context map; on a shared key the context value wins, since
     * the right-hand map of plus overrides.
     */
    private fun trackBlockEvent(action:String, profileId:String, prinoVan: EventContext) {
        val jmap = mapOf(
            "profile_id" to profileId,
            "action" to action,
            "event_type" to TrackableEvent.profile_options.toString()
        ) + prinoVan.toTrackingMap()

        tracker.dispatch(jmap)
    }

    override fun block(requestDTO: RequestDTO): Resource<String> {
        val data = ProfileOptionData(
            requestDTO.profileId,
            type = "blocked",
            lists = emptyList(),
            profileType = requestDTO.profileTypeConstants
        )
        val metaData = MetaKey(
            prinoVan = requestDTO.prinoVan,
            entryPoint = "block",
            profileId = requestDTO.profileId
        )
        val dataHolder = ProfileOptionDataHolder(metaData,data)

        val result =  profileOptionRepo.blockProfileSync(dataHolder,block = true)
        if(result.status == Status.SUCCESS){
            trackBlockEvent("block",requestDTO.profileId, requestDTO.prinoVan)

            // Only profiles with a usable id and a known type are removed from lists
            result.data?.let {
                // This check is what keeps the non-null assertions below from throwing.
                if(!it.profileid.isNullOrBlank() && it.profileType!=null ) it else null
            }?.apply {
                // The removal condition decides per profile type; when it refuses, tags and counts
                // stay as they were.
                if(optionBasedProfileRemovalCondition.invoke(profileType!!,"block")){
                    detailRepo.updateProfileTags(profileid!!, listOf(profileType) )
                    countRepo.decrementCount(profileType)
                }
            }
        }

        // Failed results are returned too, without tracking or local updates.
        return result.modifyData("block")
    }
}

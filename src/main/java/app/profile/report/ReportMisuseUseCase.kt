/*
 * Reports a profile for misuse through a synchronous repository call. On success it records a
 * tracking event and may update the profile's tags and counts. reportMisuse builds the option
 * payload and meta key from the request and sends them. It then checks the returned data against
 * the removal condition before it touches detailRepo and countRepo. trackReport merges fixed
 * fields with the event context's tracking map and dispatches the result.
 */
package app.profile.report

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
import javax.inject.Inject

class ReportMisuseUseCase @Inject constructor(
    private val profileOptionRepo: IProfileOption.Repo,
    private val tracker: TrackerManager,
    private val detailRepo: ProfileRepository,
    private val countRepo: ProfileCountViewModel,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition
) {

    private fun trackReport(
        action: String,
        profileId: String,
        prinoVan: EventContext
    ) {
        // With Map.plus, any profile_id, action or event_type key that toTrackingMap also supplies
        // takes the context's value.
        val map = mapOf(
            "profile_id" to profileId,
            "action" to action,
            "event_type" to TrackableEvent.profile_options.toString(),
        ).plus(
            prinoVan.toTrackingMap()
        )
        tracker.dispatch(map)
    }

    fun reportMisuse(requestDTO: RequestDTO): Resource<String> {

        // The category gets a prefix with no space after the hyphen, so "spam" becomes "Member
        // Misuse -spam". The profile type comes from prinoVan, not profileTypeConstants.
        val profileOptionData = ProfileOptionData(
            profileid = requestDTO.profileId,
            category = "Member Misuse -" + requestDTO.category,
            type = "blocked",
            lists = emptyList(),
            message = requestDTO.message,
            profileType = requestDTO.prinoVan.profileType
        )

        val metaKey = MetaKey(
            prinoVan = requestDTO.prinoVan,
            from_action = "report_misuse",
            profileId = requestDTO.profileId
        )

        val resource = profileOptionRepo.reportMisuseSync(
            ProfileOptionDataHolder(
                metaKey, profileOptionData
            )
        )
        // On failure, tracking and local updates are skipped, but the resource is still returned.
        if (resource.status == Status.SUCCESS) {
            trackReport("report", requestDTO.profileId, requestDTO.prinoVan)

            // Here profileOptionData is the response data, which shadows the request payload. A
            // null response, a blank id or a null type stops the local updates.
            resource.data?.also { profileOptionData ->
                profileOptionData.profileid?.takeIf { it.isNotBlank() }?.also { profileId ->
                    profileOptionData.profileType?.apply {
                        if (optionBasedProfileRemovalCondition.invoke(this, "report")) {
                            detailRepo.updateProfileTags(profileId, listOf(this))
                            countRepo.decrementCount(this)
                        }
                    }
                }
            }

        }
        return resource.modifyData("report")
    }
}

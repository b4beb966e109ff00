/*
 * Supplies the data for the contextual photo dialog. getDialogData loads a profile through the
 * repository and maps each emitted Resource into a DialogData holding the display name, gender
 * enum and small photo URL. Other members read the logger display name from preferences and snooze
 * the prompt use case on refresh.
 */
package app.ui.lordetor

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.evvitix.helpers.arch.Status

import app.inject.providers.ProfileDetailRepo

import app.network.di2.LordeTorPrompt

class LordeTorViewModel(
    private val profileDetailRepo: ProfileDetailRepo,
    private val preferenceHelper: IPreferenceHelper,
    private val lordeTorUseCase: LordeTorPrompt,
) : ViewModel() {

    fun getLoggerDisplayName(): String = preferenceHelper.getLoggerDisplayName()

    fun onRefresh() {
        lordeTorUseCase.snooze()
    }

    fun getDialogData(fakeProfileId: String): LiveData<Resource<LordeTorViewModel.DialogData>> {
        // The mapping runs on each emission of the repository LiveData, so non-success statuses
        // pass through with their status kept and their data dropped.
        return profileDetailRepo.getProfileDetails(fakeProfileId).map { mapProfileResource(it) }
    }

    private fun mapProfileResource(it: Resource<Profile>): Resource<DialogData> {
        return when (it.status) {
            Status.SUCCESS -> {
                // A SUCCESS with null data becomes an error Resource with the message "data not
                // found".
                it.data?.let { profile ->
                    val name = profile.basic.displayName
                    val displayGender = profile.basic.gender
                    // A missing display picture gives an empty photo URL rather than failing.
                    Resource.success(
                        DialogData(
                            name,
                            GenderEnum.getEnum(displayGender),
                            profile.photoDetails.displayPicture?.smallImage ?: ""
                        )
                    )
                } ?: Resource.error("data not found", null)
            }
            else -> Resource(it.status, null, null, null)
        }
    }

    data class DialogData(
        val name: String,
        val genderEnum: GenderEnum,
        val photoUrl: String,
    )
}

/*
 * Decides whether a prompt layer is shown, using state read from LordeTorRepo. snooze stores a
 * postpone time one day ahead. isSnoozeExpired compares the stored last event date with today.
 * observeCanShow uses that check to choose between the repository's live show status and a one-off
 * value built from the stored shouldShow flag.
 */
package app.network.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.evvitix.helpers.arch.Status
import java.util.Calendar

class LordeTorPrompt @javax.inject.Inject constructor(
    private val repo: LordeTorRepo,
    private val draftRepo: IDraftSettings.Repo,
    private val iPreferenceHelper: IPreferenceHelper
) {
    /**
     * Compares today's year, month and day of month against the given date, field by field.
     */
    private fun isPastDate(date: Calendar): Boolean {
        // Calendar.getInstance gives the current moment in the default time zone.
        val today = Calendar.getInstance()
        if (today.get(Calendar.YEAR) > date.get(Calendar.YEAR)) {
            return true
        }
        if (today.get(Calendar.MONTH) > date.get(Calendar.MONTH)) {
            return true
        }
        return today.get(Calendar.DATE) > date.get(Calendar.DATE)
    }

    private fun buildSnoozeState(): LordeTorPreference {
        // copy keeps every other stored field and changes only postponeDate. Adding one DATE keeps
        // the time of day, so a snooze made at 10:00 lasts until 10:00 the next day.
        return repo.getState().copy(postponeDate = Calendar.getInstance().also {
            it.add(Calendar.DATE, 1)
        }.timeInMillis)
    }

    /**
     * Shows only when the stored state allows it and neither the DravoRix layer nor the
     * notification-permission layer can show.
     */
    fun shouldShowLayer(): Boolean {
        // All three conditions must hold. If either of the other two layers can show, this one
        // stays hidden.
        return repo.getState().shouldShow &&
            !draftRepo.canShowDravoRixLayer() &&
            !iPreferenceHelper.canShowNewContextualLayerNotificationPermission()
    }

    fun observeCanShow(): LiveData<Resource<Boolean>> {
        // If the snooze has not expired, a new LiveData is returned. postValue delivers SUCCESS
        // with the stored shouldShow flag later, on the main thread.
        return if (isSnoozeExpired()) {
            repo.observeShowStatus()
        } else {
            MutableLiveData<Resource<Boolean>>().also {
                it.postValue(Resource(
                    Status.SUCCESS,
                    repo.getState().shouldShow
                ))
            }
        }
    }

    /**
     * Any request type other than the three listed counts as active. For example, "photo_request"
     * gives false.
     */
    fun hasActiveRequest(): Boolean = with(repo.getRequestType()) {
        "add_photo" != this && "photo_request" != this && "none" != this
    }

    fun isPromptDismissed(): Boolean = repo.getState().isCompleted

    /**
     * Turns the stored lastEventDate (epoch millis) into a Calendar for the comparison.
     */
    fun isSnoozeExpired(): Boolean = isPastDate(
        Calendar.getInstance().apply { timeInMillis = repo.getState().lastEventDate }
    )

    /**
     * Strictly later than now. A postpone time equal to the current millisecond no longer counts
     * as snoozed.
     */
    fun isSnoozed(): Boolean = repo.getState().postponeDate > Calendar.getInstance().timeInMillis

    fun snooze(): Unit = repo.saveState(buildSnoozeState())

}

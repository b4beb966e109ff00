/*
 * Loads the live-event help screen's content and keeps the member's support-chat restore id. A
 * Load action posts Loading at once, then reads the first content value on the network dispatcher
 * and posts either one Content state or an Error event. The Content state is built from three
 * sources: the FAQs from the content source, the member from the preferences with the restore id
 * kept under the member's login, and the hour from the injected clock. An Identify action only
 * writes to the restore id store, so a later Load shows the id written there.
 */
package app.di.core

import androidx.lifecycle.viewModelScope
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import app.liveevent.content.LiveEventContentSource
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.utils.AppCoroutineDispatchers
import datetime.DateSource
import garmefen.RestoreIdStore
import java.util.Calendar
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shaadilivehelp.AppDatabase
import shaadilivehelp.CoreAction
import shaadilivehelp.LoginRepository
import shaadilivehelp.UserDetails

/**
 * The live events help screen: loads the FAQ (the first [INITIAL_FAQS] shown, the rest behind
 * "view more"), who the member is for the support chat, and whether support is within its hours.
 * A failed load is reported as an error event.
 */
class CoreService(
    private val contentSource: LiveEventContentSource,
    private val dispatchers: AppCoroutineDispatchers,
    private val preferences: IPreferenceHelper,
    private val tracker: SnowPlowCtaTracker,
    private val restoreIdStore: RestoreIdStore,
    private val dateSource: DateSource,
) : BaseLiveViewModel<AppDatabase, LoginRepository>() {

    fun dispatch(action: CoreAction) {
        when (action) {
            CoreAction.Load -> load()
            is CoreAction.Identify -> viewModelScope.launch {
                val restoreId = action.restoreId
                // A null or blank restore id is not written, so this call leaves the store's entry
                // for that member as it was.
                if (!restoreId.isNullOrBlank()) restoreIdStore.setRestoreId(action.memberId, restoreId)
            }
        }
    }

    fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer? = null) {
        tracker.track(FenteRioEvents.TrackingEventBuilder(eventName, referrer = referrer))
    }

    private fun load() {
        postState(AppDatabase.Loading)
        viewModelScope.launch {
            // firstOrNull takes only the first value the flow emits and stops collecting; a flow
            // that completes without emitting gives null.
            val content = withContext(dispatchers.networkIO) { contentSource.getContent().firstOrNull() }
            if (content == null) {
                // The state stays Loading after this event, since no other state is posted for
                // this load.
                postEvent(LoginRepository.Error(null))
                return@launch
            }
            val faqs = content.faqs.map { FaqDataModel(it.title, it.description) }
            val member = preferences.memberInfo
            // A missing login becomes the empty string, and that same string is the key the
            // restore id is read under.
            val memberId = member.memberLogin.orEmpty()
            val user = UserDetails(
                memberId = memberId,
                name = member.displayName.orEmpty(),
                email = member.email ?: member.memberEmail,
                phone = null,
                phoneCountryCode = null,
                restoreId = restoreIdStore.getRestoreId(memberId),
            )
            // With 6 FAQs, 4 show and 2 go behind "view more"; with 3, all 3 show and the rest
            // list is empty.
            postState(
                AppDatabase.Content(
                    user,
                    AppDatabase.Faqs(faqs.take(INITIAL_FAQS), faqs.drop(INITIAL_FAQS)),
                    isWithinSupportHours(),
                )
            )
        }
    }

    /** Support chat is staffed from 10:00 to 19:00, the device's local time. */
    private fun isWithinSupportHours(): Boolean {
        // The hour is taken from the DateSource's time in the device's default time zone, not from
        // the system clock directly.
        val hour = Calendar.getInstance().apply { timeInMillis = dateSource.currentTimeMillis() }
            .get(Calendar.HOUR_OF_DAY)
        // until excludes the upper bound: 10:00 through 18:59 count as open, while 9:59 and 19:00
        // do not.
        return hour in SUPPORT_OPENS until SUPPORT_CLOSES
    }

    private companion object {
        const val INITIAL_FAQS = 4
        const val SUPPORT_OPENS = 10
        const val SUPPORT_CLOSES = 19
    }
}

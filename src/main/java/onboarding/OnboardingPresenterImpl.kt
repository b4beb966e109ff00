package onboarding

import app.dalvevia.BravoZaRepository
import app.viewconfig.gate.ViewConfigGate
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.utils.constants.AppConstants
import gamification.malepa.MalePaStatusManager

/**
 * The bulk-connect onboarding: offers the profiles the onboarding fetch stored (matches type
 * [ONBOARDING_MATCHES_TYPE]), and sends one connect request to the ticked ones. The shimmer design
 * asks the member to confirm first; the other sends at once.
 */
class OnboardingPresenterImpl(
    private val view: OnboardingView,
    private val preferenceUtil: PreferenceUtil,
    /** The screen's SOA request handler; the connects go through [onboardingRepo]. */
    private val requestHandler: Any?,
    private val onboardingRepo: OnboardingRepo,
    private val triggerType: OnboardingRepo.TriggerType,
    private val statusProvider: ViewConfigGate,
    private val eventBus: MalePaStatusManager,
    private val appConfig: BravoZaRepository,
) : OnboardingPresenter {

    /** The stored onboarding profiles, in the order they were stored; none when nothing is stored. */
    override fun getProfiles(): ArrayList<MiniProfileData> {
        val db = DatabaseManager.getInstance().db ?: return ArrayList()
        return try {
            val logins = MatchesTableModelDao(db, MatchesTableModelDao::class.java)
                .queryDeep(AbstractDao.ColumnPair("MATCHES_TYPE", ONBOARDING_MATCHES_TYPE.toString()))
                .mapNotNull { it.memberlogin }
            val profiles = MiniProfileDataDao(db, MiniProfileDataDao::class.java)
            logins.mapNotNullTo(ArrayList()) { login ->
                profiles.queryDeep(AbstractDao.ColumnPair("MEMBERLOGIN", login)).firstOrNull()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /** In the shimmer design, asks the member to confirm connecting with [selected] before anything is sent; otherwise sends at once. */
    override fun sendConnects(selected: List<MiniProfileData>, showShimmer: Boolean) {
        if (selected.isEmpty()) return
        if (!showShimmer) {
            send(selected)
            view.onConnectsSent(selected)
            return
        }
        view.showConfirmDialog(selected, selected.size)
    }

    override fun sendConnectsWithResult(selected: List<MiniProfileData>, showShimmer: Boolean): List<MiniProfileData> {
        if (selected.isEmpty()) return emptyList()
        send(selected)
        view.onStatusChanged(selected.size)
        return selected
    }

    override fun confirmConnectAll(connected: List<MiniProfileData>, confirmed: Boolean) {
        if (!confirmed || connected.isEmpty()) return
        send(connected)
        view.onConnectsSent(connected)
    }

    private fun send(profiles: List<MiniProfileData>) {
        val ids = profiles.mapNotNull { it.memberlogin }
        if (ids.isEmpty()) return
        onboardingRepo.sendConnectRequests(ids, metadata())
    }

    /** The request's source: the onboarding of this trigger (registration, daily or weekly). */
    private fun metadata() = Metadata().apply {
        se = ""
        entryPoint = "direct"
        evtLoc = EVENT_LOCATION
        eventLoc = EVENT_LOCATION
        evtRef = triggerType.name
        eventReferrer = triggerType.name
        actionSource = "onboarding"
        platform = AppConstants.OS
    }

    private companion object {
        const val ONBOARDING_MATCHES_TYPE = 8
        const val EVENT_LOCATION = "onboarding"
    }
}

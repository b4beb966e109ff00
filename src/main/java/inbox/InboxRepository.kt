package inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.profile.actions.ProfileRepository
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import javax.inject.Inject

/**
 * The inbox lists' profiles, page by page, as the mini cards the older inbox screens show: a view
 * of the profile repository's paginated profiles of one inbox type.
 */
class InboxRepository @Inject constructor(private val profiles: ProfileRepository) {

    /** Every page loaded so far of profileType's profiles; the next page is asked for with [loadMore]. */
    fun observeInbox(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<MiniProfileData>>> =
        profiles.observePaginatedProfiles(profileType).map { page ->
            page.modifyData(page.data?.let { PaginatedList(it.data.map(::toMini), it.totalItemsAvailable) })
        }

    fun loadMore(profileType: ProfileTypeConstants) {
        profiles.updateFilters(profileType, emptyMap())
    }

    /** Forgets the loaded pages, so the list loads again from its first page. */
    fun reset(profileType: ProfileTypeConstants) {
        profiles.resetProfileIds(profileType)
    }

    /** The section a member's row is filed under: when they acted ("Today", "Yesterday" ...). */
    fun sectionOf(profile: MiniProfileData, fallback: String): String =
        sections[profile.memberlogin] ?: fallback

    private val sections = HashMap<String?, String>()

    /** The profile's mini card; its invitation's date text names the row's section. */
    private fun toMini(profile: Profile): MiniProfileData = profile.toMiniData().also { mini ->
        profile.invitationDetails?.actionstatustext?.takeIf { it.isNotBlank() }?.let { sections[mini.memberlogin] = it }
    }
}

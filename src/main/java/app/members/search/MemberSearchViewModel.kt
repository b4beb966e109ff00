package app.members.search

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.members.listing.ProfileTypePaginatedListener
import com.zalvara.android.utils.AppCoroutineDispatchers
import refinescreen.RefineRepository

/** The member search screen's view model (MemberSearchModule provides it); a paginated result is passed to [paginationListener]. */
class MemberSearchViewModel(
    val appCoroutineDispatchers: AppCoroutineDispatchers,
    val refineRepository: RefineRepository,
    val memberRepository: AccountRepository,
    val paginationListener: ProfileTypePaginatedListener
) : ViewModel()

/*
 * Builds the member search screen's objects by hand. Each provide function calls one constructor
 * with the arguments it is given and returns the result as its interface type. The module holds no
 * state, so every call creates a new object. The MemberApi, built from headers, session data and a
 * client provider, feeds the RefineRepository. The view model then receives that repository
 * together with the pagination listener, the account repository and the dispatchers. Separately,
 * the facet filter feeds the selections use case, and the search data source is built from the
 * dispatchers alone.
 */
package app.di.membersearch

import app.engagement.paginator.PaginatorStoreImpl
import app.inject.providers.ProfilePagingState
import app.members.listing.ProfileTypePaginatedListener
import app.network.ClientProvider
import app.refine.FacetFilter
import app.refine.FacetFilterImpl
import app.refine.MemberSearchDataSource
import refinescreen.RefineRepository
import refinescreen.RefineRepositoryImpl
import app.refine2.RefineSelectionsUseCase
import app.members.search.MemberSearchViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.SoaHeaders
import member.api.MemberApi
import member.api.MemberApiImpl
import member.session.MemberSessionData
import app.account.AccountRepository
import javax.inject.Provider

/**
 * Dependency Injection module for Member Search screen
 * Provides the dependencies of the member search feature
 */
class MemberSearchModule {

    /**
     * Provides the pagination manager
     */
    fun providePaginationManager(pageRepo: ProfilePagingState): ProfileTypePaginatedListener {
        // The paging state is wrapped in a PaginatorStoreImpl and handed out as a
        // ProfileTypePaginatedListener, which provideMemberSearchViewModel takes as its
        // paginationListener.
        return PaginatorStoreImpl(pageRepo)
    }

    /**
     * Provides MemberApi for network operations
     */
    fun provideMemberApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        networkGateway: ClientProvider
    ): MemberApi {
        // The headers Provider is wrapped in a lambda, so Provider.get() runs each time the API
        // invokes it rather than once when the API is built.
        return MemberApiImpl(
            networkGateway = networkGateway,
            soaHeadersProvider = { soaHeaders.get() },
            apiDomainDataSource = apiDomains
        )
    }

    /**
     * Provides MemberSearchDataSource
     */
    fun provideMemberSearchDataSource(
        appCoroutineDispatchers: AppCoroutineDispatchers
    ): MemberSearchDataSource {
        // The data source depends only on the dispatchers and takes no network object here.
        return MemberSearchDataSource(
            appCoroutineDispatchers = appCoroutineDispatchers
        )
    }

    /**
     * Provides RefineRepository for refinement data operations
     */
    fun provideRefineRepository(api: MemberApi): RefineRepository {
        // Takes the MemberApi returned by provideMemberApi, so that function must be able to
        // resolve before this one.
        return RefineRepositoryImpl(api = api)
    }

    /**
     * Provides the refine selections filter manager
     */
    fun provideRefineSelectionsFilterManager(): FacetFilter {
        // Needs no arguments; each call creates a separate filter, so any filter state is not
        // shared between instances created by different calls.
        return FacetFilterImpl()
    }

    /**
     * Provides RefineSelectionsUseCase for refinement selection logic
     */
    fun provideRefineSelectionsUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        refineSelectionsFilterManager: FacetFilter
    ): RefineSelectionsUseCase {
        // The facet filter from provideRefineSelectionsFilterManager is passed in as
        // refineSelectionsFilterManager.
        return RefineSelectionsUseCase(
            appCoroutineDispatchers = appCoroutineDispatchers,
            refineSelectionsFilterManager = refineSelectionsFilterManager,
        )
    }

    /**
     * Provides MemberSearchViewModel as the main ViewModel for member search screen
     */
    fun provideMemberSearchViewModel(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        refineRepository: RefineRepository,
        memberRepository: AccountRepository,
        paginationManager: ProfileTypePaginatedListener
    ): MemberSearchViewModel {
        // The parameter named paginationManager is passed on as paginationListener, and the
        // AccountRepository goes in as memberRepository.
        return MemberSearchViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            refineRepository = refineRepository,
            memberRepository = memberRepository,
            paginationListener = paginationManager,
        )
    }
}

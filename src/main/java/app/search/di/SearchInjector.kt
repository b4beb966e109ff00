/*
 * Declares the entry points the app's injector exposes for the search, refine, settings,
 * account-deletion and registration screens, plus accessors for session-wide objects. A screen
 * gets the injector and calls the matching inject method; its injected fields stay unset until
 * then. Logout code uses the accessors to reach shared objects it must reset.
 */
package app.search.di

import app.cache.CacheStore
import app.redirection.RedirectionRepository
import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity
import com.zalvara.android.feature.account_deletion.views.AccountDeleteActivity
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvancedSearchFragment
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.feature.search.more_matches.MoreMatchesToggleActivity
import com.zalvara.android.feature.search.refine_revamp.RefineRevampActivity
import com.zalvara.android.feature.search.refine_revamp.RefineRevampMultiSelectionsFragment
import com.zalvara.android.feature.search.refine_revamp.RefineRevampScreenFragment
import com.zalvara.android.feature.search.refine_revamp.RefineRevampSingleSelectionsDialogFragment
import matches.nudge.NudgeManager
import push.toggle.PushToggleUseCase
import javax.inject.Provider

/**
 * What the search, refine, settings, account-deletion and sign-in screens ask of the app's
 * injector (InjectorHolder.getInjector()): their members injection, and the session objects that
 * logout clears.
 */
interface SearchInjector {
    /**
     * Dagger needs one method per concrete class, because members injection follows the declared
     * parameter type, not a subclass.
     */
    fun inject(fragment: SearchByCriteriaFragment)
    /**
     * This method and the next use their own names rather than inject overloads, so callers must
     * use these names.
     */
    fun injectSearchById(fragment: SearchByIdFragment)
    fun injectAdvancedSearch(fragment: AdvancedSearchFragment)
    /**
     * PPMultiselectActivity is written fully qualified because it is not among the imports.
     */
    fun inject(activity: com.zalvara.android.feature.advanced_search.presentationLayer.ui.SecondScreen.PPMultiselectActivity)

    /**
     * Each refine screen (activity, screen fragment, single-selection dialog, multi-selection
     * fragment) gets its own method for the same declared-type reason.
     */
    fun inject(activity: RefineRevampActivity)
    fun inject(screenFragment: RefineRevampScreenFragment)
    fun inject(dialogFragment: RefineRevampSingleSelectionsDialogFragment)
    fun inject(multiSelectionsFragment: RefineRevampMultiSelectionsFragment)
    fun inject(activity: MoreMatchesToggleActivity)

    /**
     * Settings and the account-deletion flow, including its gallery picker, are injected through
     * this interface too.
     */
    fun inject(fragment: AccountSettingsFragment)
    fun inject(activity: AccountDeleteActivity)
    fun inject(activity: LocalGalleryActivity)

    /**
     * The registration page fragment also shares this injector.
     */
    fun inject(fragment: RegistrationPage1_1Fragment)

    /** Emptied at logout (LogoutHelper). */
    fun sessionCache(): CacheStore

    // What SessionLogoutHandler resets at logout.
    fun getPushToggleUseCase(): PushToggleUseCase
    /**
     * Hands logout the same switcher session object the inbox uses, so it can be reset.
     */
    fun getSwitcherSession(): SwitcherSessionSingleton
    /**
     * Lets logout reach the redirection repository's state.
     */
    fun getRedirectionRepo(): RedirectionRepository
    /**
     * Returns a Provider rather than an instance, so the caller decides when to obtain
     * NudgeManager; unless that type is scoped, each get builds a new one.
     */
    fun getNudgeManagerProvider(): Provider<NudgeManager>
}

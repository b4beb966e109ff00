/*
 * Tracks the signed-in member id and reacts to logout. setUserId stores a non-blank id and tags
 * Crashlytics reports with it. publishLoginState enables push only while such an id is held.
 * logout clears the id and the Crashlytics user, disables push, switches the session to Stack,
 * resets redirection to allow and clears nudges.
 */
package app.auth

import app.di4.InjectorHolder
import matches.nudge.NudgeManager
import app.redirection.RedirectionRepository
import auth.LogoutCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.inbox.received.switcher.StackRedirectionState
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton
import javax.inject.Provider
import push.toggle.PushToggleRequest
import push.toggle.PushToggleUseCase

object SessionLogoutHandler: LogoutCallback {

    private var memberId: String? = null

    /**
     * These are fetched from InjectorHolder when the object is first accessed, so the injector
     * must be ready before any member of SessionLogoutHandler is used.
     */
    private var eventBus: PushToggleUseCase = InjectorHolder.getInjector().getPushToggleUseCase()
    private var switcherSession: SwitcherSessionSingleton = InjectorHolder.getInjector().getSwitcherSession()
    private var redirectionRepo: RedirectionRepository = InjectorHolder.getInjector().getRedirectionRepo()
    private var cacheProvider: Provider<NudgeManager> = InjectorHolder.getInjector().getNudgeManagerProvider()

    fun publishLoginState() {
        if (!memberId.isNullOrBlank()) {
            eventBus.execute(PushToggleRequest(enabled = true))
        }
    }

    fun setUserId(id: String?) {
        if (!id.isNullOrBlank()) {
            memberId = id
            FirebaseCrashlytics.getInstance().setUserId(id)
        }
    }

    override fun logout() {
        memberId = null
        FirebaseCrashlytics.getInstance().setUserId("")
        eventBus.execute(PushToggleRequest(enabled = false))
        switcherSession.updateSessionType(SwitcherSessionSingleton.SessionType.Stack)
        switcherSession.resetAllToStack()
        redirectionRepo.redirect(StackRedirectionState.allow)
        cacheProvider.get().clearNudges()
    }
}

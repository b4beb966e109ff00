package app.injection

import app.crash.CrashHandler
import app.eventcard.MissedEventView
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.BelleDexConfirmationBottomSheet

/**
 * Injection points of the chat, call and live event screens that fill themselves from the
 * application graph (InjectorHolder.injector.inject(this)); the application graph extends it.
 */
interface ChatLiveInjector {
    fun inject(sheet: BelleDexConfirmationBottomSheet)

    fun inject(view: MissedEventView)

    fun inject(fragment: ChatUpgradeStoppageFragment)

    fun inject(handler: CrashHandler)
}

/*
 * Declares members-injection methods for five inbox-related screens and views; Dagger fills each
 * one's @Inject fields.
 */
package app.injection

import app.astro.AstroLinksDialog
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.v2.InboxReceivedRefineDialogFragmentV2
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.feature.rate_us.RateusRateBarFragment

/** The inject methods of the inbox, rate-us, account and notification-center screens. */
interface InboxInjector {
    fun inject(fragment: RateusRateBarFragment)

    fun inject(dialog: AstroLinksDialog)

    fun inject(view: InboxListCardView)

    /**
     * The refine sheet and its V2 need separate overloads, because each declared class gets its
     * own generated injector.
     */
    fun inject(fragment: InboxReceivedRefineDialogFragment)

    fun inject(fragment: InboxReceivedRefineDialogFragmentV2)
}

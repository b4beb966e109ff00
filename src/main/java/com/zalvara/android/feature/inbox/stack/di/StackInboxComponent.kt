/*
 * Declares the injection entry points that fill dependencies into the switcher listing stack
 * fragment and the stack profile view holder.
 */
package com.zalvara.android.feature.inbox.stack.di

import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment
import com.zalvara.android.feature.inbox.stack.adapter.StackProfileViewHolder

interface StackInboxComponent {

    fun inject(switcherListingStackFragment: SwitcherListingStackFragment)
    fun inject(stackProfileViewHolder: StackProfileViewHolder)

}

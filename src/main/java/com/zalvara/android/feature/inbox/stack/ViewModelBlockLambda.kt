/*
 * Function value that defers to the stored block, creating a ViewModel only when invoked.
 */
package com.zalvara.android.feature.inbox.stack

import androidx.lifecycle.ViewModel

class ViewModelBlockLambda(private val viewModelBlock: () -> ViewModel) :
    () -> ViewModel {
    override fun invoke(): ViewModel = viewModelBlock()
}

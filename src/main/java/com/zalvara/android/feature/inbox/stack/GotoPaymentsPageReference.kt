/*
 * Function value that passes a Context and string straight to fragment.gotoPaymentsPage, with no
 * checks of its own.
 */
package com.zalvara.android.feature.inbox.stack

import android.content.Context

internal class GotoPaymentsPageReference(private val fragment: StackInboxFragment) :
    (Context, String) -> Unit {
    override fun invoke(p1: Context, p2: String) {
        fragment.gotoPaymentsPage(p1, p2)
    }
}

/*
 * Delegates to pointSourcesToFilteredOut to point the sources after start.
 */
package com.zalvara.android.feature.inbox.stack

internal fun StackInboxViewModel.pointSourcesAfterStart() {
    pointSourcesToFilteredOut()
}

/*
 * Loads working-with options from the repository's getWorkStatuses call and returns them
 * unfiltered.
 */
package app.page2.viewmodel

import app.lookup.options.WorkingWithOption

class WorkingWithWorker(
    private val viewModel: Page2_2ViewModel
) {

    suspend fun run(): List<WorkingWithOption> {
        return viewModel.lookupRepo.getWorkStatuses()
    }
}

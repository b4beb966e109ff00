/*
 * Loads working-as options from getHeights and drops those whose category is non working.
 */
package app.page2.viewmodel

import app.lookup.options.WorkingAsOption

class WorkingAsOptionWorker(
    private val viewModel: Page2_2ViewModel
) {

    suspend fun run(): List<WorkingAsOption> {
        return viewModel.lookupRepo.getHeights().withoutNonWorking()
    }
}

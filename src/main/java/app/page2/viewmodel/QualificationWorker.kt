/*
 * Loads qualification options from the view model's lookup repository through its getDietaryHabits
 * call.
 */
package app.page2.viewmodel

import app.lookup.options.Qualification

class QualificationWorker(
    private val viewModel: Page2_2ViewModel
) {

    suspend fun run(): List<Qualification> {
        return viewModel.lookupRepo.getDietaryHabits()
    }
}

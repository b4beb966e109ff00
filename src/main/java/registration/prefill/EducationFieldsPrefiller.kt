/*
 * Prefills the qualification registration page from stored registration input. invoke loads the
 * data once and sends up to three events: qualification as a selection, then highest college and
 * other college as autocomplete picks. Each event is sent only when its value is non-empty and is
 * tagged "holder", and the view model passed in is returned.
 */
package registration.prefill

import app.lookup.options.Selection as Selection2
import app.registration.qualification.Page2_3RedesignViewModel
import app.registration.qualification.Reg2x3Event
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3SelectionFields
import registration.RegInputDataHolder

class EducationFieldsPrefiller(private val regInputDataHolder: RegInputDataHolder) {

    /**
     * orEmpty turns a null qualification into "", so a null value is skipped just like an empty
     * one.
     */
    private fun Page2_3RedesignViewModel.fillQualification(data: RegInputData): Page2_3RedesignViewModel {
        val qualification = data.qualification.orEmpty()
        if (qualification.isNotEmpty()) {
            this.onAction(
                Reg2x3Event.SelectedOption(
                    Reg2x3SelectionFields.Qualification,
                    Selection2.from(
                        data.qualification.orEmpty()
                    ),
                    "holder"
                )
            )
        }
        return this
    }

    /**
     * Highest college is read from the college field and sent as an autocomplete selection.
     */
    private fun Page2_3RedesignViewModel.fillHighestCollege(data: RegInputData): Page2_3RedesignViewModel {
        val highestCollege = data.college.orEmpty()
        if (highestCollege.isNotEmpty()) {
            this.onAction(
                Reg2x3Event.AutoCompleteSelected(
                    Reg2x3AutoCompleteFields.HighestCollege,
                    Selection2.from(
                        data.college.orEmpty()
                    ),
                    "holder"
                )
            )
        }
        return this
    }

    /**
     * Reads collegeOther into the AnotherCollege autocomplete field. It is independent of
     * fillHighestCollege, so both events can be sent.
     */
    private fun Page2_3RedesignViewModel.fillCollegeOther(data: RegInputData): Page2_3RedesignViewModel {
        val anotherCollege = data.collegeOther.orEmpty()
        if (anotherCollege.isNotEmpty()) {
            this.onAction(
                Reg2x3Event.AutoCompleteSelected(
                    Reg2x3AutoCompleteFields.AnotherCollege,
                    Selection2.from(
                        data.collegeOther.orEmpty()
                    ),
                    "holder"
                )
            )
        }
        return this
    }

    /**
     * Dispatch runs sequentially in the listed order. with yields fillCollegeOther's return value,
     * which is the actor itself.
     */
    suspend operator fun invoke(actor: Page2_3RedesignViewModel): Page2_3RedesignViewModel {
        val holder = regInputDataHolder.regInputData()

        return with(actor) {
            fillQualification(holder)
            fillHighestCollege(holder)
            fillCollegeOther(holder)
        }
    }

    companion object
}

package localbackup

import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import registration.RegInputDataHolder
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2RedesignViewData
import app.page2.viewmodel.ViewData as Page2ViewData
import registration.page2_3.viewmodel.RegFormViewData
import javax.inject.Inject

/**
 * Keeps page 2.2's picks in the registration's input: the redesign's (marital status, children, height,
 * diet) and the older page 2.2's (education and career).
 */
class LocalBackup @Inject constructor(private val regInputDataHolder: RegInputDataHolder) {
    /** [saveToJson]: the page is done (also when false, the picks so far are kept). */
    suspend fun save(viewData: Page2RedesignViewData, saveToJson: Boolean) {
        regInputDataHolder.update(
            regInputDataHolder.current().copy(
                maritalStatus = getDiscreteValue(viewData.maritalStatus),
                haveChildren = getDiscreteValue(viewData.childrenOption),
                numberOfChildren = getDiscreteValue(viewData.numberOfChildren),
                height = getDiscreteValue(viewData.height),
                diet = getDiscreteValue(viewData.diet),
            )
        )
    }

    /** The older page 2.2's education and career; a hidden or unpicked field is kept empty. */
    suspend fun saveSnapshot(viewData: Page2ViewData, saveToJson: Boolean) {
        fun typed(widget: AutoCompleteSelectionWidgetData<String>) = widget.value.takeIf { widget.isVisible && it.isNotBlank() }
        regInputDataHolder.update(
            regInputDataHolder.current().copy(
                qualification = getDiscreteValue(viewData.qualification),
                college = typed(viewData.collegeName),
                collegeOther = typed(viewData.collegeNameOther),
                workingWith = getDiscreteValue(viewData.workingWithOption),
                workingAs = getDiscreteValue(viewData.workingAsOption),
                companyName = typed(viewData.companyName),
                business = typed(viewData.business),
                annualIncome = getDiscreteValue(viewData.annualIncome),
            )
        )
    }

    /** The older page 2.3's about-me, affiliated flag and (when asked) mobile number with its code. */
    suspend fun saveSnapshot(viewData: RegFormViewData, saveToJson: Boolean) {
        val input = regInputDataHolder.current()
        val mobile = viewData.mobileNumber.takeIf { it.isVisible && it.value.isNotBlank() }
        regInputDataHolder.update(
            input.copy(
                aboutMe = viewData.aboutMe.value,
                affiliated = viewData.affiliatedFlag.value,
                mobileNumber = mobile?.value ?: input.mobileNumber,
                mobileCountryCode = mobile?.let { getDiscreteValue(viewData.countryCode) } ?: input.mobileCountryCode,
            )
        )
    }
}

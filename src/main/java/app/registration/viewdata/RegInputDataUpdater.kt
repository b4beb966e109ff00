package app.registration.viewdata

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import registration.RegInputDataHolder
import app.registration.qualification.ViewData as QualificationViewData

class RegInputDataUpdater(private val regInputDataHolder: RegInputDataHolder) {

    suspend fun updateFromViewData(
        viewData: QualificationViewData,
        isValidated: Boolean
    ): RegInputData {
        return withDiscreteValue(viewData, regInputDataHolder.getData())
            .withCollegeName(viewData)
            .withCollegeNameOther(viewData)
            .also {
                regInputDataHolder.updateData(it)
            }
    }

    /**
     * Sets [RegInputData.college] to the value of viewData.collegeName, or empty if it has none
     */
    private fun RegInputData.withCollegeName(
        viewData: QualificationViewData
    ): RegInputData {
        return this.copy(
                college = viewData.collegeName.value ?: ""
            )
    }

    /**
     * Sets [RegInputData.collegeOther] to the value of viewData.collegeNameOther, or empty if it has none
     */
    private fun RegInputData.withCollegeNameOther(
        viewData: QualificationViewData
    ): RegInputData {
        return this.copy(
                collegeOther = viewData.collegeNameOther.value ?: ""
            )
    }

    /**
     * Sets [RegInputData.qualification] to the discrete value of viewData.qualification, or empty if it has none
     */
    private fun withDiscreteValue(
        viewData: QualificationViewData,
        regInputData: RegInputData
    ): RegInputData {
        return regInputData.copy(
            qualification = viewData.qualification.getDiscreteValue() ?: ""
        )

    }

}

package localbackup

import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import registration.RegInputDataHolder
import tt0.Page2RedesignViewData
import javax.inject.Inject

/** Keeps page 2.2's picks in the registration's input (marital status, children, height, diet). */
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
}

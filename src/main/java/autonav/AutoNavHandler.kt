package autonav

import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2RedesignViewData
import javax.inject.Inject
import registration.widget.validation.WidgetValidator

/**
 * Whether page 2.2 moves on by itself: once every shown field is picked, for a member who had saved
 * none of its answers before (one coming back to the page moves on with Continue).
 */
class AutoNavHandler @Inject constructor() {
    /** The first commit's provider form (app.registration.di.RegistrationProvidersModule); the check reads no validator. */
    constructor(validator: WidgetValidator) : this()

    fun shouldNavigate(viewData: Page2RedesignViewData, hasSavedData: Boolean): Boolean =
        !hasSavedData && listOf(viewData.maritalStatus, viewData.childrenOption, viewData.numberOfChildren, viewData.height, viewData.diet)
            .filter { it.isVisible }
            .all { !it.value.value.isNullOrEmpty() && it.value.value != "placeHolder" }
}

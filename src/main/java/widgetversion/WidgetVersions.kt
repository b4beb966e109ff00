package widgetversion

import app.numberverification.state.ViewData
import app.widgets.validation.nextVersion as nextVersionNumber
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData

/**
 * The verification screen's privacy selection widget under its next version, so the screen binds
 * it again (its options and value unchanged).
 */
fun ViewData.nextVersion(): SelectionWidgetData<PrivacySelection> =
    phonePrivacySelection.copy(version = phonePrivacySelection.nextVersionNumber())

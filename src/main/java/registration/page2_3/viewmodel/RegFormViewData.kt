package registration.page2_3.viewmodel

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * Registration page 2.3's form, as registration.validation4's RegValidator checks it and
 * registration.widget's RegistrationWidgetBinder hands it to the page: the binder's slots read the
 * same widgets (as the page's fragment fills them: selection the country code, primary text the
 * mobile number, secondary the about-me, tertiary the heading, the toggles affiliated and opt-in).
 */
data class RegFormViewData(
    val heading: TextInputWidgetData,
    val countryCode: SelectionWidgetData<Selection>,
    val mobileNumber: TextInputWidgetData,
    val aboutMe: TextInputWidgetData,
    val affiliatedFlag: BooleanWidgetData,
    val optInSites: BooleanWidgetData,
    val createProfileButton: ButtonWidgetData,
    override val version: Int,
) : Versionable() {
    val selectionWidgetData get() = countryCode
    val primaryTextWidgetData get() = mobileNumber
    val secondaryTextWidgetData get() = aboutMe
    val tertiaryTextWidgetData get() = heading
    val firstToggleWidgetData get() = affiliatedFlag
    val secondToggleWidgetData get() = optInSites
    val buttonWidgetData get() = createProfileButton

    /** The form marked changed: its version advances. */
    fun nextVersion(): RegFormViewData = copy(version = version + 1)
}

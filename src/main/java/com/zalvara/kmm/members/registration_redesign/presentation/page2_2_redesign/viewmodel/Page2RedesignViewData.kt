/*
 * Holds the page state: five selection widgets, a continue button and the integer version that
 * Versionable requires, and is serializable under a fixed name.
 */
package com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel

import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import options.SelectionOption

/**
 * The serial name is the interface's nested ViewData path, not this class's own name, so
 * serialized data is tied to that string rather than to this class's name.
 */
@Serializable
@SerialName("com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.ViewData")
data class Page2RedesignViewData(

    val maritalStatus: SelectionWidgetData<SelectionOption>,
    val diet: SelectionWidgetData<SelectionOption>,
    val height: SelectionWidgetData<SelectionOption>,
    val childrenOption: SelectionWidgetData<SelectionOption>,
    val numberOfChildren: SelectionWidgetData<SelectionOption>,
    val continueButtonWidgetData: ButtonWidgetData,

    override val version: Int
) : Versionable() {

    /**
     * Replaces the generated data-class text so output begins with ViewData, matching the serial
     * name, while still listing every property.
     */
    override fun toString(): String =
        "ViewData(maritalStatus=" + maritalStatus + ", diet=" + diet + ", height=" + height +
            ", childrenOption=" + childrenOption + ", numberOfChildren=" + numberOfChildren +
            ", continueButtonWidgetData=" + continueButtonWidgetData + ", version=" + version + ")"
}

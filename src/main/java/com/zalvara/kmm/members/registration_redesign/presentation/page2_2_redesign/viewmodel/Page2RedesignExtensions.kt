/*
 * Two small helpers for the view model: one gives view data a new version, the other maps a
 * selection-field identifier to a general field identifier.
 */
package com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel

import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2SelectionFields
import app.widgets.validation.nextVersion

/**
 * Returns a copy with every widget field unchanged and only the version replaced by whatever
 * nextVersion computes for this data.
 */
fun Page2RedesignViewData.withVersion(): Page2RedesignViewData =
    this.copy(version = this.nextVersion())

/**
 * Looks up the Reg2x2Fields constant with the same name; valueOf throws IllegalArgumentException
 * when no constant of that name exists.
 */
fun Reg2x2SelectionFields.toReg2x2Fields(): Reg2x2Fields =
    Reg2x2Fields.valueOf(name)

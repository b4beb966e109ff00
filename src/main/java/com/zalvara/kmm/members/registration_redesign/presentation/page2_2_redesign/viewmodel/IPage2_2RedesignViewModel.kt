package com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel

/** The fields of the redesigned page 2.2: marital status, children, height and diet. */
interface IPage2_2RedesignViewModel {
    enum class Reg2x2Fields { MaritalStatus, ChildrenOption, NumberOfChildren, Height, Diet }

    enum class Reg2x2SelectionFields { MaritalStatus, ChildrenOption, NumberOfChildren, Height, Diet }
}

package com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel

/** The fields of the redesigned page 2.1: where the member lives, where she grew up, her community. */
interface IPage2_1RedesignViewModel {
    enum class Reg2x1Fields { State, City, District, Ethnicity, SubCommunity, CasteNoBar, LivingSince, ResidencyStatus, GrewUpIn }

    enum class Reg2x1SelectionFields { State, City, District, Ethnicity, SubCommunity, LivingSince, ResidencyStatus }

    enum class Reg2x1MultiSelectionFields { GrewUpIn }

    enum class Reg2x1BooleanFields { CasteNoBar }
}

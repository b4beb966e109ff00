package com.zalvara.kmm.members.registration.presentation.page2_1.viewmodel

/** The fields of registration page 2.1 (where the member lives, marital status, looks, diet). */
interface IPage2_1ViewModel {
    enum class Reg2x1SelectionFields {
        State, City, District, MaritalStatus, Diet, Ethnicity, Height, SubCommunity, LivingSince,
        ResidencyStatus, ChildrenOption, NumberOfChildren,
    }

    enum class Reg2x1BooleanFields { CasteNoBar }

    enum class Reg2x1MultiSelectionFields { GrewUpIn }
}

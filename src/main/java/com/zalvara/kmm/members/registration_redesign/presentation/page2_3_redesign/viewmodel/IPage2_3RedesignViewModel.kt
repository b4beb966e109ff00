package com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel

/** The fields of the redesigned page 2.3: the highest qualification and the college(s). */
interface IPage2_3RedesignViewModel {
    enum class Reg2x3Fields { Qualification, HighestCollege, AnotherCollege }

    enum class Reg2x3SelectionFields { Qualification }

    enum class Reg2x3AutoCompleteFields { HighestCollege, AnotherCollege }
}

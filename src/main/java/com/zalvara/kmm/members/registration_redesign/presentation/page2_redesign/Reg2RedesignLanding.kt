package com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign

/** The pages of the redesigned second registration step, in the order they are shown. */
enum class Reg2RedesignLanding {
    Page1,
    Page2,
    Page3,
    Page4,
    Page5,
}

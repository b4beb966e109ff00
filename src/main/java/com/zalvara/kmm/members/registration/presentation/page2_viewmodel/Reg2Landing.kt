package com.zalvara.kmm.members.registration.presentation.page2_viewmodel

/**
 * The pages of the second registration step, in the order they are shown: a hop back compares
 * landings by this order.
 */
enum class Reg2Landing {
    Page1,
    Page2,
    Page3,
}

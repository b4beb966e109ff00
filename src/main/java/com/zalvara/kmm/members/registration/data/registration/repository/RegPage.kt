package com.zalvara.kmm.members.registration.data.registration.repository

/** The pages of the second registration step whose visits are saved (page time, save page). */
enum class RegPage {
    Page2x0,
    Page2x1,
    Page2x2,
}

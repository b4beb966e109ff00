/*
 * Lists five registration pages as constants, in declaration order.
 */
package com.zalvara.kmm.members.registration.data.registration.repository

enum class RegRedesignPage {
    Page2x0,
    Page2x1,
    Page2x2,
    Page2x3,
    Page2x4,
}

package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

/**
 * How a partner-preference row shows its content.
 */
enum class PPContentType {
    TEXT,
    SLIDER,
    INCOME,
    HEADER,
    MORE
}

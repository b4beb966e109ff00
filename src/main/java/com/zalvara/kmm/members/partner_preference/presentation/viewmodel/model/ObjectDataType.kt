package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

/**
 * The section of the partner-preference screen a group of rows belongs to.
 */
enum class ObjectDataType {
    HEADER,
    BASIC_DETAILS,
    COMMUNITY,
    MORE_PREFERENCES,
    LOCATION,
    EDUCATION,
    OTHERS
}

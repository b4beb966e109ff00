package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

/**
 * The partner-preference fields, one constant a field. PLACEHOLDER stands for a row that holds no
 * field.
 */
enum class PpUIObjectKey {
    AGE,
    HEIGHT,
    MARITAL_STATUS,
    CHILDREN,
    MANGLIK,
    DISABILITY,
    RESIDENCY_STATUS,
    GOTRA,
    DIET,
    CASTE,
    STATE,
    DISTRICT,
    OCCUPATION,
    INCOME,
    MOTHER_TONGUE,
    EDUCATION,
    COMMUNITY,
    ETHNICITY,
    COUNTRY,
    GREW_UP_IN,
    WORKING_WITH,
    INDUSTRY,
    RELATIONSHIP,
    PLACEHOLDER
}

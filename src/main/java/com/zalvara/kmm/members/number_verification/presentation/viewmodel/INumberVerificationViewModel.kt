package com.zalvara.kmm.members.number_verification.presentation.viewmodel

/**
 * The number verification screen's view model, here the cases the screen is opened for (the reg
 * types 1001-1006 of the launching intent) and the number states its status image shows.
 */
interface INumberVerificationViewModel {

    enum class NumberVerificationCases {
        /** 1001: right after registration. */
        FIRST_TIME_REG_USER,

        /** 1002: from the verify page. */
        USER_CLICKED_ON_VERIFY_PAGE,

        /** 1003: verification is a stop page. */
        VERIFY_NUMBER_AS_STOP_PAGE,

        /** 1004: from the number settings. */
        USER_CLICKED_ON_NUMBER_SETTINGS,

        /** 1005: the privacy choice left for later. */
        HIDE_LATER_PRIVACY,

        /** 1006: the verification gamification layer. */
        NUMBER_VERIFY_GAMIFICATION,
    }

    /** The state of the member's number that the screen's status image shows. */
    enum class VerificationStatus {
        NUMBER_VERIFIED,
        NUMBER_NOT_VERIFIED,
    }
}

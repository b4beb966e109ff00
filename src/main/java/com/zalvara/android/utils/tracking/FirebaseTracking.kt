/*
 * Holds one FirebaseAnalytics instance, set by init, and passes event names and their parameters
 * to its logEvent. Until init has run, every trackEvent call is dropped by the null-safe call
 * instead of failing. trackEvent2 turns a Map into a Bundle through the toBundle extension and
 * then calls trackEvent, so both paths end at the same logEvent. The string constants and enums
 * supply the event labels that callers pass in.
 */
package com.zalvara.android.utils.tracking

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import app.extensions.toBundle

object FirebaseTracking {

    /**
     * Stays null until init is called. Each later init call replaces it with the instance returned
     * by getInstance.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The string value is what reaches logEvent, and it does not always match the Kotlin name. For
     * example, JUST_JOINED sends "just_joined_layer" and PUSHNOTIFICATION_TRACKING_SERVICE_EX
     * sends "PNTS_EX", so search for the value rather than the constant name.
     */
    const val SPLASH_INVALIDATION = "splash_invalidation"
    const val SIDELOAD_INSTALL_MISSING_COMPONENT = "sideload_install_missing_component"
    const val PACKAGE_REPLACED = "package_replaced"
    const val DR_INDEX_OUT_OF_BOUND = "dr_index_out_of_bound"
    const val MEET_ONBOARDING = "meet_onboarding"
    const val NUMBER_VERIFICATION = "number_verification"
    const val AUTH_CREDENTIAL_STORAGE_SYNC = "auth_credential_storage_sync"
    const val NOTIFICATION_OPENED = "notification_opened"
    const val NOTIFICATION_DELIVERED = "notification_delivered"
    const val JUST_JOINED = "just_joined_layer"
    const val NOTIFICATION_A = "notification_A"
    const val NOTIFICATION_B = "notification_B"

    const val QR_VERIFIED_SHIELD_CLICKED = "qr_verified_shield_clicked"

    const val POST_REG_PAYMENT_PAGE = "post_reg_payment_page"
    const val POST_REG_PAYMENT_PAGE_SKIPPED = "post_reg_payment_page_skipped"
    const val POST_REG_PAYMENT_PAGE_BACK_PRESSED = "post_reg_payment_page_back_pressed"
    const val PREMIUM_PREPOSITION = "premium_preposition"
    const val PAYMENT_PAGE_COMPARE_PLAN = "compare_plan"
    const val PAYMENT_SOURCE = "pp1_payment_source"
    const val PUSH_AMP_ERR = "PUSH_AMP_ERR"
    const val SEARCH_BY_ID = "search_by_id_click"
    const val LANDING_PANEL_BACK_NAV = "landing_panel_back_nav"
    const val PROFILE_ZOOM_IN_OUT = "profile_zoom_in_out"

    //Onboarding PostLogin Events
    const val ONBORDING_POST_LOGIN =  "onbording_post_login"
    const val ONBORDING_POST_LOGIN_DEEPLINK =  "onbording_post_login_deeplink"
    const val ONBORDING_POST_LOGIN_AFTER_PROMO =  "onbording_post_login_after_promo"
    const val ONBORDING_POST_LOGIN_CHAT_NOTIFICATION =  "onbording_post_login_chat_notification"
    const val OFFLINE = "offline"
    const val ONLINE = "online"

    //FCM
    const val FCM_COMPLETE_CALLBACK="fcm_complete_callback"
    const val FCM_SUCCESS_CALLBACK="fcm_success_callback"
    const val FCM_FAILURE_CALLBACK="fcm_failure_callback"
    const val FCM_CANCELED_CALLBACK="fcm_canceled_callback"
    const val FORGOT_PASSWORD = "forgot_password"
    const val HIDE_MODE_B = "HIDE_MODE_B"
    const val DELETE_MODE_B = "DELETE_MODE_B"
    const val RENEWAL_AB = "renewal_ab"
    const val REG_PROFILE_CREATED = "reg_profile_created"
    const val REG_PROFILE_CREATED_APPSFLYER = "reg_profile_created_via_appsflyer"
    const val REG_PROFILE_IN_ROG = "reg_profile_in_rog"
    const val REG_PROFILE_IN_ROG_APPSFLYER = "reg_profile_in_rog_via_appsflyer"
    const val SEARCH_ADVANCE = "search_advance_click"
    const val SEARCH_BASIC = "search_basic_click"
    const val IS_ROOTED_DEVICE = "is_rooted_device"
    const val ZALVARA_CARES = "default_zalvara_cares"
    const val CONTACT_FILTER_SETTINGS_SOA = "CONTACT_FILTER_SETTINGS_SOA"
    const val CONTACT_FILTER_SOA = "CONTACT_FILTER_SOA"
    const val PRODUCT_DETAIL_SOA = "PRODUCT_DETAIL_SOA"
    const val ADVERTISING_ID_EMPTY = "ADVERTISING_ID_EMPTY"
    const val DEVICE_ID_EMPTY = "DEVICE_ID_EMPTY"
    const val DEVICE_ID_API_EMPTY = "DEVICE_ID_API_EMPTY"
    const val FCM_TOKEN_API_EMPTY = "FCM_TOKEN_API_EMPTY"
    const val FCM_TOKEN_REFRESH = "fcm_token_refresh"
    const val FCM_TOKEN_EMPTY = "FCM_TOKEN_EMPTY"
    const val FCM_TOKEN_API_FAILURE = "FCM_TOKEN_API_FAILURE"
    const val FCM_TOKEN_UPDATE_FAILURE = "FCM_TOKEN_UPDATE_FAILURE"
    const val APPSFLYER_INIT_CRASH = "APPSFLYER_INIT_CRASH"
    const val MT_ENGLISH_ADDED = "MT_ENGLISH_ADDED"
    const val PUSHNOTIFICATION_TRACKING_SERVICE_EX = "PNTS_EX"
    const val NOTIFICATION_STYLE_EX = "NOTIFICATION_STYLE_EX"
    const val QR_MSG_STATE_OPEN_PROFILE = "qr_msg_state_open_profile"
    const val NOTIFICATION_B_EXCEPTION = "NOTIFICATION_B_EXCEPTION"


    /**
     * Entries are written in lower snake case, so name() already has the same form as the string
     * constants. Renaming any entry changes the string it produces.
     */
    enum class NUMBER_VERIFICATION_EVENTS{
        sms_receiver_success,
        sms_receiver_error,
        sms_receiver_timeout,
        verification_success,
        verification_error,
        first_time_reg_user,
        user_clicked_on_verify_page,
        hide_later_privacy,
        verify_number_as_stop_page,
        user_clicked_on_number_setting,
        phone_verification_gamification
    }
    @JvmStatic
    fun init(context: Context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * A call with one argument resolves to this overload rather than to the defaulted parameter
     * below, because Kotlin prefers a candidate that needs no default values. This overload sends
     * a new empty Bundle.
     */
    fun trackEvent(eventType: String) {
        trackEvent(eventType, Bundle())
    }

    /**
     * Does nothing while mFirebaseAnalytics is null. Otherwise the bundle goes unchanged to
     * logEvent under eventType.
     */
    fun trackEvent(eventType: String, bundle: Bundle = Bundle()) {
        mFirebaseAnalytics?.logEvent(eventType, bundle)
    }

    /**
     * As with trackEvent, a call with one argument picks this overload over the defaulted one and
     * sends an empty map.
     */
    fun trackEvent2(eventType: String) {
        trackEvent2(eventType, emptyMap<String, Any>())
    }

    /**
     * Values must be non-null (Map<String, Any>). They are converted by toBundle and then sent
     * through trackEvent, so the same init requirement applies.
     */
    fun trackEvent2(eventType: String, data: Map<String, Any> = emptyMap<String, Any>()) {
        trackEvent(eventType, data.toBundle())
    }

    enum class FORGOT_PASSWORD_EVENT{
        clicked,
        send_otp,
        edit_username,
        resend,
        auto_verify,
        manual_verify,
        reset_password,
        error_sign_up_click,
        sms_receiver_success,
        sms_receiver_error,
        sms_receiver_timeout
    }

    enum class ZALVARA_CARES_EVENT{
        opted_in,
        opted_out
    }

    enum class PAY_TO_STAY {
        payment_default_screen,
        payment_pay_to_stay_screen,
        payment_pay_to_stay_stop,
        payment_pay_to_stay_stop_c_case,
        payment_pay_to_stay_sticker,
    }

    enum class UPI {
        upi_intent_clicked,
        upi_intent_success,
        upi_intent_failure,
        upi_intent_cancelled,
        upi_vpa_clicked,
        upi_vpa_success,
        upi_vpa_failure
    }

    enum class PAYTM{
        patym_visible_to_user,
        patym_clicked_to_pay,
        paytm_trans_res_callback,
        paytm_clt_auth_failed_callback,
        paytm_ui_error_callback,
        paytm_trans_cancel_callback,
        paytm_network_na_callback,
        paytm_error_loading_page_callback,
        paytm_back_press_cancel_callback,
        patym_successful_payment,
        patym_successful_incomplete_payment,
        patym_failed_payment,
        patym_undefined_value
    }
    enum class EMI{
        emi_visible_to_user,
        emi_plans_visible,
        emi_card_details_page_visible,
        emi_card_details_confirmed,
        emi_place_order,
        emi_juspay_payment_page_ok,
        emi_juspay_payment_page_cancelled,
        emi_juspay_payment_success,
        emi_juspay_payment_cancel,
        emi_juspay_payment_callback_error
    }

    /**
     * Entries fall into three groups, separated by blank lines, one per prefix. Each group has an
     * entry for starting the flow followed by its outcome entries.
     */
    enum class CC_PAYMENT{
        cc_juspay,
        cc_juspay_place_order_success,
        cc_juspay_place_order_failure,
        cc_juspay_payment_success,
        cc_juspay_payment_cancel,

        cc_checkout,
        cc_checkout_token_success,
        cc_checkout_token_error,
        cc_checkout_payment_success,
        cc_checkout_payment_cancel,

        cc_other,
        cc_other_payment_cancel,
        cc_other_payment_success
    }

    enum class DC_PAYMENT{
        dc_juspay,
        dc_juspay_place_order_success,
        dc_juspay_place_order_failure,
        dc_juspay_payment_cancel,
        dc_juspay_payment_success,

        dc_checkout,
        dc_checkout_token_success,
        dc_checkout_token_error,
        dc_checkout_payment_success,
        dc_checkout_payment_cancel,

        dc_other,
        dc_other_payment_cancel,
        dc_other_payment_success
    }

    enum class NET_BANKING{
        //JUSPAY
        nb_juspay,
        nb_juspay_place_order_success,
        nb_juspay_place_order_failure,
        nb_juspay_payment_cancel,
        nb_juspay_payment_success,
        nb_other,
        nb_other_payment_success,
        nb_other_payment_cancel
    }

    enum class PAYPAL{
        paypal_payment_initiated,
        paypal_payment_success,
        paypal_payment_calcel
    }

    //A/B Testing & Optimization
    enum class InboxCTAActionExperimentA {
        /**
         * Overriding toString makes the string form "accept_click_for_experiment_a" while name()
         * stays "ACCEPT". Callers get different labels depending on which of the two they use.
         */
        ACCEPT {
            override fun toString() = "accept_click_for_experiment_a"
        }
    }

    //A/B Testing & Optimization
    enum class InboxCTAActionExperimentB {
        /**
         * The entry name ACCEPT is the same as in InboxCTAActionExperimentA, so only toString
         * ("..._experiment_b" here, "..._experiment_a" there) tells the two experiments apart.
         */
        ACCEPT {
            override fun toString() = "accept_click_for_experiment_b"
        },
        DECLINE {
            override fun toString() = "decline_click_for_experiment_b"
        },
        CONNECT {
            override fun toString() = "connect_click_for_experiment_b"
        },
        CANCEL {
            override fun toString() = "cancel_click_for_experiment_b"
        },
        REMIND {
            override fun toString() = "remind_click_for_experiment_b"
        }
    }


}

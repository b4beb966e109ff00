/*
 * Holds the shared string keys for the payment flow: source and referral tags naming the screen or
 * banner a payment starts from, and key names for intent extras and bundle arguments. It also
 * holds an enum of card types. Every field is a public static final String set from a literal, so
 * each is a compile-time constant that Java copies into calling classes. Changing a value
 * therefore needs those callers recompiled, and the constants can be used directly as string
 * switch case labels.
 */
package com.zalvara.android.utils.constants;

public class PaymentConstant {


    /**
     * Values are matched by exact, case-sensitive string comparison, so both the writer and the
     * reader of a key must use the same constant.
     */
    public static final String HIDE_CROSS_BUTTON = "hide_cross_cta";
    public static final String SHOW_LATER_BUTTON = "show_later_button";
    public static final String INTENT_EXTRA_LAYER_COLOR = "layer_color";
    /**
     * The Java names here often differ from their values, e.g. APP_PAYMENT_ONE_TOUCH_NAV_BUTTON
     * holds "premium_bottom_nav_tab". Search by the literal as well as by the name when tracing
     * where a value travels.
     */
    public static final String APP_PAYMENT_JUST_JOINED = "just_joined";
    public static final String APP_PAYMENT_JUST_JOINED_NEW = "just_joined_new";
    public static final String APP_PAYMENT_ONE_TOUCH_NAV_BUTTON="premium_bottom_nav_tab";
    public static final String APP_PAYMENT_PAWALLING_MALE_LIMITING = "fentaren_limit_male_user";
    public static final String APP_PAYMENT_SUPER_CONNECT = "super_connect";
    public static final String APP_PAYMENT_ONLINE_MEMBERS_ZALVARA_MEET = "online_members_zalvara_meet";
    public static final String APP_PAYMENT_CHAT_ZALVARA_MEET = "chat_zalvara_meet";
    public static final String APP_PAYMENT_RECENT_CHAT_ZALVARA_MEET = "recent_chat_zalvara_meet";
    public static final String APP_PAYMENT_MEET_ONLINE_MEMBERS_ZALVARA_MEET = "meet_online_members_zalvara_meet";
    public static final String APP_STOPPAGE_ZALVARA_MEET = "app_stoppage_zalvara_meet";
    /**
     * These three gating tags share the prefix "app_rv_" in their values but not in their names.
     */
    public static final String APP_PAYMENT_RV_GATING_LISTING = "app_rv_evrinor_list";
    public static final String APP_PAYMENT_RV_GATING_PROFILE = "app_rv_blockedprofile";
    public static final String APP_PAYMENT_RV_GATING_WIDGET = "app_rv_evrinor_widget";


//payment deep linking
    public static final String DEEP_LINK = "deep_linking";
    public static final String DEEP_LINKING_SMS = "deep_linking_sms";


    /**
     * Referral tags from here on are plain identifiers; only some carry an "app_" prefix, so none
     * can be told apart by prefix alone.
     */
    public static final String APP_PAYMENT_REFERRAL_GO_PREMIUM_NOW = "go_premium_now";
    public static final String APP_PAYMENT_REFERRAL_ONE_TOUCH_NAV = "app_premium_bottom_nav";
    public static final String APP_PAYMENT_REFERRAL_UPGRADE_NOW = "upgrade_now";
    public static final String APP_PAYMENT_REFERRAL_LOCATION_REG_PAY_TO_STAY = "pay_to_stay_reg_stop_page";
    public static final String APP_PAYMENT_REFERRAL_LOCATION_PAY_TO_STAY = "pay_to_stay_stop_page";
    public static final String APP_PAYMENT_REFERRAL_WRITE_MESSAGE = "write_message";
    public static final String APP_PAYMENT_REFERRAL_VIEW_CONTACT = "view_contact";
    public static final String APP_PAYMENT_REFERRAL_SHORTLISTED_BANNER = "shortlisted_banner";
    public static final String APP_PAYMENT_REFERRAL_CHAT_NOW = "chatnow";
    public static final String APP_PAYMENT_REFERRAL_CHAT_VIEW_CONTACT = "app_chat_viewcontact";
    public static final String APP_PAYMENT_REFERRAL_ONLINE_MEETS_BANNER = "meets_online_banner";
    public static final String APP_PAYMENT_REFERRAL_REFERENCE = "payment_reference";
    public static final String APP_PAYMENT_REFERRAL_CTA_UPGRADE_CONTAINER = "cta_upgrade_container";
    public static final String APP_PAYMENT_REFERRAL_UPGRADE_CONTAINER = "upgrade_container";
    public static final String APP_PAYMENT_REFERRAL_IMAGE = "user_image";
    public static final String APP_PAYMENT_REFERRAL_ASTRO = "astro";
    public static final String APP_PAYMENT_REFERRAL_LOCATION_ITS_A_MATCH = "accept_sucess_stop_page";
    public static final String APP_PAYMENT_REFERRAL_VISIBLE_TO_PREMIUM = "visible_to_premium_members";
    /**
     * The post-registration variant is its own full string, so a check on the base value does not
     * match it.
     */
    public static final String APP_PAYMENT_REFERRAL_REF_NUMBER_VERIIFICATION = "number_verification";
    public static final String APP_PAYMENT_REFERRAL_REF_NUMBER_VERIIFICATION_POST_REG = "number_verification_post_reg";
    public static final String APP_PAYMENT_REFERRAL_REF_ONBOARDING_BI = "onboarding_matches_bi";
    public static final String APP_PAYMENT_REFERRAL_VIEW_PREMIUM_PLAN = "view_premium_plan";

    /**
     * The name and value do not match: this constant holds "resurface_new".
     */
    public static final String APP_PAYMENT_REFERRAL_REF_BULK_INTEREST = "resurface_new";

    public static final String APP_PAYMENT_REFERRAL_VIEW_PLANS = "viewplan";

    public static final String APP_PAYMENT_REFERRAL_REF_PARTNER_PREFERENCE = "partner_preference";

    public static final String APP_PAYMENT_REFERRAL_F2F_DRAFT_LAYER = "f2f_draft_layer";
    public static final String APP_PAYMENT_REFERRAL_DRAFT_MESSAGES_CONNECT = "draft_messages_connect";
    public static final String APP_PAYMENT_REFERRAL_DRAFT_MESSAGES_DEFAULT = "draft_messages_default";
    public static final String APP_PAYMENT_REFERRAL_LOCK_IMAGE = "lock_image";
    /**
     * From here on the values mostly start with "app_", but a few do not, such as the ones holding
     * "quickresponse_accept" and "elnolia_sticker".
     */
    public static final String APP_PAYMENT_ADVERTISEMENT_BANNER = "app_advertisement_banner";
    public static final String APP_LAYER = "app_layer";
    public static final String APP_SPLITPAGE = "app_splitpage";
    public static final String APP_BROADER_BANNER = "app_broader_banner";
    public static final String APP_2WAY_BANNER = "app_2way_banner";
    public static final String APP_REVERSE_BANNER = "app_reverse_banner";
    public static final String APP_MY_ZALVARA = "app_my_zalvara";
    public static final String APP_STOPPAGE = "app_stoppage";
    public static final String APP_QUICK_RESPONSE = "quickresponse_accept";
    public static final String APP_2WAYPAY_INVITATION = "app_2waypay_invitation";
    public static final String APP_2WAYPAY_PROFILE = "app_2waypay_profile";
    public static final String APP_2WAYPAY_ACCEPTED = "app_2waypay_accepted";
    public static final String APP_BLOCKED_BANNER = "app_blocked_banner";
    public static final String APP_IGNORED_BANNER = "app_ignored_banner";
    public static final String APP_NOTIFICATION = "app_notification";
    public static final String APP_PREFERRED_BANNER = "app_preferred_banner";
    public static final String APP_PHOTOALBUM = "app_photoalbum";
    public static final String APP_CHAT_WINDOW = "app_chat_window";
    public static final String APP_CONTACT_FILTERS = "app_contact_filters";
    public static final String APP_ACCEPTED_LISTING = "app_accepted_listing";
    /**
     * Four premium call-to-action tags share the value prefix "app_premiumcta_", followed by the
     * action the user picked.
     */
    public static final String APP_PREMIUMCTA_ZALVARA_CHAT = "app_premiumcta_shaadichat";
    public static final String APP_PREMIUMCTA_WHATSAPP = "app_premiumcta_whatsapp";
    public static final String APP_PREMIUMCTA_VIEWCONTACT = "app_premiumcta_viewcontact";
    public static final String APP_NEW_MATCHES_BANNER="app_new_matches_banner";
    public static final String APP_NEWMATCHES_PROFILE = "app_newmatches_profile";
    public static final String APP_RECENTLY_VIEWED_BANNER="app_recently_viewed_banner";
    public static final String APP_PREMIUMCTA_CALL = "app_premiumcta_call";
    public static final String APP_PREMIUMCTA_WRITEMESSAGE = "app_premiumcta_writemessage";
    public static final String APP_PREMIUMMATCHES_BANNER = "app_premiummatches_banner";
    public static final String APP_PAY_TO_STAY_STICKER = "elnolia_sticker";
    public static final String APP_PAY_TO_STAY_STOPPAGE = "elnolia_stop_page";
    public static final String APP_OTHERS = "app_others";
    /**
     * Keys for extras passed between payment screens begin here; their values mix camelCase and
     * snake_case, so copy each constant rather than retyping it.
     */
    public static final String INTENT_EXTRA_IS_PTP = "is_ptp";
    /**
     * The booster keys are camelCase while most other extra keys are lowercase, e.g.
     * "isBoosterSelected" next to "productcode".
     */
    public static final String INTENT_EXTRA_IS_BOOSTER_SELECTED = "isBoosterSelected";
    public static final String INTENT_EXTRA_IS_BOOSTER_APPLICABLE = "isBoosterApplicable";
    public static final String INTENT_EXTRA_TOTAL_AMOUNT = "totalAmount";
    public static final String INTENT_EXTRA_PRODUCT_CODE = "productcode";
    public static final String INTENT_EXTRA_DISCOUNT_CODE = "discountcode";
    public static final String INTENT_EXTRA_IS_SHAADICARE_SELECTED = "isZalvaraCareSelected";
    /**
     * Holds "discount_code", the same value as SHAADICAREBOOSTER_DISCOUNT_CODE below. Both names
     * therefore address one entry in any bundle or map they are used with, and the later write
     * replaces the earlier one.
     */
    public static final String INTENT_EXTRA_DISCOUNT_CODE_MAP = "discount_code";
    public static final String KEY_ORDER_SUMMARY = "orderSummaryDetails";
    /**
     * Like TRIGGER_POINT, several keys in this group are camelCase words that must match the
     * receiving side exactly.
     */
    public static final String TRIGGER_POINT = "triggerPoint";
    public static final String INTENT_EXTRA_PAY_TO_STAY_REFERRAL = "pay_to_Stay_referral";
    public static final String ARG_PROFILE_ID = "profileId";
    public static final String INTENT_EXTRA_REFUND_TOOLTIP = "refundTooltip";
    /**
     * Same literal as INTENT_EXTRA_DISCOUNT_CODE_MAP; it differs only in its Java name.
     */
    public static final String SHAADICAREBOOSTER_DISCOUNT_CODE = "discount_code";
    public static final String ARG_TRACK_PARAMS = "trackParams";
    public static final String ARG_SOURCE = "source";
    /**
     * This is the only key here that is fully uppercase; being case-sensitive, it does not match
     * "ui_params".
     */
    public static final String KEY_UI_PARAMS = "UI_PARAMS";

    /**
     * The banner tags resume here after the extra keys and follow the same "app_..._banner" value
     * pattern.
     */
    public static final String APP_RECENTLYJOINED_BANNER = "app_recentlyjoined_banner";
    public static final String APP_RECENTVISITOR_BANNER = "app_recentvisitor_banner";
    public static final String APP_SEARCHLISTING_BANNER = "app_searchlisting_banner";
    public static final String APP_NEAR_ME_BANNER = "app_near_me_banner";
    /**
     * These two profile upgrade values do not start with "app_" even though their names do.
     */
    public static final String APP_PROFILE_UPGRADE_PROFILE_CARD = "profile_contact_card_android";
    public static final String APP_PROFILE_UPGRADE_EDUCATION_CARD = "visual_profile_edu_link";
    public static final String APP_PHOTO_VISIBLEONUPGRADE = "app_photo_visibleonupgrade";
    /**
     * Key for the total amount without formatting, separate from INTENT_EXTRA_TOTAL_AMOUNT's
     * "totalAmount".
     */
    public static final String UNFORMATTED_TOTAL_AMOUNT = "unformatted_total_amount";
    public static final String PAYMENT_NEW_ACTIITY = "payment_new_activity";
    public static final String VIEW_CONTACT_INBOX_POPUP = "view_contact_inbox_popup";
    public static final String PREMIUM_FEATURE_DIALOG = "premium_feature_dialog";
    public static final String PAY_TO_STAY_PAYMENT_PAGE = "elnolia_pp_page";
    public static final String PAYMENT_ORDER_SUMMARY_DIALOG = "payment_order_summary_dialog";
    /**
     * This is the only value here joined with hyphens instead of underscores.
     */
    public static final String PREMIUM_PROPOSITION_STOPPAGE = "premium-proposition-stoppage";
    public static final String SHORTLISTED_MEMBER = "shortlisted_member";
    public static final String BUY_ONLY_ADDON = "buy_only_addon";
    /**
     * Unlike its neighbours, this value reads as an outcome of cart creation rather than a screen
     * or banner tag.
     */
    public static final String FAILED_TO_GENERATE_CART = "failed_to_generate_cart";

    /**
     * Card kinds with lowercase constant names, so name() returns strings such as "visa", and
     * valueOf only accepts that exact lowercase spelling. Ordinals follow this order, from 0 for
     * visa to 4 for un_identified, so reordering shifts any stored ordinal.
     */
    public enum CARD_TYPE {
        visa,
        master,
        maestro,
        amex,
        /**
         * The trailing comma after the last constant is legal Java and adds no extra value.
         */
        un_identified,
    }
}

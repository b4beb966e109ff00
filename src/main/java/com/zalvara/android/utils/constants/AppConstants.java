package com.zalvara.android.utils.constants;

import android.content.Context;
import android.os.Build;

import com.zalvara.android.data.preference.AppPreferenceHelper;

/**
 * App-wide constants, the keys the screens pass between each other, and a few process-wide flags
 * that screens set and read (plain static fields, reset when the process dies).
 */
public class AppConstants {

    // Device and platform, sent with API requests
    public static final String OS = "native-android";
    public static final String MODEL = Build.MODEL;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String OS_VERSION = Build.VERSION.RELEASE;
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
    public static final String RESPONSE_FORMAT = "json";
    /** The advertising id once it is known; "" before that. */
    public static String DEVICE_ID = "";

    // Keys of intent extras and stored settings
    public static final String EVTPTVAL = "evtptval";

    // App launch source
    public static final String APPLAUNCH_NORMAL = "normal";
    public static final String APPLAUNCH_NOTIFICATIONS = "notifications";
    public static String APPLAUNCH_HOLDER = APPLAUNCH_NORMAL;

    // Messages
    public static final String SOMETHING_WENT_ERNG = "Something went wrong. Please try again.";

    // Result codes the APIs answer with
    public static final String UPGRADE_CODE = "1007";
    public static final String LOGOUT_CODE = "logout";
    public static final String INVALID_USERNAME_PASSWORD_CODE = "401";
    public static final String HIDDEN_PROFILE = "403";
    public static final String UNAUTH_USER = "unauthorized_user";
    public static final String CHAT_ERROR3 = "ERR_CHAT_NOT_ALLOWED";

    // Web pages and payment
    public static final String WEBVIEW_REDIRECT = "https://www.matrimony.example/webview-redirect?";
    public static final String PAYMENT_THANK_YOU_PAGE_URL = "https://www.matrimony.example/payment/thankyou";
    public static final String PAYMENT_CANCEL_PAGE_URL = "https://www.matrimony.example/payment/cancel";
    public static final String JUSPAY_CLIENT_ID = "matrimony_android";
    public static final String JUSPAY_MERCHANT_ID = "matrimony";
    public static final String UPI_INTENT = "upi_intent";
    public static final String CREDIT_CARD_MOP_ID = "1";
    public static final String CREDIT_CARD_ONLINE = "credit_card_online";
    public static final String DEBIT_CARD_MOP_ID = "2";
    public static final String DEBIT_CARD_ONLINE = "debit_card_online";
    public static String cartId;

    // Process-wide flags the screens set and read
    public static boolean RECOMMENDATION_IS_FIRST_TIME = true;
    public static boolean ISFIRSTNORECOMMENDATION = true;
    public static boolean ISLAST = false;
    public static boolean IS_FROM_REG = false;
    public static boolean IS_SERVICE_RUNNING = false;
    public static boolean landingVisible = false;
    public static boolean rogFlow = false;
    public static boolean elnoLiaStoppageIsForNewUser = false;
    public static boolean actionBtn = false;
    public static String deepLinkingShortKey;
    public static int totalProfileCount = 0;
    public static int UPLOAD_PHOTO_LIMIT = 20;

    /** True when the signed-in member has a paid membership (premium status "true"). */
    public static boolean isPremium(Context context) {
        if (context == null) {
            return false;
        }
        return "true".equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getMemberInfo().getPremiumStatus());
    }

    /** Screens the main activity can open; their ordinal travels in intents as "landing_panel". */
    public enum PANEL_ITEMS {
        MY_MATCHES, NEW_MATCHES, DAILY10, NEAR_ME, SEARCH, SEARCH_BY_ID, INBOX, INBOX_REQUEST, REQUEST,
        ACCEPTED, CHAT, CHAT_LIST, MEETS_LOG, SHORTLIST, OPPOSITE_SHORTLIST, RECENT_VISITOR,
        RECENTLY_VIEWED, VIEWED_PROFILES, PREMIUM_MATCHES, PREMIUM_ACCESS, BROADER, DISCOVER, CARD_VIEW,
        SIMILAR_PROFILE, ITS_A_MATCH, MATCH_MAILER_KEY, PROFILE, EDIT_PROFILE, FAMILY_DETAIL,
        PARTNER_PREFFERENCE, ASTRO_DETAILS, ASTRO_PROFILE, PHOTO_UPLOAD, ADD_PHOTOS, NUMBER_VERIFICATION,
        REG_MOBILE_NUMBER_VERIFICATION, ONBOARDING, PAYMENT, SETTING, NOTIFICATION, RATE_APP, WEBVIEW,
        MY_ZALVARA, MY_ZALVARA_ZALVARA_LIVE_STOPPAGE, ZALVARA_ADVERTISEMENT_BANNER, ZALVARA_LIVE_EVENT,
        ZALVARA_LIVE_EVENT_VIEW_MATCHES, ZALVARA_LIVE_FEEDBACK, ZALVARA_LIVE_JOIN_EVENT,
        ZALVARA_LIVE_MULTI_EVENT, ZALVARA_LIVE_STICKY_SERVICE, ZALVARA_LIVE_UNSUBSCRIBE_SETTINGS,
        SERVER_DEFINED_LANDING
    }

    /** The lists a profile listing can show. */
    public enum SUBTAB {
        MY_MATCHES, NEW_MATCHES, DAILY10, DORVANIA, MORE_MATCHES, NEAR_ME, BROADER, ONLINE, SEARCH,
        RECENT, RECENTLY_VIEWED, PROFILE_I_VIEWED, PREMIUM_ACCESS, SHORTLIST, TWO_WAY, REVERSE, INBOX,
        INBOX_REQUEST, ACCEPTED, SENT_ITEMS, FILTERED_OUT, DELETED, MEETS_LOG, IGNORED_MEMBERS,
        BLOCKED_MEMBERS
    }

    /** Where a profile page was opened from. */
    public enum PARENT_SOURCE {
        MAIN, DAILY10, DORVANIA, PROFILE_DATA, CHAT, QUICK_RESPONSE
    }

    public enum MATCHES_SUB_TABS {
        MY_MATCHES, NEW_MATCHES, DAILY10, MORE_MATCHES, NEAR_ME, RECENTLY_VIEWED, SEARCH
    }

    public enum REQUEST_SUB_TABS {
        INBOX, REQUEST, ACCEPTED, SENT_ITEMS, FILTERED_OUT, DELETED, PHONE_BOOK
    }

    public enum CONVERSATION_SUB_TABS {
        RECENT, ONLINE, MEETS
    }

    public enum FRAGMENT_TYPE {
        PARTNER_PREFENCES, CONTACT_FILTER
    }

    public enum COACH_MARK {
        REFINE, MOST_PM_ONCEIN_LIFETIME, SWIPE_NEXT, FIRST_TIME_MATCH_VISIT
    }

    /**
     * The stop pages StopPageActivity shows ("type_of_stoppage" holds the ordinal). CSAT_WEB stays
     * first, as the stop pages already written name it by ordinal 0.
     */
    public enum PROMO_LAYER {
        CSAT_WEB, PREMIUM_PROPOSITION_STOPPAGE, PREMIUM_PROPOSITION_WEBVIEW_STOPPAGE, THANKYOU,
        PAY_TO_STAY_STOPPAGE, PHOTO_UPLOAD_STOPPAGE
    }
}

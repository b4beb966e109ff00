/*
 * Collects the string keys, status values and integer codes that the profile screens share, so the
 * code that writes a value and the code that reads it use the same literal. Nested interfaces
 * group the constants by use: tab positions, contact statuses, status-data keys, request and
 * result codes, intent keys, and event referrer and location labels. Interface fields are
 * implicitly public static final, so they need no instance and cannot be reassigned. The one
 * exception is serverDataState, a mutable static field that any caller can set and read, with no
 * ordering enforced here.
 */
package com.zalvara.android.utils.constants;

import com.zalvara.android.data.parcelable_object.ServerDataState;

public class ProfileConstant {

    /**
     * A key string. Writer and reader should both refer to this constant rather than retype the
     * literal, so the two always stay equal.
     */
    public static final String CURRENT_FRAGMENT  = "current_fragment";

    /**
     * These option values are plain strings. Compare them with equals rather than ==, because
     * strings built from parsed data are not guaranteed to be the same instance.
     */
    public static final String SHOWPHOTO = "show_photo";
    public static final String WHENICONTACT = "when_i_contact";
    public static final String ONLYWHENICONTACT = "only_when_i_contact";
    public static final String PHOTOREQ = "photo_request";
    public static final String PWD = "password";
    public static final String PHOTOREQSENT = "photo_request_sent";
    public static final String PWD_REQ_SENT = "password_request_sent";

    /**
     * This is the only non-final member. It is null until some code assigns it, and being static
     * it is shared by every reader in the process. Nothing here coordinates concurrent reads and
     * writes.
     */
    public static ServerDataState serverDataState;

    /**
     * These are plain ints, so a check against 1005 or 1006 cannot tell which constant group a
     * number came from. The caller has to know the context.
     */
    public static final int FORCE_UPDATE = 1005;
    public static final int FORCE_UPDATE_EXIT_APP = 1006;

    /**
     * Zero-based tab positions: TAB1 is 0 and TAB3 is 2.
     */
    public interface TabHandler {
        int TAB1 = 0;
        int TAB2 = 1;
        int TAB3 = 2;
    }

    /**
     * PROFILE_* and MEMBER_* variants exist for the same actions, such as contacted, accepted and
     * declined, but hold different strings. A PROFILE_ value never equals its MEMBER_ counterpart.
     */
    public interface ProfileStatus{
        String PROFILE_CONTACTED = "profile_contacted";
        String PROFILE_ACCEPTED = "profile_accepted";
        String PROFILE_DECLINED = "profile_declined";
        String PROFILE_CANCELLED = "profile_cancelled";
        String PROFILE_BLOCKED = "profile_blocked";
        String PROFILE_FILTERED = "profile_filtered";
        String PROFILE_FILTERED_CONTACTED = "profile_filtered_contacted";

        String MEMBER_CONTACTED = "member_contacted";
        String MEMBER_ACCEPTED = "member_accepted";
        String MEMBER_DECLINED = "member_declined";
        String MEMBER_CANCELLED = "member_cancelled";
        String MEMBER_BLOCKED = "member_blocked";
        String MEMBER_FILTERED = "member_filtered";
        String MEMBER_FILTERED_CONTACTED = "member_filtered_contacted";
        String MEMBER_HIDDEN = "member_hidden";
        String MEMBER_REM_SENT = "member_reminder_sent";
        /**
         * The value is the single letter Y, not a status name like its neighbours. A match needs
         * that exact, case-sensitive string.
         */
        String PROFILE_HIDDEN = "Y";
        String SAME_GENDER = "same_gender";
        String NOT_CONTACTED = "not_contacted";
        String MEMBER_CONTCT_TODAY = "member_contacted_today";
    }

    public interface ProfileStatusDataKey{
        String ACTION = "ProfileAction";
        String SHOW_MSG = "showMsg";
        String CALL_SMS = "call_sms";
        String NO_ACTION = "noAction";
        String CAN_CANCEL = "canCancel";
        String MAYBE_ACTION = "maybeAction";
        String MEMBERSHIP = "membership";
        String MEMBERSHIP_TAG = "membershipTag";
        /**
         * The value is "profileid", without an underscore. IntentKey.PROFILE_ID and
         * IntentFiltersKey.PROFILE_ID are "profile_id", so mixing these constants makes a lookup
         * miss.
         */
        String PROFILE_ID = "profileid";
        String POSITION = "position";
        String CAN_SEND_REMINDER = "can_send_reminder";


        String PROFILE_CONTACT_STATUS = "profile_contactStatus";

    }

    /**
     * RequestCode.HIDEUNHIDE is 2020 while OnResultActivityCode.HIDEUNHIDE is 2021. The qualifying
     * interface name decides which number is used.
     */
    public interface RequestCode{
        int COMPLETE_PROFILE = 2000;
        int DISC_PROFILE = 20000;
        int HIDEUNHIDE = 2020;
        int GCM_NOTIFICATION = 209;
        int INBOX_RESPONSE_MODE =  2024;
        int PREMIUM_CAROUSEL_SEE_ALL =  2023;
        int SIMILAR_PROFILE = 2022;

        int RETURN_TO_PROFILE_DETAILS = 2030;
        int RETURN_TO_PROFILE_DETAILS_WITH_SWIPE_TO_NEXT = 2034;
        int RETURN_TO_PREVIOUS_SCREEN_INBOX = 2036;

        int MY_MATCHES_STACK_REQUEST = 2026;

    }

    public interface IntentFiltersKey{
        String ACTION_BAR_TITLE = "atitle";
        String ACTION_BAR_SUBTILE = "astitle";
        String PROFILE_ID = "profile_id";


    }

    /**
     * Qualified access matters here too: GCM_NOTIFICATION in this interface is 210, while
     * RequestCode.GCM_NOTIFICATION is 209.
     */
    public interface OnResultActivityCode{
        int NUMBER_VERIFICATION = 201;
        int LAND_FAMILY_DETAILS_ACTIVITY = 214;
        int EDIT_PROFILE = 216;
        int ROG_PHOTO_ACTIVITY = 215;
        int PARTNER_PREFERENCE_REG = 217;
        int SETTINGS = 212;
        int PARTNER_PREFERENCE = 210;
        int CONTACT_FILTER = 211;
        int REG_FAMILY_DETAILS_ACTIVITY = 213;
        int REG_PHOTO_UPLOAD_ACTIVITY = 207;
        int SEARCH_RES_DREEP_FEED_RETURN = 208;
        int GCM_NOTIFICATION = 210;
        int NOTIFICATION = 206;
        int DEEPLINKING = 204;
        int DEAD_END_DEEPLINKING = 205;
        int HOROSCOPE = 121;

        int PHOTO_UPLOAD =  200;
        int ADD_PERSONALITY_TAGS_ACTIVITY = 218;
        int INBOX_RESPONSE_ACTION = 254;
        int INBOX_ACCEPTED_DECLINE_ACTION = 255;
        int PHONE_NO = 253;
       int SEARCH_REFINE_REQUEST_CODE = 122;
        int SEARCH_REFINE_RESULT = 123;
        int NUMBER_VERIFICATION_GAMIFICATION = 257;
        int DIGITAL_ID_VERIFICATION = 258;
        int EMAIL_VERIFICATION = 259;

        /**
         * The *_TEST codes use different numbers from HOROSCOPE, PHOTO_UPLOAD and
         * NUMBER_VERIFICATION (for example 1210 versus 121), so a handler that matches one does
         * not match the other.
         */
        int HOROSCOPE_TEST = 1210;
        int PHOTO_UPLOAD_TEST =  2007;
        int NUMBER_VERIFICATION_TEST = 2008;
        int REPORT_MISUSE = 111;
        int HIDEUNHIDE = 2021;
        int SEARCH_REFINE_MORE_MATCHES_TOGGLE = 313;
    }

    /**
     * These codes tell why number verification was started. They run from 1001 to 1006 in
     * declaration order.
     */
    public interface NumberVerificationCaseCode{
        int FIRST_TIME_REG_USER = 1001;
        int USER_CLICKED_ON_VERIFY_PAGE = 1002;
        int VERIFY_NUMBER_AS_STOP_PAGE = 1003;
        int USER_CLICKED_ON_NUBERSETTING = 1004;
        int HIDE_LATER_PRIVACY = 1005;
        int NUMBER_VERIFY_GAMIFICATION = 1006;
    }

    public interface IntentActions {
        String UPDATE_ACTION_UI = "udpdate_action_ui";
    }

    /**
     * A reader must look up with the same constant the writer used. PROFILE_ID here has the same
     * value as IntentFiltersKey.PROFILE_ID, so either constant finds the same entry.
     */
    public interface IntentKey {
        String DATA_STATE = "data_state";
        String PAYMENT_SHOW_ONBOARDING_CONTEXTUAL_PITCH = "should_show_onboarding_contextual_pitch";
        String DATA_MODEL = "data_model";
        String IS_DOWNLOADED_IN_SPLASH = "splash_download";
        String IS_DOWNLOADED_IN_SPLASH_TIME = "splash_download_time";
        String IS_FIRST_TIME_REG = "is_first_time_reg";
        String API_CALL_STARTTIME = "api_call_start_time";
        String API_CALL_ENDTIME = "api_call_end_time";
        String CARD_MINI_DATA = "cardMiniData";
        String NUMBER_VERIFICATION_REG_TYPE = "number_verification_reg_type";
        String SPECIAL_PROMO_NAME  = "specialpromoname";
       String TOP_NAV_SELECTED = "top_nav_selected";
        String PAYMENT_REFERRAL = "payment_referral";
        String PAYMENT_SHOULD_ANIMATE = "payment_should_animate";
        String PROFILE_ID = "profile_id";
        String LOCAL_INDEX_UPDATE = "local_index_update";
        String INDEX_UPDATE = "index_update";
        String TAB_PANEL = "tab";
        String SUPER_CONNECT_ONBOARDING_FROM_NOTIFICATION = "super_connect_onboarding_from_notification";
        String IS_SOURCE_NOTIFICATION = "is_source_notification";
        String LAUNCH_PANEL = "launch_panel";
        String LANDING_PANEL = "landing_panel";
        String DATA = "data";
        String TYPE = "type";
        String URL = "url";
        String IS_DEEP_LINKING = "is_deep_link";
        String INBOX_PROFILE_ACTION = "inbox_profile_action";
        String INBOX_RESPONSE_ACTION = "inbox_response_action";
        String MY_MATCHES_STACK_ACTION = "my_matches_stack_action";
        String PROFILE_REFERRER = "evt_ref";
        String PROFILE_LOCATION = "evt_loc";
        String SOURCE = "source";
        String PARENT_SOURCE = "parent_source";
       /**
        * The value is the uppercase name itself, unlike the lowercase snake-case keys around it.
        */
       String IS_REGISTRATION ="IS_REGISTRATION";

        /**
         * "EVENT_REF" and "EVENT_LOC" differ from PROFILE_REFERRER and PROFILE_LOCATION
         * ("evt_ref", "evt_loc"). They are separate keys and never find each other's entries.
         */
        String KEY_EVENT_REF = "EVENT_REF";
        String KEY_EVENT_LOC = "EVENT_LOC";
    }

    /**
     * The field names mix camel case and upper case, but only the string values matter at runtime.
     */
    public interface EvtRef {
        String ProfilePage = "profile";
        String Sent_Interests = "inbox-sent_interests";
        String InboxInvitations = "inbox-interests";
        String Chat = "chat";
        String DeletedInvitations = "inbox-deleted_interests";
        String Accepted_Requests = "inbox-accepted_requests";
        String AcceptedMembers = "inbox-accepted_members";
        String Inbox_Contacts = "inbox-contacts";
        String PHOTO_ALBUM = "photos_album";
        String Inbox_Requests = "inbox-requests";
        String Notifications = "inbox-notifications";
        String MY_ZALVARA_DASHBOARD = "my_zalvara";
        String MY_MATCHES = "my_matches";
        String SIMILAR_PROFILE = "similar_profile";

        /**
         * The value is "daily5"; any comparison goes by that string, whatever the field name says.
         */
        String Daily10 = "daily5";
        String FilteredOut = "inbox-filteredout";
        String SearchbyID = "search_results-profile_id";
        String INBOX_REQUEST = "inbox_request";
        String REGISTRATION = "reg_flow";
        String REGISTRATION_PHOTO_UPLOAD_LAYER_FLOW = "reg_photo_upload_layer_flow";
        String StopPagePhotoUpload = "stop_page-photo-upload";
        String meets_tab = "meets-tab";

        String MY_ZALVARA_DASHBOARD_EDIT_PROFILE = "edit_profile";
        String MY_ZALVARA_DASHBOARD_PROFILE_PREVIEW = "my_zalvara_dashboard_profile_preview";
        String MY_ZALVARA_DASHBOARD_COMPLETE_PROFILE = "complete_profile";
        String ONBOARDING_EVT_REF = "onboardmatches";
        /**
         * These two values equal EventLocation.OBOARDING_EVT_LOC_LOGIN and
         * OBOARDING_EVT_LOC_LOGIN_WEEKLY. Likewise, ONBOARDING_EVT_REF_RESURFACE_BULK_NEW equals
         * BULK_INTEREST_2_EVT_LOC. An equals check therefore cannot tell which group such a string
         * came from.
         */
        String ONBOARDING_EVT_REF_LOGIN = "bulk_interests_login";
        String ONBOARDING_EVT_REF_LOGIN_WEEKLY = "bulk_interests_post7";
        String ONBOARDING_EVT_REF_LOGIN_SNOWPLOW = "resurface_login";
        String ONBOARDING_EVT_REF_LOGIN_WEEKLY_SNOWPLOW = "resurface_post7";
        String ONBOARDING_EVT_REF_RESURFACE_BULK_NEW = "resurface_new";
       String INBOX_REQUEST_MY_PROFILE = "inbox_request_my_profile";
        String INBOX_INTEREST_STACK = "inbox-interest_stack";
        /**
         * Unlike the other labels, this value is not a readable word. It must be copied exactly,
         * since equality compares the full string.
         */
        String LOCAL_CHAT_NOTIFICATION = "bm90aWZpY2F0aW9uLWNoYXQtbG9jYWw=";
    }

    public  interface EventLocation{
        String OBOARDING_EVT_LOC = "Profile";
        String PHOTO_PROFILE = "photo-profile";
        String BULK_INTEREST_2_EVT_LOC ="resurface_new";
        String OBOARDING_EVT_LOC_LOGIN = "bulk_interests_login";
        String OBOARDING_EVT_LOC_LOGIN_WEEKLY ="bulk_interests_post7";

        /**
         * Three labels share the inbox-interest_stack prefix and differ only by the suffixes
         * profile, swipe and CTA. A prefix check would match all three and also
         * EvtRef.INBOX_INTEREST_STACK.
         */
        String INBOX_INTEREST_STACK_PROFILE = "inbox-interest_stack_profile";
        String INBOX_INTEREST_STACK_SWIPE = "inbox-interest_stack_swipe";
        String INBOX_INTEREST_STACK_CTA = "inbox-interest_stack_CTA";

    }

    public  interface EntryPoint{
        /**
         * This is the interface's only constant, and its value "direct" does not repeat the field
         * name.
         */
        String ONBOARDING_ENTRY_POINT = "direct";
    }
}

/*
 * Keeps the app's flags, counters, tokens, drafts and cached server objects in one private
 * SharedPreferences file, behind IPreferenceHelper. Most getters go through a small set of lenient
 * readers that take the raw value from getAll() and convert it, so a key written as another type
 * still reads instead of throwing. Most writers remove the key when given null. JSON values read
 * back as null when missing or malformed, or, through readObject, as a freshly built default. Some
 * keys are also offered as Flows or LiveData, and reset() needs onBeforeReset, the clear and
 * onAfterReset to run on the same object, in that order.
 */
package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.data.models.daily_recommendation.DRStats;
import com.zalvara.android.data.network.models.DialogMessages;
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig;
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo;
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData;
import com.zalvara.android.data.network.models.profile.EducationDetails;
import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference;
import com.zalvara.android.feature.main.postLaunchSetup.model.MinGapBetweenNudges;
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData;
import com.zalvara.android.feature.profile.detail.data.Gated;
import com.zalvara.android.feature.setting.draft.CannedMessages;
import com.zalvara.android.feature.setting.draft.ConnectStatus;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioChatBottomSheetData;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioStoppageMetadata;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.network.di2.LordeTorPreference;
import app.rating.AppRatingPreference;
import app.viewconfig.ViewConfig;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import matches.onboarding.MatchesOnBoardingNudge;
import matches.onboarding.NewMatchesOnBoardingLayerPreference;
import matches.onboarding.NudgeSkipConfig;
import matchesstack.MatchesStackConfig;

/**
 * The app's stored settings and member data, in the same SharedPreferences file as PreferenceUtil
 * (so keys such as "abc" or "logger_memberlogin" read the same values through either). Plain
 * values are stored under their own keys; objects as Gson JSON; the member, setting, screening
 * and experiment entries field by field under the keys their classes name.
 */
public class AppPreferenceHelper implements IPreferenceHelper {

    /**
     * Each constant is the exact name a value is stored under; changing its text leaves any value
     * already stored under the old name unread in the file until reset clears it.
     */
    private static final String KEY_GAID = "gaid";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_VIDEO_SETTING_CONFIG = "video_setting_config";
    private static final String KEY_FENTERIO_STOPPAGE_METADATA = "fenterio_stoppage_metadata";
    private static final String KEY_CANNED_MESSAGES = "canned_messages";
    /**
     * Holds the whole member info text given to setPreference; the member's individual fields live
     * under MemberPreferenceEntry's own keys instead, written by setMemberInfo.
     */
    private static final String KEY_MEMBER_INFO_JSON = "member_info";
    private static final String KEY_HIDDEN_STATUS = "logger_hidden_status";
    private static final String KEY_LOGGER_USERNAME = "logger_username";
    /**
     * The connect, accept and remind drafts are stored as the plain text the setters receive and
     * are read back through stringFlow, so an unset draft is emitted as an empty string.
     */
    private static final String KEY_CONNECT_DRAFT = "connect_draft";
    private static final String KEY_ACCEPT_DRAFT = "accept_draft";
    private static final String KEY_REMIND_DRAFT = "remind_draft";
    /**
     * Together with KEY_CONNECT_STATUS_COUNT this holds the ConnectStatus pair; that count is
     * separate from KEY_CONNECT_COUNT further down, which getConnectCount reads.
     */
    private static final String KEY_EDIT_BEFORE_CONNECT = "edit_before_connect";
    private static final String KEY_CONNECT_STATUS_COUNT = "connect_status_count";
    private static final String KEY_WHATSAPP_OPT_IN_LAYER = "should_show_whatsapp_opt_in_layer";
    private static final String KEY_TOOLTIP_SWITCHER = "should_show_tooltip_for_switcher";
    /**
     * Stored as JSON text that TooltipStateEntry parses itself, not through this class's Gson.
     */
    private static final String KEY_TOOLTIP_STATE = "tooltip_state_entry";
    private static final String KEY_INBOX_ANIMATION = "should_show_inbox_animation";
    private static final String KEY_FENTERIO_EVENT_PASSES = "fenterio_event_passes";
    private static final String KEY_DR_STATS = "dr_stats";
    /**
     * The L1 and L2 limits are stored as ints, or removed when none is given, so both read as 0
     * when absent.
     */
    private static final String KEY_SUGGESTIONS_L1 = "suggestions_limit_l1";
    private static final String KEY_SUGGESTIONS_L2 = "suggestions_limit_l2";
    private static final String KEY_ELNOLIA_PAYMENT_HEADER = "elnolia_payment_header";
    private static final String KEY_ELNOLIA_OFFER_HEADER = "elnolia_payment_offer_header";
    private static final String KEY_ELNOLIA_LAYER_COLOR = "elnolia_payment_layer_color";
    private static final String KEY_ELNOLIA_BANNER = "elnolia_payment_banner";
    private static final String KEY_ELNOLIA_STOPPAGE_INFO = "elnolia_stoppage_info";
    private static final String KEY_ELNOLIA_REG_FLOW_STOPPAGE_INFO = "elnolia_reg_flow_stoppage_info";
    private static final String KEY_CONSUMPTION_PAYMENT = "enable_consumption_payment";
    private static final String KEY_CONSUMPTION_PAGE_NAME = "consumption_payment_page_name";
    private static final String KEY_SHOW_ELNOLIA_STRIP = "show_elnolia_strip";
    private static final String KEY_SHOW_PAYMENT_STOPPAGE = "show_payment_stoppage";
    private static final String KEY_ZALVARA_MEET_PERMISSIONS = "zalvara_meet_all_permissions_granted";
    private static final String KEY_FORCE_TRACK_PERMISSION = "force_track_permission";
    private static final String KEY_RELOAD_DORVANIA = "reload_dorvania_after_id_verification_during_reg";
    /**
     * A JSON list of strings; getPhotosToBeUpload gives an empty list, never null, when nothing
     * valid is stored.
     */
    private static final String KEY_PHOTOS_TO_UPLOAD = "photos_to_be_upload";
    private static final String KEY_AADHAR_PROOFS = "aadhar_verified_proofs";
    private static final String KEY_RV_GATED_BANNER = "rv_gated_banner_data";
    private static final String KEY_BANNER_PITCH = "new_matches_banner_data_pitch_key";
    private static final String KEY_BANNER_DESCRIPTION = "new_matches_banner_data_description_key";
    private static final String KEY_BANNER_DISMISSIBLE = "new_matches_banner_data_dismissible_key";
    private static final String KEY_CONTEXTUAL_NOTIFICATION_LAYER_SHOWN = "new_contextual_layer_notification_permission_shown";
    private static final String KEY_DRAVORIX_DRAFT_LAYER = "can_show_dravorix_draft_layer";
    private static final String KEY_NEAR_ME_MANUAL = "near_me_manual";

    /** Values of the device, not of the member: kept when the member's data is reset. */
    private static final String[] DEVICE_KEYS = {KEY_GAID, KEY_FCM_TOKEN, "gcm_registration_id", "install_uuid", "sound"};

    /**
     * Keys of the plain getX/setX pairs below. Some pairs use a literal in the method instead,
     * such as "enc", "expdt", "abc", "sound" and "gcm_registration_id"; those literals bind the
     * stored data just as these constants do.
     */
    private static final String KEY_GUEST_TOKEN = "guest_token";
    private static final String KEY_VIEW_CONFIG = "view_config";
    private static final String KEY_SHIELD_TYPE = "shield_type";
    private static final String KEY_LOGIN_MEMBER_STATUS = "login_member_status";
    private static final String KEY_LOGIN_USER_MOBILE_NO = "login_user_mobile_no";
    private static final String KEY_MO_ENGAGE_APP_KEY = "mo_engage_app_key";
    private static final String KEY_CHECK_NEW_MATCHES = "check_new_matches";
    private static final String KEY_CHECK_PREMIUM_MATCHES = "check_premium_matches";
    private static final String KEY_CHECK_DAILY_RECOMMENDATION = "check_daily_recommendation";
    private static final String KEY_CHECK_SHORTLIST = "check_shortlist";
    private static final String KEY_CHECK_MESSAGE = "check_message";
    private static final String KEY_CHECK_ACCEPTS = "check_accepts";
    private static final String KEY_CHECK_RECENT_VISITORS = "check_recent_visitors";
    private static final String KEY_CHECK_PENDING_INTEREST = "check_pending_interest";
    private static final String KEY_CHECKED_INTEREST = "checked_interest";
    private static final String KEY_MOBILE_NUMBER = "mobile_number";
    private static final String KEY_MOBILE_COUNTRY = "mobile_country";
    private static final String KEY_MOBILE_STD_CODE = "mobile_std_code";
    private static final String KEY_PHONE_STATUS = "phone_status";
    private static final String KEY_REMIND_MEMBER_ID = "remind_member_id";
    private static final String KEY_REMIND_MEMBER_IMG = "remind_member_img";
    private static final String KEY_ACCEPT_MEMBER_ID = "accept_member_id";
    private static final String KEY_ACCEPT_MEMBER_IMG = "accept_member_img";
    private static final String KEY_INTEREST_MEMBER_ID = "interest_member_id";
    private static final String KEY_INTEREST_MEMBER_IMG = "interest_member_img";
    private static final String KEY_ACCEPT_COUNT = "accept_count";
    private static final String KEY_INTEREST_COUNT = "interest_count";
    private static final String KEY_REMIND_COUNT = "remind_count";
    private static final String KEY_CONNECT_COUNT = "connect_count";
    private static final String KEY_ACCEPT_SENT_COUNT = "accept_sent_count";
    private static final String KEY_ACCEPT_SENT_TIME_STAMP = "accept_sent_time_stamp";
    /**
     * Read by getMemberId; ViewContactAPI puts that value into its request paths as the member
     * login.
     */
    private static final String KEY_MEMBER_ID = "member_id";
    private static final String KEY_ENTPT = "entpt";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_WHATSAPP_OPT_IN_STATUS = "whatsapp_opt_in_status";
    private static final String KEY_APP_UPDATE_ASKED_LAST_TIME = "app_update_asked_last_time";
    private static final String KEY_DRAFTED_MESSAGES = "drafted_messages";
    private static final String KEY_NOTIFICATION_GLOBAL_SWITCH = "notification_global_switch";
    /**
     * A JSON map of string to string; getNotificationSettingState gives null, not an empty map,
     * when nothing is stored.
     */
    private static final String KEY_NOTIFICATION_SETTING_STATE = "notification_setting_state";
    private static final String KEY_MALE_PA_STATUS = "male_pa_status";
    private static final String KEY_CHAT_WINDOW_REFRESH = "chat_window_refresh";
    private static final String KEY_ZALVARA_BELLE_DEX = "zalvara_belle_dex";
    private static final String KEY_ZALVARA_MEET_CUSTOM_SLOTS = "zalvara_meet_custom_slots";
    private static final String KEY_ZALVARA_CALL_USER_ID = "zalvara_call_user_id";
    private static final String KEY_ZALVARA_CALL_PASSWORD = "zalvara_call_password";
    private static final String KEY_NEAR_ME_COACH_MARK = "near_me_coach_mark";
    private static final String KEY_HQ_CTA_SHOWN = "hq_cta_shown";
    private static final String KEY_SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER = "switch_back_to_my_location_balloon_counter";
    private static final String KEY_PUSH_DURATION = "push_duration";
    private static final String KEY_DEFAULT_INBOX_SORT = "default_inbox_sort";
    private static final String KEY_UNREAD_TOTAL_RECENT_CHAT_COUNT = "unread_total_recent_chat_count";
    private static final String KEY_NOTIFICATION_CENTER_UNREAD_COUNT = "notification_center_unread_count";
    private static final String KEY_UNREAD_FILTERED_RECENT_CHAT_COUNT = "unread_filtered_recent_chat_count";
    private static final String KEY_UNREAD_VIDEO_CALL_PROFILES_COUNT = "unread_video_call_profiles_count";
    private static final String KEY_UNREAD_VOICE_CALL_PROFILES_COUNT = "unread_voice_call_profiles_count";
    private static final String KEY_ON_BOARDING_MEETS_TAB = "on_boarding_meets_tab";
    private static final String KEY_HAS_SHOWN_ONE_TOUCH_PREMIUM_INDICATOR = "has_shown_one_touch_premium_indicator";
    private static final String KEY_PAYMENT_SESSION_ID = "payment_session_id";
    private static final String KEY_MIN_GAP_BETWEEN_NUDGES = "min_gap_between_nudges";
    private static final String KEY_FENVO_VO_RESPONSE = "fenvo_vo_response";
    private static final String KEY_PAYMENT_TRACKING_ID = "payment_tracking_id";
    private static final String KEY_PAYMENT_SUPPORT_CONTACT_NO = "payment_support_contact_no";
    private static final String KEY_VERIFY_OTP_TOKEN = "verify_otp_token";
    private static final String KEY_AADHAR_CONSENT = "aadhar_consent";
    private static final String KEY_MIN_CHAR_FOR_PLACES_HIT = "min_char_for_places_hit";
    private static final String KEY_FENTE_RIO_IN_PROGRESS = "fente_rio_in_progress";
    private static final String KEY_APP_RATING_CONFIG = "app_rating_config";
    private static final String KEY_APP_RATING_LAYER_SHOWN_TIME_STAMP = "app_rating_layer_shown_time_stamp";
    private static final String KEY_TIME_STAMP_FOR_LAST_GOOGLE_IN_APP_RATING = "time_stamp_for_last_google_in_app_rating";
    private static final String KEY_APP_RATING_PREFERENCE = "app_rating_preference";
    private static final String KEY_LORDE_TOR_CONFIG = "lorde_tor_config";
    private static final String KEY_LOCATION_CAPTURE_CONFIG = "location_capture_config";
    private static final String KEY_HAS_CALLED_MEET_API_ONCE = "has_called_meet_api_once";
    private static final String KEY_MOST_PREFERRED_ENABLED = "most_preferred_enabled";
    private static final String KEY_MEMBER_INDIAN = "member_indian";
    private static final String KEY_DATE_OF_BIRTH_FORMAT = "date_of_birth_format";
    private static final String KEY_NUDGE_ON_BOARDING_INTRIGUED_EVENT = "nudge_on_boarding_intrigued_event";
    private static final String KEY_NUDGE_TO_BE_SHOWN_DATA_PREFERENCE = "nudge_to_be_shown_data_preference";
    private static final String KEY_MAX_COUNT_ALLOWED_FOR_NUDGE = "max_count_allowed_for_nudge";
    private static final String KEY_EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP = "email_verification_dock_shown_time_stamp";
    private static final String KEY_MATCHES_STACK_CONFIG = "matches_stack_config";
    private static final String KEY_MATCHES_ON_BOARDING_NUDGE_PREFERENCE = "matches_on_boarding_nudge_preference";
    private static final String KEY_MATCHES_ON_BOARDING_LAYER_PREFERENCE = "matches_on_boarding_layer_preference";
    private static final String KEY_FENTE_RIO_CHAT_BOTTOM_SHEET_SHOWN = "fente_rio_chat_bottom_sheet_shown";

    /**
     * Set only by getInstance; an object made through the injected constructor is a different
     * instance over the same file, with its own keptAcrossReset.
     */
    private static AppPreferenceHelper instance;

    /**
     * The one file every reader and writer here uses; all writes go through apply() except the
     * clear in reset, which commits.
     */
    private final SharedPreferences prefs;
    /**
     * A default Gson: fields map by their Java names unless annotated, and null fields are left
     * out of the stored JSON.
     */
    private final Gson gson = new Gson();
    /**
     * Device values copied aside by onBeforeReset and written back by onAfterReset; it is empty at
     * any other time, because onAfterReset clears it when done.
     */
    private final Map<String, Object> keptAcrossReset = new HashMap<>();

    /**
     * Takes only the SharedPreferences from the context; the context itself is not kept.
     */
    @Inject
    public AppPreferenceHelper(Context context) {
        // getApplicationContext() can return null for some contexts; the given context is then
        // used, and it opens the same named file.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // MODE_PRIVATE keeps the file to this app; the name comes from PreferenceUtil, so both
        // classes read and write one file.
        this.prefs = appContext.getSharedPreferences(PreferenceUtil.PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two first calls from different threads still make one instance; once it
     * exists, the context argument of later calls is not used.
     */
    public static synchronized AppPreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferenceHelper(context);
        }
        return instance;
    }

    // ---- stored values, read leniently: a value written by PreferenceUtil as text still reads

    private String readString(String key) {
        // Uses getAll() rather than getString() because getString() throws ClassCastException when
        // the key holds a Boolean, int or long, as the typed writers below leave it.
        Object value = prefs.getAll().get(key);
        // Any stored type comes back as its text: an int 5 written by writeInt reads as "5" and a
        // Boolean as "true", while a missing key gives null.
        return value == null ? null : String.valueOf(value);
    }

    /**
     * A null value removes the key, so a later readString gives null again rather than the text
     * "null".
     */
    private void writeString(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * The default covers a missing key and a type that cannot be read as a boolean, such as a
     * string set.
     */
    private boolean readBoolean(String key, boolean defaultValue) {
        Boolean value = readBooleanOrNull(key);
        return value == null ? defaultValue : value;
    }

    private Boolean readBooleanOrNull(String key) {
        // Accepts the three shapes a flag may have been stored in: a real Boolean, text or a
        // number.
        Object value = prefs.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // After trimming, text counts as true only for "true" or "Y" in any case, or for "1".
            // So " Y " is true, while "yes", "N" or "0" are false, not null, and do not fall back
            // to the caller's default.
            String text = ((String) value).trim();
            return "true".equalsIgnoreCase(text) || "Y".equalsIgnoreCase(text) || "1".equals(text);
        }
        if (value instanceof Number) {
            // The number is cut to an int before the comparison with BINARY_TRUE, so a stored
            // Float 1.9 compares as 1, and a long above the int range wraps first.
            return ((Number) value).intValue() == BINARY_TRUE;
        }
        // Any other type, like a missing key, gives null, so that readBoolean uses its default.
        return null;
    }

    /**
     * Always stores a real Boolean, replacing whatever type the key held before.
     */
    private void writeBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void writeBooleanOrNull(String key, Boolean value) {
        // A null value removes the key, which readBooleanOrNull then reports as null again; a
        // three-state flag keeps its unset state this way.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            writeBoolean(key, value);
        }
    }

    /**
     * Reads through readLongOrNull, so text such as "12" or a stored long also reads.
     */
    private int readInt(String key, int defaultValue) {
        Long value = readLongOrNull(key);
        // intValue() keeps the low 32 bits: a stored long 4294967297 reads as 1, and 2147483648
        // reads as -2147483648.
        return value == null ? defaultValue : value.intValue();
    }

    /**
     * Stores a real int; readLong on the same key still reads it, since both go through Number.
     */
    private void writeInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private long readLong(String key, long defaultValue) {
        Long value = readLongOrNull(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Numbers of any width come back as long; text is parsed after trimming, so " 42 " gives 42.
     */
    private Long readLongOrNull(String key) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                // Only whole decimal numbers within the long range parse: "4.2", "" and
                // "99999999999999999999" throw and give null, so the caller's default applies.
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Booleans, string sets and a missing key also give null.
        return null;
    }

    private void writeLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    private void writeLongOrNull(String key, Long value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            writeLong(key, value);
        }
    }

    /**
     * A null object removes the key, so readJson then gives null and readObject a fresh default.
     */
    private void writeJson(String key, Object value) {
        writeString(key, value == null ? null : gson.toJson(value));
    }

    private <T> T readJson(String key, Type type) {
        String json = readString(key);
        // An empty string is treated like a missing key and gives null without calling Gson.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Gson reports malformed JSON as JsonSyntaxException, caught below, so a bad value
            // reads as missing instead of reaching the caller as an exception.
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The stored object, or a new default one (null for a class without a no-argument constructor). */
    private <T> T readObject(String key, Class<T> type) {
        // A missing, blank or malformed value gives a freshly built default, so getters built on
        // this differ from those built on readJson, which give null.
        T value = readJson(key, type);
        return value != null ? value : newDefault(type);
    }

    private static <T> T newDefault(Class<T> type) {
        try {
            // Each call builds a new object that is not written back, so changes to it are lost
            // unless the caller saves it with the matching setter.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The reader handed to the flow returns the stored text, or the default "" when the key is
     * missing, so collectors see "" rather than null for an unset key.
     */
    private Flow<String> stringFlow(String key, CoroutineContext scope) {
        return SharedPreferencesFlow.Companion.asFlow(prefs, key, "", scope, (k, d) -> {
            String value = readString(k);
            return value == null ? d : value;
        });
    }

    // ---- members that do not follow the getX/setX pattern

    @Override
    public void setPreference(String mInfo) {
        // Stores the given text as it is, or removes the key for null;
        // getPreference("member_info") reads it back.
        writeString(KEY_MEMBER_INFO_JSON, mInfo);
    }

    @Override
    public String getPreference(String key) {
        // Reads any key, not only the member info, and returns its text form: a key holding the
        // int 3 gives "3".
        return readString(key);
    }

    @Override
    public void setMemberInfo(MemberPreferenceEntry entry) {
        // All fields go into one editor and one apply(), so readers never see part of an update
        // mixed with older values.
        SharedPreferences.Editor editor = prefs.edit();
        // Each null field removes its key, so getMemberInfo later gives null for that field
        // instead of a value left by an earlier write.
        putOrRemove(editor, MemberPreferenceEntry.MEMBER_LOGIN, entry.getMemberLogin());
        putOrRemove(editor, MemberPreferenceEntry.GENDER, entry.getGender());
        putOrRemove(editor, MemberPreferenceEntry.COUNTRY, entry.getCountry());
        putOrRemove(editor, MemberPreferenceEntry.STATE, entry.getState());
        putOrRemove(editor, MemberPreferenceEntry.NEAREST_CITY, entry.getNearestCity());
        putOrRemove(editor, MemberPreferenceEntry.PREMIUM_STATUS, entry.getPremiumStatus());
        putOrRemove(editor, MemberPreferenceEntry.IMAGE_PATH, entry.getImagePath());
        putOrRemove(editor, MemberPreferenceEntry.AVATAR_MEDIUM, entry.getAvatarMedium());
        putOrRemove(editor, MemberPreferenceEntry.PHOTOGRAPH_STATUS, entry.getPhotoGraphStatus());
        putOrRemove(editor, MemberPreferenceEntry.MEMBER_EMAIL, entry.getMemberEmail());
        putOrRemove(editor, MemberPreferenceEntry.DISPLAY_NAME, entry.getDisplayName());
        putOrRemove(editor, MemberPreferenceEntry.POSTED_BY, entry.getPostedBy());
        putOrRemove(editor, MemberPreferenceEntry.MEMBERSHIP_TYPE, entry.getMemberShipType());
        putOrRemove(editor, MemberPreferenceEntry.MEMBERSHIP_UPGRADE_TYPE, entry.getMembershipUpgradeType());
        // The two quotas are ints and are always written, so getTotalContactQuota reads them even
        // when they are 0.
        editor.putInt(MemberPreferenceEntry.TOTAL_CONTACT_QUOTA, entry.getTotalContactQuota());
        editor.putInt(MemberPreferenceEntry.USED_CONTACT_QUOTA, entry.getUsedContactQuota());
        putOrRemove(editor, MemberPreferenceEntry.AGE, entry.getAge());
        putOrRemove(editor, MemberPreferenceEntry.HEIGHT, entry.getHeight());
        putOrRemove(editor, MemberPreferenceEntry.MOTHER_TONGUE, entry.getMotherTongue());
        putOrRemove(editor, MemberPreferenceEntry.EDUCATION, entry.getEducation());
        putOrRemove(editor, MemberPreferenceEntry.RELIGION, entry.getReligion());
        // Profession and education details are nested objects kept as JSON text; getMemberInfo
        // parses them back with readJson.
        putOrRemove(editor, MemberPreferenceEntry.PROFESSION, entry.getProfession() == null ? null : gson.toJson(entry.getProfession()));
        putOrRemove(editor, MemberPreferenceEntry.EDUCATION_DETAILS, entry.getEducationDetails() == null ? null : gson.toJson(entry.getEducationDetails()));
        editor.apply();
    }

    private static void putOrRemove(SharedPreferences.Editor editor, String key, String value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }

    @Override
    public MemberPreferenceEntry getMemberInfo() {
        // Builds a new entry on every call from the individual keys; changing it stores nothing
        // until setMemberInfo is called with it.
        MemberPreferenceEntry entry = new MemberPreferenceEntry();
        entry.setMemberLogin(readString(MemberPreferenceEntry.MEMBER_LOGIN));
        entry.setGender(readString(MemberPreferenceEntry.GENDER));
        entry.setCountry(readString(MemberPreferenceEntry.COUNTRY));
        entry.setState(readString(MemberPreferenceEntry.STATE));
        entry.setNearestCity(readString(MemberPreferenceEntry.NEAREST_CITY));
        entry.setPremiumStatus(readString(MemberPreferenceEntry.PREMIUM_STATUS));
        entry.setImagePath(readString(MemberPreferenceEntry.IMAGE_PATH));
        entry.setAvatarMedium(readString(MemberPreferenceEntry.AVATAR_MEDIUM));
        entry.setPhotoGraphStatus(readString(MemberPreferenceEntry.PHOTOGRAPH_STATUS));
        entry.setMemberEmail(readString(MemberPreferenceEntry.MEMBER_EMAIL));
        entry.setDisplayName(readString(MemberPreferenceEntry.DISPLAY_NAME));
        entry.setPostedBy(readString(MemberPreferenceEntry.POSTED_BY));
        entry.setMemberShipType(readString(MemberPreferenceEntry.MEMBERSHIP_TYPE));
        entry.setMembershipUpgradeType(readString(MemberPreferenceEntry.MEMBERSHIP_UPGRADE_TYPE));
        // Both quotas read as 0 when unset.
        entry.setTotalContactQuota(readInt(MemberPreferenceEntry.TOTAL_CONTACT_QUOTA, 0));
        entry.setUsedContactQuota(readInt(MemberPreferenceEntry.USED_CONTACT_QUOTA, 0));
        entry.setAge(readString(MemberPreferenceEntry.AGE));
        entry.setHeight(readString(MemberPreferenceEntry.HEIGHT));
        entry.setMotherTongue(readString(MemberPreferenceEntry.MOTHER_TONGUE));
        entry.setEducation(readString(MemberPreferenceEntry.EDUCATION));
        entry.setReligion(readString(MemberPreferenceEntry.RELIGION));
        // Missing or malformed JSON gives null for these two fields.
        entry.setProfession(readJson(MemberPreferenceEntry.PROFESSION, Profession.class));
        entry.setEducationDetails(readJson(MemberPreferenceEntry.EDUCATION_DETAILS, EducationDetails.class));
        return entry;
    }

    @Override
    public void setExperimentInfo(ExperimentPreferenceEntry entry) {
        SharedPreferences.Editor editor = prefs.edit();
        // The four experiment values are text; a null value removes its key, so the matching field
        // of getExperimentInfo comes back null.
        putOrRemove(editor, ExperimentPreferenceEntry.EXPERIMENT_OTP, entry.getExperimentOTP());
        putOrRemove(editor, ExperimentPreferenceEntry.EXPERIMENT_WHATSAPP, entry.getExperimentWhatsappeAB());
        putOrRemove(editor, ExperimentPreferenceEntry.EXPERIMENT_JUSPAY_CARDS, entry.getExperimentJustPayCards());
        putOrRemove(editor, ExperimentPreferenceEntry.EXPERIMENT_JUSPAY_NETBANKING, entry.getExperimentJustPayNetbanking());
        editor.apply();
    }

    @Override
    public ExperimentPreferenceEntry getExperimentInfo() {
        ExperimentPreferenceEntry entry = new ExperimentPreferenceEntry();
        entry.setExperimentOTP(readString(ExperimentPreferenceEntry.EXPERIMENT_OTP));
        entry.setExperimentWhatsappeAB(readString(ExperimentPreferenceEntry.EXPERIMENT_WHATSAPP));
        entry.setExperimentJustPayCards(readString(ExperimentPreferenceEntry.EXPERIMENT_JUSPAY_CARDS));
        entry.setExperimentJustPayNetbanking(readString(ExperimentPreferenceEntry.EXPERIMENT_JUSPAY_NETBANKING));
        return entry;
    }

    @Override
    public void setSettingInfo(SettingPreferenceEntry entry) {
        SharedPreferences.Editor editor = prefs.edit();
        // Counts, the flag and the timestamp are primitives and are always written; only the phone
        // detail settings can be removed.
        editor.putInt(SettingPreferenceEntry.NOTIFICATION_COUNT, entry.getNotificationCount());
        editor.putBoolean(SettingPreferenceEntry.APPSEE_ENABLED, entry.getAppseeEnabledStatus());
        editor.putInt(SettingPreferenceEntry.MOST_PREFERENCE_COUNT, entry.getMostPreferenceCount());
        editor.putInt(SettingPreferenceEntry.MAXIMUM_ALLOWED_PHOTO_COUNT, entry.getMaximumAllowedPhotoCount());
        putOrRemove(editor, SettingPreferenceEntry.PHONE_DETAIL_SETTINGS, entry.getPhoneDetailSettings());
        editor.putLong(SettingPreferenceEntry.CALRONO_BANNER_SHOWN_TIMESTAMP, entry.getCalroNoBannerShownTimeStamp());
        // The list is always turned into JSON: a null list becomes the text null, which reads back
        // as null, so getSettingsInfo leaves the entry's own starting list in place.
        editor.putString(SettingPreferenceEntry.SOUTH_ASIAN_COUNTRIES, gson.toJson(entry.getSouthAsianCountries()));
        editor.apply();
    }

    @Override
    public SettingPreferenceEntry getSettingsInfo() {
        SettingPreferenceEntry entry = new SettingPreferenceEntry();
        // Counts and the timestamp read as 0, and the flag as false, when unset.
        entry.setNotificationCount(readInt(SettingPreferenceEntry.NOTIFICATION_COUNT, 0));
        entry.setAppseeEnabledStatus(readBoolean(SettingPreferenceEntry.APPSEE_ENABLED, false));
        entry.setMostPreferenceCount(readInt(SettingPreferenceEntry.MOST_PREFERENCE_COUNT, 0));
        entry.setMaximumAllowedPhotoCount(readInt(SettingPreferenceEntry.MAXIMUM_ALLOWED_PHOTO_COUNT, 0));
        entry.setPhoneDetailSettings(readString(SettingPreferenceEntry.PHONE_DETAIL_SETTINGS));
        entry.setCalroNoBannerShownTimeStamp(readLong(SettingPreferenceEntry.CALRONO_BANNER_SHOWN_TIMESTAMP, 0L));
        List<String> southAsianCountries = readJson(SettingPreferenceEntry.SOUTH_ASIAN_COUNTRIES, new TypeToken<List<String>>() {}.getType());
        // Only a list that was read successfully replaces the entry's own list; a missing or
        // malformed one keeps whatever the new entry starts with.
        if (southAsianCountries != null) {
            entry.setSouthAsianCountries(southAsianCountries);
        }
        return entry;
    }

    @Override
    public void setScreeningInfo(ScreeningPreferenceEntry entry) {
        SharedPreferences.Editor editor = prefs.edit();
        // Both screening fields are text, and null removes the key.
        putOrRemove(editor, ScreeningPreferenceEntry.EMPLOYER, entry.getEmployer());
        putOrRemove(editor, ScreeningPreferenceEntry.COLLEGE_1, entry.getCollege1());
        editor.apply();
    }

    @Override
    public ScreeningPreferenceEntry getScreeningInfo() {
        ScreeningPreferenceEntry entry = new ScreeningPreferenceEntry();
        entry.setEmployer(readString(ScreeningPreferenceEntry.EMPLOYER));
        entry.setCollege1(readString(ScreeningPreferenceEntry.COLLEGE_1));
        return entry;
    }

    @Override
    public String hiddenStatus() {
        // Text as stored, or null when unset.
        return readString(KEY_HIDDEN_STATUS);
    }

    @Override
    public String getLoginUserEmailId() {
        // The same key that setMemberInfo writes the member's email under.
        return readString(MemberPreferenceEntry.MEMBER_EMAIL);
    }

    @Override
    public String getLoggerMemberName() {
        // Nothing stores a user name under its own key: the member's name is the display name the batch stores.
        String name = readString(KEY_LOGGER_USERNAME);
        return name != null ? name : readString(MemberPreferenceEntry.DISPLAY_NAME);
    }

    @Override
    public String getLoggerDisplayName() {
        // The same key as the display name in getMemberInfo, without the fallback that
        // getLoggerMemberName adds.
        return readString(MemberPreferenceEntry.DISPLAY_NAME);
    }

    @Override
    public void setConnectCountStatus(ConnectStatus connectStatus) {
        // A null status removes both keys, so getConnectStatus then gives N with a count of 0.
        if (connectStatus == null) {
            prefs.edit().remove(KEY_EDIT_BEFORE_CONNECT).remove(KEY_CONNECT_STATUS_COUNT).apply();
            return;
        }
        // The edit flag goes in as its enum constant name and the count as an int.
        prefs.edit()
                .putString(KEY_EDIT_BEFORE_CONNECT, connectStatus.getEditBeforeConnect().name())
                .putInt(KEY_CONNECT_STATUS_COUNT, connectStatus.getConnectCount())
                .apply();
    }

    @Override
    public ConnectStatus getConnectStatus() {
        String edit = readString(KEY_EDIT_BEFORE_CONNECT);
        // N is the result for a missing key and for a name that matches no constant; valueOf is
        // case-sensitive, so "n" also falls back to N through the catch.
        ConnectStatus.EditBeforeConnect editBeforeConnect = ConnectStatus.EditBeforeConnect.N;
        if (edit != null) {
            try {
                editBeforeConnect = ConnectStatus.EditBeforeConnect.valueOf(edit);
            } catch (IllegalArgumentException e) {
                editBeforeConnect = ConnectStatus.EditBeforeConnect.N;
            }
        }
        // The count reads as 0 when unset.
        return new ConnectStatus(editBeforeConnect, readInt(KEY_CONNECT_STATUS_COUNT, 0));
    }

    @Override
    public Flow<String> getEditBeforeConnect(CoroutineContext scope) {
        // Emits the stored constant name as text, or "" when unset; collectors map it to
        // EditBeforeConnect themselves.
        return stringFlow(KEY_EDIT_BEFORE_CONNECT, scope);
    }

    @Override
    public void setShouldShowWhatsappOptInLayer(boolean shouldShow) {
        writeBoolean(KEY_WHATSAPP_OPT_IN_LAYER, shouldShow);
    }

    @Override
    public void setConnectDraft(String connectDraft) {
        // A null draft removes the key, which the draft flows then emit as "".
        writeString(KEY_CONNECT_DRAFT, connectDraft);
    }

    @Override
    public Flow<String> getConnectDraft(CoroutineContext scope) {
        return stringFlow(KEY_CONNECT_DRAFT, scope);
    }

    @Override
    public void setAcceptDraft(String acceptDraft) {
        writeString(KEY_ACCEPT_DRAFT, acceptDraft);
    }

    @Override
    public Flow<String> getAcceptDraft(CoroutineContext scope) {
        return stringFlow(KEY_ACCEPT_DRAFT, scope);
    }

    @Override
    public void setRemindDraft(String remindDraft) {
        writeString(KEY_REMIND_DRAFT, remindDraft);
    }

    @Override
    public Flow<String> getRemindDraft(CoroutineContext scope) {
        return stringFlow(KEY_REMIND_DRAFT, scope);
    }

    @Override
    public Flow<String> getMemberPhotoStatusInfo(CoroutineContext scope) {
        // Follows the photograph status written by setMemberInfo, emitting "" while it is unset.
        return stringFlow(MemberPreferenceEntry.PHOTOGRAPH_STATUS, scope);
    }

    @Override
    public Flow<String> getPhoneSettingLayerInfo(CoroutineContext scope) {
        // Follows the phone detail settings text written by setSettingInfo.
        return stringFlow(SettingPreferenceEntry.PHONE_DETAIL_SETTINGS, scope);
    }

    @Override
    public void setFenteRioEventPasses(String eventPasses) {
        writeString(KEY_FENTERIO_EVENT_PASSES, eventPasses);
    }

    @Override
    public Flow<String> getFenteRioEventPasses(CoroutineContext scope) {
        return stringFlow(KEY_FENTERIO_EVENT_PASSES, scope);
    }

    @Override
    public Flow<String> getVideoSettingConfigAsFlow(CoroutineContext scope) {
        // Both video setting flows follow the same key that setVideoSettingConfig writes, so they
        // emit the same values.
        return stringFlow(KEY_VIDEO_SETTING_CONFIG, scope);
    }

    @Override
    public Flow<String> getVideoSettingAsFlow(CoroutineContext scope) {
        return stringFlow(KEY_VIDEO_SETTING_CONFIG, scope);
    }

    @Override
    public Flow<FenteRioStoppageMetadata> getFenteRioStoppageMetadataFlow(CoroutineContext scope) {
        // Unlike getFenteRioStoppageMetadata, which falls back to a default object, this flow's
        // reader gives null for a missing or malformed value.
        return SharedPreferencesFlow.Companion.asFlow(prefs, KEY_FENTERIO_STOPPAGE_METADATA, null, scope,
                (k, d) -> readJson(k, FenteRioStoppageMetadata.class));
    }

    @Override
    public List<CannedMessages> getCannedMessages() {
        // A missing or malformed list gives a new empty list, which is not stored until
        // saveCannedMessages is called.
        List<CannedMessages> messages = readJson(KEY_CANNED_MESSAGES, new TypeToken<List<CannedMessages>>() {}.getType());
        return messages == null ? new ArrayList<>() : messages;
    }

    @Override
    public Flow<String> getCannedMessages(CoroutineContext scope) {
        // Emits the stored JSON text itself, not parsed messages, and "" when unset.
        return stringFlow(KEY_CANNED_MESSAGES, scope);
    }

    @Override
    public void saveCannedMessages(List<CannedMessages> cannedMessages) {
        // A null list removes the key, after which getCannedMessages gives an empty list.
        writeJson(KEY_CANNED_MESSAGES, cannedMessages);
    }

    /**
     * Clears the member's data. The device's own values (advertising id, push tokens, install id,
     * sound setting) are kept: onBeforeReset takes them aside and onAfterReset writes them back.
     */
    @Override
    public void reset() {
        // The device values must be copied before the clear, since the clear removes every key in
        // the file.
        onBeforeReset();
        // commit() completes the clear, in memory and on disk, before onAfterReset puts the kept
        // values back with apply().
        prefs.edit().clear().commit();
        onAfterReset();
    }

    @Override
    public void onBeforeReset() {
        // Cleared first, so values kept by an earlier call that never reached onAfterReset are not
        // restored.
        keptAcrossReset.clear();
        // One snapshot of the file, so all kept values come from the same moment.
        Map<String, ?> all = prefs.getAll();
        for (String key : DEVICE_KEYS) {
            // Only keys present in the file are kept, so an absent key stays absent after the
            // reset rather than being written as null.
            if (all.containsKey(key)) {
                keptAcrossReset.put(key, all.get(key));
            }
        }
    }

    @Override
    public void onAfterReset() {
        // Writes each kept value back under its own key with the putter for its stored type, so a
        // stored Boolean stays a Boolean and a long stays a long.
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Object> kept : keptAcrossReset.entrySet()) {
            Object value = kept.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(kept.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(kept.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(kept.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(kept.getKey(), (Float) value);
            } else if (value != null) {
                // Any other non-null type, such as a string set, is written back as its text from
                // String.valueOf.
                editor.putString(kept.getKey(), String.valueOf(value));
            }
        }
        // All restored keys go in one apply().
        editor.apply();
        // Cleared afterwards, so a second onAfterReset without a new onBeforeReset writes nothing.
        keptAcrossReset.clear();
    }

    @Override
    public boolean shouldShowTooltipForSwitcher() {
        // Defaults to true: the tooltip shows until it is marked with false.
        return readBoolean(KEY_TOOLTIP_SWITCHER, true);
    }

    @Override
    public void setShouldShowTooltipForSwitcher(boolean shouldShow) {
        writeBoolean(KEY_TOOLTIP_SWITCHER, shouldShow);
    }

    /** The stored tooltip states; all not shown when nothing is stored yet. */
    @Override
    public TooltipStateEntry getTooltipStateEntry() {
        // Blank and unset values skip parsing and give a fresh entry.
        String json = readString(KEY_TOOLTIP_STATE);
        if (json != null && !json.isEmpty()) {
            try {
                // TooltipStateEntry parses its own JSON; a JsonSyntaxException from it also leads
                // to a fresh entry.
                return TooltipStateEntry.Companion.deserialize(json);
            } catch (JsonSyntaxException e) {
                // falls through to a fresh entry
            }
        }
        return TooltipStateEntry.Companion.getInstance();
    }

    @Override
    public boolean shouldShowInboxAnimation() {
        // True until set otherwise, like the switcher tooltip.
        return readBoolean(KEY_INBOX_ANIMATION, true);
    }

    @Override
    public void setShouldShowInboxAnimation(boolean shouldShow) {
        writeBoolean(KEY_INBOX_ANIMATION, shouldShow);
    }

    @Override
    public DRStats getDRStats() {
        // null when unset or malformed, unlike the getters built on readObject.
        return readJson(KEY_DR_STATS, DRStats.class);
    }

    @Override
    public void setDRStats(DRStats drStats) {
        // A null value removes the key, just as clearDRStats does.
        writeJson(KEY_DR_STATS, drStats);
    }

    @Override
    public void clearDRStats() {
        // After this, getDRStats returns null.
        prefs.edit().remove(KEY_DR_STATS).apply();
    }

    @Override
    public void saveSuggestionsLimits(SuggestionsData suggestionsData) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null SuggestionsData or a null limit removes that limit's key: with l1 = 5 and l2 =
        // null, L1 stores 5 and L2 then reads as 0.
        if (suggestionsData == null || suggestionsData.getL1Limit() == null) {
            editor.remove(KEY_SUGGESTIONS_L1);
        } else {
            // The Integer limit is unboxed into a real int; 12 then reads back as 12 from both the
            // plain getter and the flow.
            editor.putInt(KEY_SUGGESTIONS_L1, suggestionsData.getL1Limit());
        }
        if (suggestionsData == null || suggestionsData.getL2Limit() == null) {
            editor.remove(KEY_SUGGESTIONS_L2);
        } else {
            editor.putInt(KEY_SUGGESTIONS_L2, suggestionsData.getL2Limit());
        }
        editor.apply();
    }

    @Override
    public Flow<Integer> getSuggestionsLimitForL1Screen(CoroutineContext scope) {
        // The flow's reader uses readInt with the flow's default, so a removed limit is emitted as
        // 0.
        return SharedPreferencesFlow.Companion.asFlow(prefs, KEY_SUGGESTIONS_L1, 0, scope, (k, d) -> readInt(k, d));
    }

    @Override
    public int getSuggestionsLimitForL1Screen() {
        // 0 when unset, or when the stored text is not a whole number.
        return readInt(KEY_SUGGESTIONS_L1, 0);
    }

    @Override
    public Flow<Integer> getSuggestionsLimitForL2Screen(CoroutineContext scope) {
        // Same as the L1 flow, for the L2 key.
        return SharedPreferencesFlow.Companion.asFlow(prefs, KEY_SUGGESTIONS_L2, 0, scope, (k, d) -> readInt(k, d));
    }

    @Override
    public int getSuggestionsLimitForL2Screen() {
        return readInt(KEY_SUGGESTIONS_L2, 0);
    }

    @Override
    public String getElnoLiaPaymentHeader() {
        // Text as stored; clearElnoLiaCache removes it.
        return readString(KEY_ELNOLIA_PAYMENT_HEADER);
    }

    @Override
    public void setElnoLiaOfferHeader(String offerHeader) {
        writeString(KEY_ELNOLIA_OFFER_HEADER, offerHeader);
    }

    @Override
    public String getElnoLiaPaymentOfferHeader() {
        return readString(KEY_ELNOLIA_OFFER_HEADER);
    }

    @Override
    public String getElnoLiaPaymentLayerColor() {
        return readString(KEY_ELNOLIA_LAYER_COLOR);
    }

    @Override
    public String getElnoLiaPaymentBanner() {
        return readString(KEY_ELNOLIA_BANNER);
    }

    @Override
    public void setElnoLiaStoppageInfo(ElnoLiaConfigInfo configInfo) {
        // A null config removes the key; getElnoLiaStoppageInfo then builds a default object.
        writeJson(KEY_ELNOLIA_STOPPAGE_INFO, configInfo);
    }

    @Override
    public void setElnoLiaRegFlowStoppageInfo(ElnoLiaConfigInfo configInfo) {
        // A null config removes the key; getElnoLiaRegFlowStoppageInfo then builds a default
        // object.
        writeJson(KEY_ELNOLIA_REG_FLOW_STOPPAGE_INFO, configInfo);
    }

    @Override
    public void clearElnoLiaCache() {
        // Removes the headers, colour, banner, both stoppage configs and the strip and stoppage
        // flags in one apply(), so every getter of these keys then sees them as unset.
        prefs.edit()
                .remove(KEY_ELNOLIA_PAYMENT_HEADER)
                .remove(KEY_ELNOLIA_OFFER_HEADER)
                .remove(KEY_ELNOLIA_LAYER_COLOR)
                .remove(KEY_ELNOLIA_BANNER)
                .remove(KEY_ELNOLIA_STOPPAGE_INFO)
                .remove(KEY_ELNOLIA_REG_FLOW_STOPPAGE_INFO)
                .remove(KEY_SHOW_ELNOLIA_STRIP)
                .remove(KEY_SHOW_PAYMENT_STOPPAGE)
                .apply();
    }

    @Override
    public void setEnableConsumptionPayment(boolean enable) {
        writeBoolean(KEY_CONSUMPTION_PAYMENT, enable);
    }

    @Override
    public boolean enableConsumptionPayment() {
        // false when unset.
        return readBoolean(KEY_CONSUMPTION_PAYMENT, false);
    }

    @Override
    public void setConsumptionPaymentPageName(String pageName) {
        // Stored as given; getConsumptionPaymentPageName maps it back to a constant.
        writeString(KEY_CONSUMPTION_PAGE_NAME, pageName);
    }

    /** The stored page name; NOT_APPLICABLE when none or an unknown one is stored. */
    @Override
    public ConsumptionPaymentFlowUseCase.ConsumptionPageName getConsumptionPaymentPageName() {
        String name = readString(KEY_CONSUMPTION_PAGE_NAME);
        // A stored name matches a constant regardless of case and surrounding spaces, so "
        // not_applicable " gives NOT_APPLICABLE just as the exact name does.
        if (name != null) {
            for (ConsumptionPaymentFlowUseCase.ConsumptionPageName pageName : ConsumptionPaymentFlowUseCase.ConsumptionPageName.values()) {
                if (pageName.name().equalsIgnoreCase(name.trim())) {
                    return pageName;
                }
            }
        }
        return ConsumptionPaymentFlowUseCase.ConsumptionPageName.NOT_APPLICABLE;
    }

    @Override
    public void setShowElnoLiaStrip(boolean show) {
        writeBoolean(KEY_SHOW_ELNOLIA_STRIP, show);
    }

    @Override
    public LiveData<Boolean> getShowPayToStrip() {
        // A new LiveData on every call, over the key that setShowElnoLiaStrip writes, holding
        // false while that key is unset.
        return new SharedPreferenceBooleanLiveData(prefs, KEY_SHOW_ELNOLIA_STRIP, false);
    }

    @Override
    public void setShowPaymentStoppage(boolean show) {
        writeBoolean(KEY_SHOW_PAYMENT_STOPPAGE, show);
    }

    @Override
    public LiveData<Boolean> getShowPaymentStoppage() {
        // A new LiveData on every call, over the key that setShowPaymentStoppage writes, holding
        // false while unset.
        return new SharedPreferenceBooleanLiveData(prefs, KEY_SHOW_PAYMENT_STOPPAGE, false);
    }

    @Override
    public void setAreAllPermissionGranted(String granted) {
        // Kept as text, not as a boolean; areAllPermissionGrantedForZalvaraMeet gives it back
        // unchanged, or null when unset.
        writeString(KEY_ZALVARA_MEET_PERMISSIONS, granted);
    }

    @Override
    public String areAllPermissionGrantedForZalvaraMeet() {
        return readString(KEY_ZALVARA_MEET_PERMISSIONS);
    }

    @Override
    public void shouldForceTrackPermission(boolean force) {
        writeBoolean(KEY_FORCE_TRACK_PERMISSION, force);
    }

    @Override
    public boolean forceTrackPermission() {
        // false when unset.
        return readBoolean(KEY_FORCE_TRACK_PERMISSION, false);
    }

    @Override
    public void setShouldReloadDorvaNiaAfterIdVerificationDuringReg(Boolean shouldReload) {
        // A null value removes the key.
        writeBooleanOrNull(KEY_RELOAD_DORVANIA, shouldReload);
    }

    @Override
    public Boolean shouldReloadDorvaNiaAfterIdVerificationDuringReg() {
        // A removed or unset key reads as false here, so this getter never gives null.
        return readBoolean(KEY_RELOAD_DORVANIA, false);
    }

    @Override
    public List<String> getPhotosToBeUpload() {
        // A new empty list when unset or malformed.
        List<String> photos = readJson(KEY_PHOTOS_TO_UPLOAD, new TypeToken<List<String>>() {}.getType());
        return photos == null ? new ArrayList<>() : photos;
    }

    @Override
    public void setPhotoToBeUpload(List<String> photos) {
        // A null list removes the key, after which the getter gives an empty list.
        writeJson(KEY_PHOTOS_TO_UPLOAD, photos);
    }

    @Override
    public void setAadharVerifiedProofs(List proofs) {
        // The raw List is turned into JSON by Gson's default rules for the runtime types of its
        // elements.
        writeJson(KEY_AADHAR_PROOFS, proofs);
    }

    /** The verified proofs as stored: their JSON list. */
    @Override
    public String getAadharVerifiedProofs() {
        return readString(KEY_AADHAR_PROOFS);
    }

    @Override
    public void rvGatedBannerData(Gated gated) {
        // A null value removes the key.
        writeJson(KEY_RV_GATED_BANNER, gated);
    }

    @Override
    public Gated rvGatedBannerData() {
        // null when unset or malformed.
        return readJson(KEY_RV_GATED_BANNER, Gated.class);
    }

    /** Same keys as app.newmatches' saveRecentlyJoinedBanner; null unless pitch and description are stored. */
    @Override
    public RecentlyJoinedBannerData getNewMatchesBannerData() {
        String pitch = readString(KEY_BANNER_PITCH);
        String description = readString(KEY_BANNER_DESCRIPTION);
        // Blank counts as missing: a pitch of "  " gives null, just as an unset one does.
        if (pitch == null || pitch.trim().isEmpty() || description == null || description.trim().isEmpty()) {
            return null;
        }
        // The dismissible flag defaults to false.
        return new RecentlyJoinedBannerData(pitch, description, readBoolean(KEY_BANNER_DISMISSIBLE, false));
    }

    @Override
    public void setNewMatchesBannerData(RecentlyJoinedBannerData bannerData) {
        SharedPreferences.Editor editor = prefs.edit();
        if (bannerData == null) {
            // A null banner removes all three keys, so getNewMatchesBannerData gives null.
            editor.remove(KEY_BANNER_PITCH).remove(KEY_BANNER_DESCRIPTION).remove(KEY_BANNER_DISMISSIBLE);
        } else {
            // A null pitch or description removes only its own key, which is enough to make the
            // getter give null.
            putOrRemove(editor, KEY_BANNER_PITCH, bannerData.getPitch_text());
            putOrRemove(editor, KEY_BANNER_DESCRIPTION, bannerData.getDescription());
            // Only Boolean.TRUE stores true; a null dismiss flag stores false.
            editor.putBoolean(KEY_BANNER_DISMISSIBLE, Boolean.TRUE.equals(bannerData.getDismiss_banner()));
        }
        editor.apply();
    }

    @Override
    public void setNewContextualLayerNotificationPermissionShown(boolean shown) {
        writeBoolean(KEY_CONTEXTUAL_NOTIFICATION_LAYER_SHOWN, shown);
    }

    @Override
    public boolean canShowNewContextualLayerNotificationPermission() {
        // Inverted: true until setNewContextualLayerNotificationPermissionShown(true) is called,
        // and true again once that key is cleared.
        return !readBoolean(KEY_CONTEXTUAL_NOTIFICATION_LAYER_SHOWN, false);
    }

    /** The member's contact quota: total first, used second. */
    @Override
    public Pair<Integer, Integer> getTotalContactQuota() {
        // Reads the same keys that setMemberInfo writes the quotas under; each part is 0 when
        // unset.
        return new Pair<>(readInt(MemberPreferenceEntry.TOTAL_CONTACT_QUOTA, 0), readInt(MemberPreferenceEntry.USED_CONTACT_QUOTA, 0));
    }

    @Override
    public void setCanShowDravoRixDraftLayer(boolean canShow) {
        writeBoolean(KEY_DRAVORIX_DRAFT_LAYER, canShow);
    }

    @Override
    public boolean canShowDravoRixDraftLayer() {
        // Defaults to true, so the layer can show until the flag is set to false.
        return readBoolean(KEY_DRAVORIX_DRAFT_LAYER, true);
    }

    @Override
    public void setNearMeManual(Boolean nearMeManual) {
        writeBooleanOrNull(KEY_NEAR_ME_MANUAL, nearMeManual);
    }

    @Override
    public Boolean isNearMeManualEnabled() {
        // Reads false for a removed or unset key, so it never gives null.
        return readBoolean(KEY_NEAR_ME_MANUAL, false);
    }

    @Override
    public String getGuestToken() {
        // Text as stored, or null when unset; a null value given to the setter removes the key.
        return readString(KEY_GUEST_TOKEN);
    }

    @Override
    public void setGuestToken(String value) {
        writeString(KEY_GUEST_TOKEN, value);
    }

    @Override
    public boolean isTokenSendOnServer() {
        // The key is a literal here rather than a constant; false when unset.
        return readBoolean("send_token_to_server", false);
    }

    @Override
    public void setTokenSendOnServer(boolean value) {
        writeBoolean("send_token_to_server", value);
    }

    @Override
    public ViewConfig getViewConfig() {
        // Callers get a fresh default ViewConfig when nothing valid is stored.
        return readObject(KEY_VIEW_CONFIG, ViewConfig.class);
    }

    @Override
    public void setViewConfig(ViewConfig value) {
        // A null value removes the key, so the next getViewConfig builds a default again.
        writeJson(KEY_VIEW_CONFIG, value);
    }

    @Override
    public String getShieldType() {
        return readString(KEY_SHIELD_TYPE);
    }

    @Override
    public void setShieldType(String value) {
        writeString(KEY_SHIELD_TYPE, value);
    }

    @Override
    public String getLoginMemberStatus() {
        return readString(KEY_LOGIN_MEMBER_STATUS);
    }

    @Override
    public void setLoginMemberStatus(String value) {
        writeString(KEY_LOGIN_MEMBER_STATUS, value);
    }

    @Override
    public String getLoginUserMobileNo() {
        return readString(KEY_LOGIN_USER_MOBILE_NO);
    }

    @Override
    public void setLoginUserMobileNo(String value) {
        writeString(KEY_LOGIN_USER_MOBILE_NO, value);
    }

    @Override
    public String getFcmToken() {
        // The FCM token is one of DEVICE_KEYS, so reset() keeps it.
        return readString(KEY_FCM_TOKEN);
    }

    @Override
    public void setFcmToken(String value) {
        writeString(KEY_FCM_TOKEN, value);
    }

    @Override
    public String getGcmRegistrationId() {
        // Also one of DEVICE_KEYS, so reset() keeps it.
        return readString("gcm_registration_id");
    }

    @Override
    public void setGcmRegistrationId(String value) {
        writeString("gcm_registration_id", value);
    }

    @Override
    public String getMoEngageAppKey() {
        return readString(KEY_MO_ENGAGE_APP_KEY);
    }

    @Override
    public void setMoEngageAppKey(String value) {
        writeString(KEY_MO_ENGAGE_APP_KEY, value);
    }

    @Override
    public String getCheckNewMatches() {
        // The check values are text, stored and returned unchanged; each is null when unset, and a
        // null value given to a setter removes only its own key.
        return readString(KEY_CHECK_NEW_MATCHES);
    }

    @Override
    public void setCheckNewMatches(String value) {
        writeString(KEY_CHECK_NEW_MATCHES, value);
    }

    @Override
    public String getCheckPremiumMatches() {
        return readString(KEY_CHECK_PREMIUM_MATCHES);
    }

    @Override
    public void setCheckPremiumMatches(String value) {
        writeString(KEY_CHECK_PREMIUM_MATCHES, value);
    }

    @Override
    public String getCheckDailyRecommendation() {
        return readString(KEY_CHECK_DAILY_RECOMMENDATION);
    }

    @Override
    public void setCheckDailyRecommendation(String value) {
        writeString(KEY_CHECK_DAILY_RECOMMENDATION, value);
    }

    @Override
    public String getCheckShortlist() {
        return readString(KEY_CHECK_SHORTLIST);
    }

    @Override
    public void setCheckShortlist(String value) {
        writeString(KEY_CHECK_SHORTLIST, value);
    }

    @Override
    public String getCheckMessage() {
        return readString(KEY_CHECK_MESSAGE);
    }

    @Override
    public void setCheckMessage(String value) {
        writeString(KEY_CHECK_MESSAGE, value);
    }

    @Override
    public String getCheckAccepts() {
        return readString(KEY_CHECK_ACCEPTS);
    }

    @Override
    public void setCheckAccepts(String value) {
        writeString(KEY_CHECK_ACCEPTS, value);
    }

    @Override
    public String getCheckRecentVisitors() {
        return readString(KEY_CHECK_RECENT_VISITORS);
    }

    @Override
    public void setCheckRecentVisitors(String value) {
        writeString(KEY_CHECK_RECENT_VISITORS, value);
    }

    @Override
    public String getCheckPendingInterest() {
        return readString(KEY_CHECK_PENDING_INTEREST);
    }

    @Override
    public void setCheckPendingInterest(String value) {
        writeString(KEY_CHECK_PENDING_INTEREST, value);
    }

    @Override
    public String getCheckedInterest() {
        return readString(KEY_CHECKED_INTEREST);
    }

    @Override
    public void setCheckedInterest(String value) {
        writeString(KEY_CHECKED_INTEREST, value);
    }

    @Override
    public String getMobileNumber() {
        // Number, country and STD code are three separate text keys; a setter given null removes
        // only its own key.
        return readString(KEY_MOBILE_NUMBER);
    }

    @Override
    public void setMobileNumber(String value) {
        writeString(KEY_MOBILE_NUMBER, value);
    }

    @Override
    public String getMobileCountry() {
        return readString(KEY_MOBILE_COUNTRY);
    }

    @Override
    public void setMobileCountry(String value) {
        writeString(KEY_MOBILE_COUNTRY, value);
    }

    @Override
    public String getMobileSTDCode() {
        return readString(KEY_MOBILE_STD_CODE);
    }

    @Override
    public void setMobileSTDCode(String value) {
        writeString(KEY_MOBILE_STD_CODE, value);
    }

    @Override
    public String getPhoneStatus() {
        return readString(KEY_PHONE_STATUS);
    }

    @Override
    public void setPhoneStatus(String value) {
        writeString(KEY_PHONE_STATUS, value);
    }

    @Override
    public String getMobileVerified() {
        // Literal key; the value is stored as text.
        return readString("is_mobile_varified");
    }

    @Override
    public void setMobileVerified(String value) {
        writeString("is_mobile_varified", value);
    }

    @Override
    public String getRemindMemberId() {
        // The remind, accept and interest member ids and images are text keys, each null when
        // unset.
        return readString(KEY_REMIND_MEMBER_ID);
    }

    @Override
    public void setRemindMemberId(String value) {
        writeString(KEY_REMIND_MEMBER_ID, value);
    }

    @Override
    public String getRemindMemberImg() {
        return readString(KEY_REMIND_MEMBER_IMG);
    }

    @Override
    public void setRemindMemberImg(String value) {
        writeString(KEY_REMIND_MEMBER_IMG, value);
    }

    @Override
    public String getAcceptMemberId() {
        return readString(KEY_ACCEPT_MEMBER_ID);
    }

    @Override
    public void setAcceptMemberId(String value) {
        writeString(KEY_ACCEPT_MEMBER_ID, value);
    }

    @Override
    public String getAcceptMemberImg() {
        return readString(KEY_ACCEPT_MEMBER_IMG);
    }

    @Override
    public void setAcceptMemberImg(String value) {
        writeString(KEY_ACCEPT_MEMBER_IMG, value);
    }

    @Override
    public String getInterestMemberId() {
        return readString(KEY_INTEREST_MEMBER_ID);
    }

    @Override
    public void setInterestMemberId(String value) {
        writeString(KEY_INTEREST_MEMBER_ID, value);
    }

    @Override
    public String getInterestMemberImg() {
        return readString(KEY_INTEREST_MEMBER_IMG);
    }

    @Override
    public void setInterestMemberImg(String value) {
        writeString(KEY_INTEREST_MEMBER_IMG, value);
    }

    @Override
    public int getAcceptCount() {
        // The counts read as 0 when unset, or when the stored text is not a whole number.
        return readInt(KEY_ACCEPT_COUNT, 0);
    }

    @Override
    public void setAcceptCount(int value) {
        writeInt(KEY_ACCEPT_COUNT, value);
    }

    @Override
    public int getInterestCount() {
        return readInt(KEY_INTEREST_COUNT, 0);
    }

    @Override
    public void setInterestCount(int value) {
        writeInt(KEY_INTEREST_COUNT, value);
    }

    @Override
    public int getRemindCount() {
        return readInt(KEY_REMIND_COUNT, 0);
    }

    @Override
    public void setRemindCount(int value) {
        writeInt(KEY_REMIND_COUNT, value);
    }

    @Override
    public int getConnectCount() {
        return readInt(KEY_CONNECT_COUNT, 0);
    }

    @Override
    public void setConnectCount(int value) {
        writeInt(KEY_CONNECT_COUNT, value);
    }

    @Override
    public int getAcceptSentCount() {
        return readInt(KEY_ACCEPT_SENT_COUNT, 0);
    }

    @Override
    public void setAcceptSentCount(int value) {
        writeInt(KEY_ACCEPT_SENT_COUNT, value);
    }

    @Override
    public long getAcceptSentTimeStamp() {
        // 0 when unset; the setter stores a real long.
        return readLong(KEY_ACCEPT_SENT_TIME_STAMP, 0L);
    }

    @Override
    public void setAcceptSentTimeStamp(long value) {
        writeLong(KEY_ACCEPT_SENT_TIME_STAMP, value);
    }

    @Override
    public String getMemberId() {
        // The member id that ViewContactAPI sends as memberlogin; null when unset.
        return readString(KEY_MEMBER_ID);
    }

    @Override
    public void setMemberId(String value) {
        writeString(KEY_MEMBER_ID, value);
    }

    @Override
    public String getEntpt() {
        return readString(KEY_ENTPT);
    }

    @Override
    public void setEntpt(String value) {
        writeString(KEY_ENTPT, value);
    }

    @Override
    public String getEnc() {
        // Literal keys, here and in the "expdt" pair below; text as stored, or null when unset.
        return readString("enc");
    }

    @Override
    public void setEnc(String value) {
        writeString("enc", value);
    }

    @Override
    public String getExpdt() {
        return readString("expdt");
    }

    @Override
    public void setExpdt(String value) {
        writeString("expdt", value);
    }

    @Override
    public String getAbcToken() {
        // Returns "" rather than null when unset.
        String value = readString("abc");
        return value == null ? "" : value;
    }

    @Override
    public void setAbcToken(String value) {
        // A null value removes the key, which then reads as "" again.
        writeString("abc", value);
    }

    @Override
    public String getSessionId() {
        return readString(KEY_SESSION_ID);
    }

    @Override
    public void setSessionId(String value) {
        writeString(KEY_SESSION_ID, value);
    }

    @Override
    public boolean getWhatsappOptInStatus() {
        // false when unset.
        return readBoolean(KEY_WHATSAPP_OPT_IN_STATUS, false);
    }

    @Override
    public void setWhatsappOptInStatus(boolean value) {
        writeBoolean(KEY_WHATSAPP_OPT_IN_STATUS, value);
    }

    @Override
    public Long getAppUpdateAskedLastTime() {
        // null when never set or unreadable, which callers can tell apart from a stored 0.
        return readLongOrNull(KEY_APP_UPDATE_ASKED_LAST_TIME);
    }

    @Override
    public void setAppUpdateAskedLastTime(Long value) {
        // A null value removes the key.
        writeLongOrNull(KEY_APP_UPDATE_ASKED_LAST_TIME, value);
    }

    @Override
    public DialogMessages getDraftedMessages() {
        // A default DialogMessages when unset or malformed.
        return readObject(KEY_DRAFTED_MESSAGES, DialogMessages.class);
    }

    @Override
    public void setDraftedMessages(DialogMessages value) {
        // A null value removes the key; the next getDraftedMessages then builds a default.
        writeJson(KEY_DRAFTED_MESSAGES, value);
    }

    @Override
    public String getRegLogger() {
        // Literal keys, here and for the logger mobile below; text as stored.
        return readString("reg_logger");
    }

    @Override
    public void setRegLogger(String value) {
        writeString("reg_logger", value);
    }

    @Override
    public String getLoggerMobile() {
        return readString("logger_mobile");
    }

    @Override
    public void setLoggerMobile(String value) {
        writeString("logger_mobile", value);
    }

    @Override
    public boolean getNotificationGlobalSwitch() {
        // false when unset.
        return readBoolean(KEY_NOTIFICATION_GLOBAL_SWITCH, false);
    }

    @Override
    public void setNotificationGlobalSwitch(boolean value) {
        writeBoolean(KEY_NOTIFICATION_GLOBAL_SWITCH, value);
    }

    @Override
    public HashMap<String, String> getNotificationSettingState() {
        // null, not an empty map, when unset or malformed.
        return readJson(KEY_NOTIFICATION_SETTING_STATE, new TypeToken<HashMap<String, String>>() {}.getType());
    }

    @Override
    public void saveNotificationSettingState(HashMap<String, String> value) {
        // A null map removes the key.
        writeJson(KEY_NOTIFICATION_SETTING_STATE, value);
    }

    @Override
    public String getSound() {
        // The sound setting is one of DEVICE_KEYS and survives reset().
        return readString("sound");
    }

    @Override
    public void setSound(String value) {
        writeString("sound", value);
    }

    @Override
    public String getGAID() {
        // The advertising id is one of DEVICE_KEYS and survives reset().
        return readString(KEY_GAID);
    }

    @Override
    public void setGAID(String value) {
        writeString(KEY_GAID, value);
    }

    @Override
    public String getMemberReligion() {
        return readString(MemberPreferenceEntry.RELIGION);
    }

    @Override
    public void setMemberReligion(String value) {
        // Writes the same key that setMemberInfo uses for religion, so getMemberInfo sees this
        // value too.
        writeString(MemberPreferenceEntry.RELIGION, value);
    }

    @Override
    public String getMalePaStatus() {
        String value = readString(KEY_MALE_PA_STATUS);
        // Defaults to "NOT_ALLOWED" when unset.
        return value == null ? "NOT_ALLOWED" : value;
    }

    @Override
    public void setMalePaStatus(String value) {
        writeString(KEY_MALE_PA_STATUS, value);
    }

    @Override
    public Boolean getAddedHoroscope() {
        // Three states: null when unset, so callers can tell an unknown value from false.
        return readBooleanOrNull("add_horoscope");
    }

    @Override
    public void setAddedHoroscope(Boolean value) {
        writeBooleanOrNull("add_horoscope", value);
    }

    @Override
    public Boolean isChatWindowRefresh() {
        // null when unset.
        return readBooleanOrNull(KEY_CHAT_WINDOW_REFRESH);
    }

    @Override
    public void setChatWindowRefresh(Boolean value) {
        writeBooleanOrNull(KEY_CHAT_WINDOW_REFRESH, value);
    }

    @Override
    public String getZalvaraBelleDex() {
        return readString(KEY_ZALVARA_BELLE_DEX);
    }

    @Override
    public void setZalvaraBelleDex(String value) {
        writeString(KEY_ZALVARA_BELLE_DEX, value);
    }

    @Override
    public String getZalvaraMeetCustomSlots() {
        return readString(KEY_ZALVARA_MEET_CUSTOM_SLOTS);
    }

    @Override
    public void setZalvaraMeetCustomSlots(String value) {
        writeString(KEY_ZALVARA_MEET_CUSTOM_SLOTS, value);
    }

    @Override
    public String getZalvaraCallUserId() {
        return readString(KEY_ZALVARA_CALL_USER_ID);
    }

    @Override
    public void setZalvaraCallUserId(String value) {
        writeString(KEY_ZALVARA_CALL_USER_ID, value);
    }

    @Override
    public String getZalvaraCallPassword() {
        return readString(KEY_ZALVARA_CALL_PASSWORD);
    }

    @Override
    public void setZalvaraCallPassword(String value) {
        writeString(KEY_ZALVARA_CALL_PASSWORD, value);
    }

    @Override
    public Boolean getNearMeCoachMark() {
        // Until the post-launch data says to offer it, the coach mark is not offered.
        Boolean value = readBooleanOrNull(KEY_NEAR_ME_COACH_MARK);
        return value == null ? Boolean.FALSE : value;
    }

    @Override
    public void saveNearMeCoachMark(boolean value) {
        // The primitive boolean is boxed here, so this always stores a value and never removes the
        // key.
        writeBooleanOrNull(KEY_NEAR_ME_COACH_MARK, value);
    }

    @Override
    public Boolean getHqCtaShown() {
        // null until setHqCtaShown has been called.
        return readBooleanOrNull(KEY_HQ_CTA_SHOWN);
    }

    @Override
    public void setHqCtaShown(boolean value) {
        // Always stores a value, since the boolean is never null.
        writeBooleanOrNull(KEY_HQ_CTA_SHOWN, value);
    }

    @Override
    public int getSwitchBackToMyLocationBalloonCounter() {
        // 0 when unset.
        return readInt(KEY_SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER, 0);
    }

    @Override
    public void setSwitchBackToMyLocationBalloonCounter(int value) {
        writeInt(KEY_SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER, value);
    }

    @Override
    public int getBannerOfferValue() {
        // Literal keys for the banner offer; the value reads as 0 and the type as null when unset.
        return readInt("BannerOfferValue", 0);
    }

    @Override
    public void setBannerOfferValue(int value) {
        writeInt("BannerOfferValue", value);
    }

    @Override
    public String getBannerOfferType() {
        return readString("BannerOfferType");
    }

    @Override
    public void setBannerOfferType(String value) {
        writeString("BannerOfferType", value);
    }

    @Override
    public long getPushDuration() {
        // 0 when unset.
        return readLong(KEY_PUSH_DURATION, 0L);
    }

    @Override
    public void setPushDuration(long value) {
        writeLong(KEY_PUSH_DURATION, value);
    }

    @Override
    public String getDefaultInboxSort() {
        return readString(KEY_DEFAULT_INBOX_SORT);
    }

    @Override
    public void saveDefaultInboxSort(String value) {
        writeString(KEY_DEFAULT_INBOX_SORT, value);
    }

    @Override
    public int getUnreadTotalRecentChatCount() {
        // The unread counts below all read as 0 when unset.
        return readInt(KEY_UNREAD_TOTAL_RECENT_CHAT_COUNT, 0);
    }

    @Override
    public void setUnreadTotalRecentChatCount(int value) {
        writeInt(KEY_UNREAD_TOTAL_RECENT_CHAT_COUNT, value);
    }

    @Override
    public int getNotificationCenterUnreadCount() {
        return readInt(KEY_NOTIFICATION_CENTER_UNREAD_COUNT, 0);
    }

    @Override
    public void setNotificationCenterUnreadCount(int value) {
        writeInt(KEY_NOTIFICATION_CENTER_UNREAD_COUNT, value);
    }

    @Override
    public int getUnreadFilteredRecentChatCount() {
        return readInt(KEY_UNREAD_FILTERED_RECENT_CHAT_COUNT, 0);
    }

    @Override
    public void setUnreadFilteredRecentChatCount(int value) {
        writeInt(KEY_UNREAD_FILTERED_RECENT_CHAT_COUNT, value);
    }

    @Override
    public int getUnreadVideoCallProfilesCount() {
        return readInt(KEY_UNREAD_VIDEO_CALL_PROFILES_COUNT, 0);
    }

    @Override
    public void setUnreadVideoCallProfilesCount(int value) {
        writeInt(KEY_UNREAD_VIDEO_CALL_PROFILES_COUNT, value);
    }

    @Override
    public int getUnreadVoiceCallProfilesCount() {
        return readInt(KEY_UNREAD_VOICE_CALL_PROFILES_COUNT, 0);
    }

    @Override
    public void setUnreadVoiceCallProfilesCount(int value) {
        writeInt(KEY_UNREAD_VOICE_CALL_PROFILES_COUNT, value);
    }

    @Override
    public boolean getOnBoardingMeetsTab() {
        // false when unset.
        return readBoolean(KEY_ON_BOARDING_MEETS_TAB, false);
    }

    @Override
    public void setOnBoardingMeetsTab(boolean value) {
        writeBoolean(KEY_ON_BOARDING_MEETS_TAB, value);
    }

    @Override
    public boolean getHasShownOneTouchPremiumIndicator() {
        // false when unset.
        return readBoolean(KEY_HAS_SHOWN_ONE_TOUCH_PREMIUM_INDICATOR, false);
    }

    @Override
    public void setHasShownOneTouchPremiumIndicator(boolean value) {
        writeBoolean(KEY_HAS_SHOWN_ONE_TOUCH_PREMIUM_INDICATOR, value);
    }

    @Override
    public String getPaymentSessionId() {
        return readString(KEY_PAYMENT_SESSION_ID);
    }

    @Override
    public void setPaymentSessionId(String value) {
        writeString(KEY_PAYMENT_SESSION_ID, value);
    }

    @Override
    public MinGapBetweenNudges getMinGapBetweenNudges() {
        // A default object when unset or malformed.
        return readObject(KEY_MIN_GAP_BETWEEN_NUDGES, MinGapBetweenNudges.class);
    }

    @Override
    public void setMinGapBetweenNudges(MinGapBetweenNudges value) {
        // A null value removes the key, so the next read builds a default again; the same holds
        // for the other setters backed by readObject below.
        writeJson(KEY_MIN_GAP_BETWEEN_NUDGES, value);
    }

    @Override
    public FenvoVoResponse getFenvoVoResponse() {
        return readObject(KEY_FENVO_VO_RESPONSE, FenvoVoResponse.class);
    }

    @Override
    public void setFenvoVoResponse(FenvoVoResponse value) {
        writeJson(KEY_FENVO_VO_RESPONSE, value);
    }

    @Override
    public String getPaymentTrackingId() {
        return readString(KEY_PAYMENT_TRACKING_ID);
    }

    @Override
    public void setPaymentTrackingId(String value) {
        writeString(KEY_PAYMENT_TRACKING_ID, value);
    }

    @Override
    public String getPaymentSupportContactNo() {
        return readString(KEY_PAYMENT_SUPPORT_CONTACT_NO);
    }

    @Override
    public void setPaymentSupportContactNo(String value) {
        writeString(KEY_PAYMENT_SUPPORT_CONTACT_NO, value);
    }

    @Override
    public String getVerifyOtpToken() {
        return readString(KEY_VERIFY_OTP_TOKEN);
    }

    @Override
    public void setVerifyOtpToken(String value) {
        writeString(KEY_VERIFY_OTP_TOKEN, value);
    }

    @Override
    public ElnoLiaConfigInfo getElnoLiaStoppageInfo() {
        // These two getters read the keys written by setElnoLiaStoppageInfo and
        // setElnoLiaRegFlowStoppageInfo, and give a default object after clearElnoLiaCache.
        return readObject(KEY_ELNOLIA_STOPPAGE_INFO, ElnoLiaConfigInfo.class);
    }

    @Override
    public ElnoLiaConfigInfo getElnoLiaRegFlowStoppageInfo() {
        return readObject(KEY_ELNOLIA_REG_FLOW_STOPPAGE_INFO, ElnoLiaConfigInfo.class);
    }

    @Override
    public String getAadharConsent() {
        return readString(KEY_AADHAR_CONSENT);
    }

    @Override
    public void setAadharConsent(String value) {
        writeString(KEY_AADHAR_CONSENT, value);
    }

    @Override
    public int getMinCharForPlacesHit() {
        // 0 when unset.
        return readInt(KEY_MIN_CHAR_FOR_PLACES_HIT, 0);
    }

    @Override
    public void setMinCharForPlacesHit(int value) {
        writeInt(KEY_MIN_CHAR_FOR_PLACES_HIT, value);
    }

    @Override
    public Boolean isFenteRioInProgress() {
        // null when unset.
        return readBooleanOrNull(KEY_FENTE_RIO_IN_PROGRESS);
    }

    @Override
    public void setFenteRioInProgress(Boolean value) {
        writeBooleanOrNull(KEY_FENTE_RIO_IN_PROGRESS, value);
    }

    @Override
    public AppRatingLayerConfig getAppRatingConfig() {
        // A default config when unset or malformed.
        return readObject(KEY_APP_RATING_CONFIG, AppRatingLayerConfig.class);
    }

    @Override
    public void setAppRatingConfig(AppRatingLayerConfig value) {
        writeJson(KEY_APP_RATING_CONFIG, value);
    }

    @Override
    public long getAppRatingLayerShownTimeStamp() {
        // The two timestamps read as 0 when unset.
        return readLong(KEY_APP_RATING_LAYER_SHOWN_TIME_STAMP, 0L);
    }

    @Override
    public void setAppRatingLayerShownTimeStamp(long value) {
        writeLong(KEY_APP_RATING_LAYER_SHOWN_TIME_STAMP, value);
    }

    @Override
    public long getTimeStampForLastGoogleInAppRating() {
        return readLong(KEY_TIME_STAMP_FOR_LAST_GOOGLE_IN_APP_RATING, 0L);
    }

    @Override
    public void setTimeStampForLastGoogleInAppRating(long value) {
        writeLong(KEY_TIME_STAMP_FOR_LAST_GOOGLE_IN_APP_RATING, value);
    }

    @Override
    public AppRatingPreference getAppRatingPreference() {
        // The app rating preference, lorde tor and location capture configs below all give a
        // default object when unset or malformed.
        return readObject(KEY_APP_RATING_PREFERENCE, AppRatingPreference.class);
    }

    @Override
    public void setAppRatingPreference(AppRatingPreference value) {
        writeJson(KEY_APP_RATING_PREFERENCE, value);
    }

    @Override
    public LordeTorPreference getLordeTorConfig() {
        return readObject(KEY_LORDE_TOR_CONFIG, LordeTorPreference.class);
    }

    @Override
    public void setLordeTorConfig(LordeTorPreference value) {
        writeJson(KEY_LORDE_TOR_CONFIG, value);
    }

    @Override
    public LocationCapturePreference getLocationCaptureConfig() {
        return readObject(KEY_LOCATION_CAPTURE_CONFIG, LocationCapturePreference.class);
    }

    @Override
    public void setLocationCaptureConfig(LocationCapturePreference value) {
        writeJson(KEY_LOCATION_CAPTURE_CONFIG, value);
    }

    @Override
    public boolean getHasCalledMeetAPIOnce() {
        // false when unset.
        return readBoolean(KEY_HAS_CALLED_MEET_API_ONCE, false);
    }

    @Override
    public void setHasCalledMeetAPIOnce(boolean value) {
        writeBoolean(KEY_HAS_CALLED_MEET_API_ONCE, value);
    }

    @Override
    public boolean isMostPreferredEnabled() {
        // false when unset.
        return readBoolean(KEY_MOST_PREFERRED_ENABLED, false);
    }

    @Override
    public void setMostPreferredEnabled(boolean value) {
        writeBoolean(KEY_MOST_PREFERRED_ENABLED, value);
    }

    @Override
    public Boolean isMemberIndian() {
        // null when unset, so an unknown value stays apart from false.
        return readBooleanOrNull(KEY_MEMBER_INDIAN);
    }

    @Override
    public void setMemberIndian(Boolean value) {
        writeBooleanOrNull(KEY_MEMBER_INDIAN, value);
    }

    @Override
    public String getDateOfBirthFormat() {
        return readString(KEY_DATE_OF_BIRTH_FORMAT);
    }

    @Override
    public void setDateOfBirthFormat(String value) {
        writeString(KEY_DATE_OF_BIRTH_FORMAT, value);
    }

    @Override
    public List<String> getNudgeOnBoardingIntriguedEvent() {
        // null, not an empty list, when unset or malformed.
        return readJson(KEY_NUDGE_ON_BOARDING_INTRIGUED_EVENT, new TypeToken<List<String>>() {}.getType());
    }

    @Override
    public void setNudgeOnBoardingIntriguedEvent(List<String> value) {
        // A null value removes the key, so the getter gives null.
        writeJson(KEY_NUDGE_ON_BOARDING_INTRIGUED_EVENT, value);
    }

    @Override
    public NudgeSkipConfig getNudgeToBeShownDataPreference() {
        return readObject(KEY_NUDGE_TO_BE_SHOWN_DATA_PREFERENCE, NudgeSkipConfig.class);
    }

    @Override
    public void setNudgeToBeShownDataPreference(NudgeSkipConfig value) {
        writeJson(KEY_NUDGE_TO_BE_SHOWN_DATA_PREFERENCE, value);
    }

    @Override
    public int getMaxCountAllowedForNudge() {
        // 0 when unset.
        return readInt(KEY_MAX_COUNT_ALLOWED_FOR_NUDGE, 0);
    }

    @Override
    public void setMaxCountAllowedForNudge(int value) {
        writeInt(KEY_MAX_COUNT_ALLOWED_FOR_NUDGE, value);
    }

    @Override
    public long getEmailVerificationDockShownTimeStamp() {
        // 0 when unset.
        return readLong(KEY_EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP, 0L);
    }

    @Override
    public void setEmailVerificationDockShownTimeStamp(long value) {
        writeLong(KEY_EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP, value);
    }

    @Override
    public MatchesStackConfig getMatchesStackConfig() {
        // The matches configs below give default objects when unset or malformed.
        return readObject(KEY_MATCHES_STACK_CONFIG, MatchesStackConfig.class);
    }

    @Override
    public void setMatchesStackConfig(MatchesStackConfig value) {
        writeJson(KEY_MATCHES_STACK_CONFIG, value);
    }

    @Override
    public MatchesOnBoardingNudge getMatchesOnBoardingNudgePreference() {
        return readObject(KEY_MATCHES_ON_BOARDING_NUDGE_PREFERENCE, MatchesOnBoardingNudge.class);
    }

    @Override
    public void setMatchesOnBoardingNudgePreference(MatchesOnBoardingNudge value) {
        writeJson(KEY_MATCHES_ON_BOARDING_NUDGE_PREFERENCE, value);
    }

    @Override
    public NewMatchesOnBoardingLayerPreference getMatchesOnBoardingLayerPreference() {
        return readObject(KEY_MATCHES_ON_BOARDING_LAYER_PREFERENCE, NewMatchesOnBoardingLayerPreference.class);
    }

    @Override
    public void setMatchesOnBoardingLayerPreference(NewMatchesOnBoardingLayerPreference value) {
        writeJson(KEY_MATCHES_ON_BOARDING_LAYER_PREFERENCE, value);
    }

    @Override
    public FenteRioChatBottomSheetData getFenteRioChatBottomSheetShown() {
        // A default object when unset or malformed.
        return readObject(KEY_FENTE_RIO_CHAT_BOTTOM_SHEET_SHOWN, FenteRioChatBottomSheetData.class);
    }

    @Override
    public void setFenteRioChatBottomSheetShown(FenteRioChatBottomSheetData value) {
        writeJson(KEY_FENTE_RIO_CHAT_BOTTOM_SHEET_SHOWN, value);
    }

    @Override
    public FenteRioStoppageMetadata getFenteRioStoppageMetadata() {
        // A default object when unset or malformed, while getFenteRioStoppageMetadataFlow gives
        // null in that case.
        return readObject(KEY_FENTERIO_STOPPAGE_METADATA, FenteRioStoppageMetadata.class);
    }

    @Override
    public void setFenteRioStoppageMetadata(FenteRioStoppageMetadata value) {
        // A null value removes the key.
        writeJson(KEY_FENTERIO_STOPPAGE_METADATA, value);
    }

    @Override
    public String getVideoSettingConfig() {
        // The same key that both video setting flows follow.
        return readString(KEY_VIDEO_SETTING_CONFIG);
    }

    @Override
    public void setVideoSettingConfig(String value) {
        // A null value removes the key, which the flows then emit as "".
        writeString(KEY_VIDEO_SETTING_CONFIG, value);
    }
}

package com.zalvara.android.utils;

import com.zalvara.android.utils.constants.PaymentConstant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;

import com.yadavshaadi.android.R;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers the screens share: network state, keyboard, sizes, formatting of amounts, heights and
 * dates, and small checks.
 */
public class ZalvaraUtils {

    private static final long DOUBLE_CLICK_INTERVAL_MS = 1000L;
    private static long lastClickTime = 0L;

    public static void showLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** True when the device has a network connection that can reach the internet. */
    public static boolean checkInternetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** "wifi", "2g", "3g", "4g", "5g" or "unknown" for a connection's type and subtype. */
    public static String connectionType(int type, int subType) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return "unknown";
        }
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "unknown";
        }
    }

    /** Screen-view tracking hook of the old analytics; the name is only logged. */
    public static void gaTracker(Context context, String screenName) {
        Log.d("ScreenView", String.valueOf(screenName));
    }

    /**
     * Stand-in for the decoder of the app's hidden strings: it decodes nothing and answers null
     * (the project keeps those strings hidden).
     */
    /**
     * Puts the parameters every form request carries (app version, platform, device id, response
     * format) into the given map and returns that same map.
     */
    public static <M extends Map<String, String>> M addDefaultParameter(Context context, M params) {
        params.put("appver", app.network.interceptor.HeaderInterceptor.APP_VERSION);
        params.put("os", com.zalvara.android.utils.constants.AppConstants.OS);
        try {
            params.put("deviceid", java.net.URLEncoder.encode(com.zalvara.android.utils.constants.AppConstants.DEVICE_ID, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            params.put("deviceid", com.zalvara.android.utils.constants.AppConstants.DEVICE_ID);
        }
        params.put("format", com.zalvara.android.utils.constants.AppConstants.RESPONSE_FORMAT);
        return params;
    }

    /** The parameters every web handler page is opened with: the same defaults as a form request. */
    public static <M extends Map<String, String>> M addDefaultParameterforWebHandler(Context context, M params) {
        return addDefaultParameter(context, params);
    }

    public static String getBase64Decode(String encoded) {
        return null;
    }

    public static boolean isPhoneVerLolipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** True when called again within a second of the previous call that was let through. */
    public static synchronized boolean isDoubleClicked() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides (hide true) or shows the soft keyboard. A view that is not in a window yet (such as a
     * new View(activity)) stands for its activity: the focused view, else the window's decor view.
     */
    public static void digitalKeyBoardHandler(View view, boolean hide) {
        if (view == null) {
            return;
        }
        View target = view;
        if (view.getWindowToken() == null && view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            View focused = activity.getCurrentFocus();
            target = focused != null ? focused : activity.getWindow().getDecorView();
        }
        if (hide) {
            hideKeyboard(target);
        } else {
            showKeyboard(target);
        }
    }

    /** Lets the soft keyboard open for the edit fields of a dialog. */
    public static void enableKeyboardForEditableDialog(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * A plain alert with an optional title, the message and an OK button that closes it. Nothing
     * is shown without a live activity.
     */
    public static void showTitleAndMessageDialog(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Same dialog for callers holding only a context (a fragment's); shown when it is an activity. */
    public static void showTitleAndMessageDialog(Context context, String title, String message) {
        if (context instanceof Activity) {
            showTitleAndMessageDialog((Activity) context, title, message);
        }
    }

    /** Pixels for a size in dp, on the device's display. */
    public static int getPixels(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Height of a profile card's photo: as wide as the screen, in a 4:5 (width:height) frame.
     */
    public static int getProfileImgHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels * 5 / 4;
    }

    /**
     * Opens the coach-mark screen for the mark; the screen reads the mark's ordinal from the
     * "coach_mark" extra. Nothing opens when the screen is not declared.
     */
    public static void showCoachMark(Activity activity, AppConstants.COACH_MARK coachMark) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, "com.zalvara.android.feature.coach_mark.ZalvaraCoachMark");
        intent.putExtra("coach_mark", coachMark.ordinal());
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static int convertDip2Pixels(Context context, int dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics()));
    }

    public static int getStatusBarHeight() {
        return statusBarHeight(Resources.getSystem());
    }

    public static int getStatusBarHeight(Activity activity) {
        return statusBarHeight(activity.getResources());
    }

    private static int statusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Dark status bar icons on a light status bar. */
    public static void setLightStatusBarStyle(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Back to the theme's status bar: light icons. */
    public static void setDefaultStatusBarStyle(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void showToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The currency sign for a currency code ("INR" gives the rupee sign); other codes as given. */
    public static String getFormattedCurrency(String currency) {
        if (currency == null) {
            return "";
        }
        if ("INR".equalsIgnoreCase(currency.trim()) || "Rs".equalsIgnoreCase(currency.trim()) || "Rs.".equalsIgnoreCase(currency.trim())) {
            return "\u20B9";
        }
        return currency;
    }

    /** An amount preceded by its currency sign. */
    public static String getFormattedCurrency(String amount, String currency) {
        return getFormattedCurrency(currency) + (amount == null ? "" : amount);
    }

    /** An amount with thousands separators and no trailing zero decimals; other text unchanged. */
    public static String getFormattedAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        try {
            double value = Double.parseDouble(amount.replace(",", "").trim());
            return new DecimalFormat("#,##0.##").format(value);
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** A whole amount with thousands separators. */
    public static String getFormattedAmount(int amount) {
        return getFormattedAmount(String.valueOf(amount));
    }

    /** A plan's discount text as its label shows it: the rupee sign for INR, then "off". */
    public static String parseDiscount(String discountText) {
        return TextUtils.isEmpty(discountText) ? "" : replaceInrWithSymbol(discountText) + " off";
    }

    /** Replaces the word INR with the rupee sign. */
    public static String replaceInrWithSymbol(String text) {
        return text == null ? null : text.replace("INR", "\u20B9");
    }

    /**
     * Appends one line to the note file fileName in the app's external files folder (the payment
     * pages keep their timings there); a missing folder or a failed write leaves no note.
     */
    public static void generateNoteOnSD(Context context, String fileName, String text) {
        java.io.File dir = context == null ? null : context.getExternalFilesDir(null);
        if (dir == null) return;
        try (java.io.FileWriter writer = new java.io.FileWriter(new java.io.File(dir, fileName), true)) {
            writer.append(text).append('\n');
        } catch (java.io.IOException e) {
            Log.e("ZalvaraUtils", "note not written", e);
        }
    }

    public static String getDateFromMilliseconds(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /** "hh:mm a" for a time today, otherwise "dd MMM". */
    public static String getTimeINChatFormate(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean sameDay = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern = sameDay ? "hh:mm a" : "dd MMM";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The parameters of a query string ("a=1&b=2"), URL-decoded, in their order. */
    public static Map<String, String> queryToMap(String query) throws UnsupportedEncodingException {
        Map<String, String> result = new LinkedHashMap<>();
        if (TextUtils.isEmpty(query)) {
            return result;
        }
        for (String param : query.split("&")) {
            if (param.isEmpty()) {
                continue;
            }
            int eq = param.indexOf('=');
            String key = eq >= 0 ? param.substring(0, eq) : param;
            String value = eq >= 0 ? param.substring(eq + 1) : "";
            result.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return result;
    }

    public static boolean isInteger(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Integer.parseInt(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A height in inches as feet and inches: 65 gives "5' 5\"". */
    public static String inchesToFeetConvert(int inches) {
        return (inches / 12) + "' " + (inches % 12) + "\"";
    }

    /** As inchesToFeetConvert, without the space: 65 gives "5'5\"". */
    public static String inchesToFeetConvertWithoutSpaces(int inches) {
        return (inches / 12) + "'" + (inches % 12) + "\"";
    }

    /** The Luhn checksum of a card number (digits only; spaces are ignored). */
    public static boolean validateLuhn(String cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        String digits = cardNumber.replace(" ", "");
        if (digits.isEmpty() || !digits.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * The brand of a card from the start of its number (spaces ignored): Amex 34/37, Visa 4,
     * Mastercard 51-55 and 2221-2720, Maestro 50 and 56-69 (a debit card, [mode] "dc", also 6);
     * un_identified otherwise. With [complete], a number of the wrong length for its brand is
     * un_identified too.
     */
    public static PaymentConstant.CARD_TYPE getCardType(String cardNumber, String mode, boolean complete) {
        String digits = cardNumber == null ? "" : cardNumber.replace(" ", "");
        if (!digits.matches("\\d+")) {
            return PaymentConstant.CARD_TYPE.un_identified;
        }
        int two = digits.length() >= 2 ? Integer.parseInt(digits.substring(0, 2)) : -1;
        int four = digits.length() >= 4 ? Integer.parseInt(digits.substring(0, 4)) : -1;
        PaymentConstant.CARD_TYPE type;
        int[] lengths;
        if (two == 34 || two == 37) {
            type = PaymentConstant.CARD_TYPE.amex;
            lengths = new int[]{15};
        } else if (digits.startsWith("4")) {
            type = PaymentConstant.CARD_TYPE.visa;
            lengths = new int[]{13, 16, 19};
        } else if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            type = PaymentConstant.CARD_TYPE.master;
            lengths = new int[]{16};
        } else if (two == 50 || (two >= 56 && two <= 69) || ("dc".equals(mode) && digits.startsWith("6"))) {
            type = PaymentConstant.CARD_TYPE.maestro;
            lengths = new int[]{12, 13, 14, 15, 16, 17, 18, 19};
        } else {
            return PaymentConstant.CARD_TYPE.un_identified;
        }
        if (complete) {
            for (int length : lengths) {
                if (digits.length() == length) {
                    return type;
                }
            }
            return PaymentConstant.CARD_TYPE.un_identified;
        }
        return type;
    }

    /** A card holder's name: letters, spaces and dots only, at least one letter. */
    public static boolean isValidUsername(String name) {
        return name != null && name.trim().matches("[A-Za-z .]*[A-Za-z][A-Za-z .]*");
    }

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    /** Height (px) of the undo layer above the bottom menu; 0 until the home screen sets it. */
    private static int undoLayerMargin = 0;

    public static void setUndoLayerMargin(int margin) {
        undoLayerMargin = margin;
    }

    /**
     * Sets the undo layer's height from the home screen's bottom menu (56dp) and the padding its
     * density needs (the same paddings the home screen applies).
     */
    public static void getConnectHeightAndSetForUndoLayer(Activity activity) {
        int height = convertDip2Pixels(activity, 56);
        int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;
        int padding;
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            padding = 40;
        } else if (densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
            padding = 65;
        } else if (densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
            padding = 75;
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            padding = 39;
        } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
            padding = 30;
        } else {
            padding = 45;
        }
        setUndoLayerMargin(height + padding);
    }

    /** The undo layer's height; before the home screen set it, 56dp. */
    public static int getUndoLayerMargin() {
        return undoLayerMargin > 0 ? undoLayerMargin : getPixels(56);
    }

    /**
     * True while the signed-in member's profile is hidden (a hidden status is stored); false without
     * a context.
     */
    public static boolean isMemberHidden(Context context) {
        if (context == null) {
            return false;
        }
        String hidden = AppPreferenceHelper.getInstance(context).hiddenStatus();
        return hidden != null && !hidden.trim().isEmpty();
    }

    /**
     * Asks a member whose profile is hidden to unhide it first: the positive button opens the hide
     * and delete screen (HIDDEN true), with the panel that asked in "source_panel".
     */
    public static void unHideProfileDialog(Activity activity, AppConstants.PANEL_ITEMS panel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.unhide_profile_dialog_message)
                .setPositiveButton(R.string.unhide_profile, (dialog, which) -> {
                    // Named, not referenced: the hide and delete screen is built with the home screens.
                    Intent intent = new Intent().setClassName(activity,
                            "com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity");
                    intent.putExtra("HIDDEN", true);
                    intent.putExtra("source_panel", panel != null ? panel.name() : null);
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * A member whose paid membership has run out: not premium now, but with a membership type
     * other than free on record.
     */
    public static boolean isPremiumElapsedMember(Context context) {
        MemberPreferenceEntry info = AppPreferenceHelper.getInstance(context).getMemberInfo();
        if (info == null || "true".equalsIgnoreCase(info.getPremiumStatus())) {
            return false;
        }
        String type = info.getMemberShipType();
        return !TextUtils.isEmpty(type) && !"free".equalsIgnoreCase(type);
    }

    /** Opens url in a custom tab; an empty url opens nothing. */
    public static void openInCustomChromeTab(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }

    /** Horoscopes are shown to Hindu, Sikh, Buddhist and Jain members (case ignored). */
    public static boolean isThisMemberReligionValidForShowingHoroscope(Context context) {
        MemberPreferenceEntry info = AppPreferenceHelper.getInstance(context).getMemberInfo();
        String religion = info != null ? info.getReligion() : null;
        return "Hindu".equalsIgnoreCase(religion) || "Sikh".equalsIgnoreCase(religion)
                || "Buddhist".equalsIgnoreCase(religion) || "Jain".equalsIgnoreCase(religion);
    }

    /**
     * The parameters a CSAT stop page's web page gets: the default request parameters, the
     * member's login and whether the member is premium. With encode the login is URL-encoded.
     */
    public static <M extends Map<String, String>> M addCsatStoppageUrlParams(Context context, M params, boolean encode) {
        addDefaultParameter(context, params);
        MemberPreferenceEntry info = AppPreferenceHelper.getInstance(context).getMemberInfo();
        String login = info != null && info.getMemberLogin() != null ? info.getMemberLogin() : "";
        if (encode) {
            try {
                login = java.net.URLEncoder.encode(login, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always present; the login is then sent as it is.
            }
        }
        params.put("memberlogin", login);
        params.put("is_premium", info != null && "true".equalsIgnoreCase(info.getPremiumStatus()) ? "Y" : "N");
        return params;
    }

    /**
     * Signs the member out on this device: the stored session and member details are cleared and
     * the app starts again at its launch screen, which then offers sign in.
     */
    public static void logout(Context context) {
        if (context == null) {
            return;
        }
        AppPreferenceHelper.getInstance(context).reset();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
    }

    /** Records the signed-in member's gender (stored as logger_gender) with crash reports. */
    public static void setLoggedinUserGender() {
        Context context = com.zalvara.android.utils.tracking.TrackingHelper.getAppilicationContext();
        if (context == null) {
            return;
        }
        String gender = PreferenceUtil.getInstance(context).getPreference(MemberPreferenceEntry.GENDER);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                .setCustomKey("gender", gender != null ? gender : "");
    }

    /** The body of a refused request (the server's error JSON), or null when there is none. */
    public static String getErrorResponseData(retrofit2.Response<?> response) {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        try {
            return response.errorBody().string();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * Tells the member why a request was refused: the header and message of the server's error
     * JSON in a dialog whose OK runs listener. A 401 (the session ended) signs the member out
     * instead. Without an error body nothing is shown.
     */
    /** The same for an error that the SOA answer already parsed (status, header, message). */
    public static void handleErrorResponse(com.zalvara.android.data.network.models.SOARecommendationModel.Error error,
                                           Activity activity, android.content.DialogInterface.OnClickListener listener) {
        if (error != null) {
            handleErrorResponse(new com.google.gson.Gson().toJson(error), activity, listener);
        }
    }

    public static void handleErrorResponse(String errorData, Activity activity,
                                           android.content.DialogInterface.OnClickListener listener) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(errorData)) {
            return;
        }
        String status = null;
        String header = null;
        String message = null;
        try {
            com.google.gson.JsonObject root = com.google.gson.JsonParser.parseString(errorData).getAsJsonObject();
            com.google.gson.JsonObject error = root.has("error") && root.get("error").isJsonObject()
                    ? root.getAsJsonObject("error") : root;
            status = error.has("status") && !error.get("status").isJsonNull() ? error.get("status").getAsString() : null;
            header = error.has("header") && !error.get("header").isJsonNull() ? error.get("header").getAsString() : null;
            message = error.has("message") && !error.get("message").isJsonNull() ? error.get("message").getAsString() : null;
        } catch (RuntimeException e) {
            // Not JSON: the text itself is the message.
            message = errorData;
        }
        if ("401".equals(status)) {
            logout(activity);
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(header)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
    /** What the app calls the interests members send one another (the Invitations tab). */
    public static String getInterestsInvitations() {
        return "Invitations";
    }

    /** The gender of the members the signed-in member is shown: "Female" for a male member, else "Male". */
    public static String getOppGender(PreferenceUtil preferenceUtil) {
        String gender = preferenceUtil.getPreference(MemberPreferenceEntry.GENDER);
        return "Male".equalsIgnoreCase(gender) ? "Female" : "Male";
    }

    /**
     * An invitation message with the sender's name in place of its {display_name_profile}
     * placeholder (as the invite text shows it); the message may carry HTML, which callers parse.
     */
    public static String updateMsg(String message, com.zalvara.android.feature.profile.detail.data.Profile profile) {
        return message.replace("{display_name_profile}", profile.getBasic().getDisplayName());
    }

    /** A card's membership tag: the member's tag text (a TextView shows it), hidden when the member has none. */
    public static void setMemberShipTag(com.zalvara.android.data.network.models.MiniProfileData mini, View tagView) {
        String tag = mini.getMembershipTag();
        if (tagView instanceof android.widget.TextView) {
            ((android.widget.TextView) tagView).setText(tag);
        }
        tagView.setVisibility(tag == null || tag.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The badge a membership tier shows (as MembershipBadgeBindings groups the tiers): "premium" for the premium
     * tiers, "select", "vip", else "free".
     */
    public static String getMemberShipTypeBagde(String membership) {
        String tier = membership == null ? "" : membership.toLowerCase(java.util.Locale.ROOT);
        switch (tier) {
            case "special": case "solitaire": case "diamond": case "premium": case "platinum": case "gold":
                return "premium";
            case "select": case "vip":
                return tier;
            default:
                return "free";
        }
    }

    /** A request message about a profile, its {display_name_profile} and {he_she} placeholders filled from the profile. */
    public static String updateErrorMsg(String message, com.zalvara.android.data.network.models.MiniProfileData profile) {
        String heShe = "Female".equalsIgnoreCase(profile.getGender()) ? "she" : "he";
        String name = profile.getDisplay_name() == null ? "" : profile.getDisplay_name();
        return message.replace("{display_name_profile}", name).replace("{he_she}", heShe);
    }

    /**
     * A refused request about a profile (error code and message, as the SOA answer gave them): shown as
     * handleErrorResponse shows it, with the profile's placeholders filled; a 401 signs the member out.
     */
    public static void handleErrorResponse(Context context, String errorCode, String errorMsg,
                                           com.zalvara.android.data.network.models.MiniProfileData profile, boolean fromSearch) {
        if (!(context instanceof Activity) || TextUtils.isEmpty(errorMsg)) {
            return;
        }
        com.google.gson.JsonObject error = new com.google.gson.JsonObject();
        error.addProperty("status", errorCode);
        error.addProperty("message", updateErrorMsg(errorMsg, profile));
        handleErrorResponse(error.toString(), (Activity) context, null);
    }
}

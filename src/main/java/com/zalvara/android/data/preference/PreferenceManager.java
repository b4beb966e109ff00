/*
 * Picks partner pronouns from the gender saved under the "logger_gender" key and reads the premium
 * flag from "logger_premium". Each pronoun method gives the opposite of the stored user's gender,
 * so a stored "male" gives female pronouns.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import com.yadavshaadi.android.R;

public class PreferenceManager {
    /**
     * he she on the basis of gender stored in preference
     */
    public static String getHeShepartner(Context context) {
        // Uses literal strings, not string resources, so the result is not localized; for example,
        // gender "Male" gives "she" and a missing gender gives "he".
        String result;
        if (!isMale(context))
            result = "he";
        else
            result = "she";
        return result;
    }

    /**
     * He She on the basis of gender stored in preference
     */
    public static String getHeSheUpperCasePartner(Context context) {
        String result;
        if (!isMale(context))
            result = context.getString(R.string.gender_He);
        else
            result = context.getString(R.string.gender_She);
        return result;
    }

    /**
     * his her on the basis of gender stored in preference
     */
    public static String getHisHerPartner(Context context) {
        String result;
        if (!isMale(context))
            result = context.getString(R.string.gender_his);
        else
            result = context.getString(R.string.gender_her);
        return result;
    }

    /**
     * him her on the basis of gender stored in preference
     */
    public static String getHimHerPartner(Context context) {
        String result;
        // The test is the reverse of the other methods but the result matches them: male gives
        // her, anything else gives him.
        if (isMale(context))
            result = context.getString(R.string.gender_her);
        else
            result = context.getString(R.string.gender_him);
        return result;
    }

    public static boolean isMale(Context context) {
        return isMale(PreferenceUtil.getInstance(context));
    }

    public static boolean isMale(PreferenceUtil preferenceUtil) {
        // The null check keeps a missing key from throwing; the comparison ignores case, so "MALE"
        // counts and any other value, including null, counts as not male.
        return preferenceUtil.getPreference("logger_gender") != null
                && preferenceUtil.getPreference("logger_gender").equalsIgnoreCase("male");

    }

    public static boolean isPremiumMember(Context context) {
        // True only for the text "true" in any case; a missing value or any other text gives
        // false.
        return PreferenceUtil.getInstance(context).getPreference("logger_premium")!= null &&
                PreferenceUtil.getInstance(context).getPreference("logger_premium").equalsIgnoreCase("true");
    }

    public static final String SERVER_TIMEZONE = "server_timezone";

    public static final String  IS_RENEW_MEMBERSHIP = "is_renew_membership";
}

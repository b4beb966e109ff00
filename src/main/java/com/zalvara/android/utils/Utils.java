package com.zalvara.android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Locale;
import java.util.UUID;

/**
 * Small helpers for text and ids that many screens share.
 */
public class Utils {

    private static final String TAG = "Zalvara";
    private static final String KEY_INSTALL_UUID = "install_uuid";

    /** True when any of the values is null or empty. */
    public static boolean checkIfEmpty(String... values) {
        if (values == null) {
            return true;
        }
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /** The text of the field without leading and trailing blanks; "" for an empty field. */
    public static String getText(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    public static void showLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Upper-cases the first letter of each word and lower-cases the rest. */
    public static String toWordCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    /**
     * An id of this install: made once at random and kept in the settings, so later calls answer
     * the same value.
     */
    public static synchronized String getUUID(Context context) {
        PreferenceUtil preferences = PreferenceUtil.getInstance(context);
        String uuid = preferences.getPreference(KEY_INSTALL_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
            preferences.setPreference(KEY_INSTALL_UUID, uuid);
        }
        return uuid;
    }

    /**
     * Deletes the app's private file of that name (one the app wrote with openFileOutput), if it
     * is there; nothing happens otherwise.
     */
    public static void clearFileDataIfExist(Context context, String fileName) {
        if (context.getFileStreamPath(fileName).exists()) {
            context.deleteFile(fileName);
        }
    }
}

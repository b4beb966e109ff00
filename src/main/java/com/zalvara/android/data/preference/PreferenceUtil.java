package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Key-value settings of the app, kept in the application's SharedPreferences file. Strings,
 * booleans, ints and longs are stored under their own keys; a null String removes the key.
 */
public class PreferenceUtil {

    static final String PREFERENCE_FILE = "zalvara_preferences";

    private static PreferenceUtil instance;

    private final Context applicationContext;
    private final SharedPreferences preferences;

    @Inject
    public PreferenceUtil(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = applicationContext.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtil(context);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public SharedPreferences getPreference() {
        return preferences;
    }

    /** A new editor of the settings file; changes take effect once applied or committed. */
    public SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    /** The stored String, or null when the key is absent or holds another type. */
    public String getPreference(String key) {
        Object value = preferences.getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public void setPreference(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public void setPreference(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setPreference(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setPreference(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean hasContainedPreferenceKey(String key) {
        return preferences.contains(key);
    }

    public boolean getBooleanPreference(String key) {
        return getBooleanPreference(key, false);
    }

    /** A flag stored as a String ("true"/"false") is read as well as a stored boolean. */
    public boolean getBooleanPreference(String key, boolean defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    public boolean getPreferenceBoolean(String key) {
        return getBooleanPreference(key, false);
    }

    public int getPreferenceInt(String key) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public long getPreferenceLong(String key) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }

    public void removePreferences(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * True while the signed-in member's profile is not hidden: AppPreferenceHelper keeps the
     * hidden status under "logger_hidden_status" (empty or absent when the profile is shown).
     */
    public boolean isMemberActive() {
        String hidden = getPreference("logger_hidden_status");
        return hidden == null || hidden.trim().isEmpty();
    }

    /** The signed-in member's login id, stored under "logger_memberlogin". */
    public String getMemberLogin() {
        return getPreference("logger_memberlogin");
    }

    /** The signed-in member's gender as stored under "logger_gender" ("Male", "Female"); empty when unknown. */
    public String getMemberGender() {
        String gender = getPreference("logger_gender");
        return gender == null ? "" : gender;
    }
}

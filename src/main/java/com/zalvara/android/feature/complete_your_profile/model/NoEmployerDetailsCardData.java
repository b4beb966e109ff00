package com.zalvara.android.feature.complete_your_profile.model;

import java.util.HashMap;
import java.util.Map;

import app.storage.api.KeyValueStore;

/**
 * The complete-your-profile card that asks a member for the employer's name. The employer picked
 * in the search drawer arrives through setData under "employers"; the hint type tells the search
 * screen which hint to show (set from the member's employment card).
 */
public class NoEmployerDetailsCardData implements KeyValueStore {

    public static final String TYPE = "profile_employer_details";

    private final Map<String, String> values = new HashMap<>();
    private int hintType;

    public NoEmployerDetailsCardData(String employer) {
        values.put("employers", employer == null ? "" : employer);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String getData(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    @Override
    public void setData(String key, String value) {
        if (key != null) {
            values.put(key, value == null ? "" : value);
        }
    }

    public String getEmployer() {
        return getData("employers");
    }

    public int getHintType() {
        return hintType;
    }

    public void setHintType(int hintType) {
        this.hintType = hintType;
    }
}

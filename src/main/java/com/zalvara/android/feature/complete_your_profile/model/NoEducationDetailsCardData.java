package com.zalvara.android.feature.complete_your_profile.model;

import java.util.HashMap;
import java.util.Map;

import app.storage.api.KeyValueStore;

/**
 * The complete-your-profile card that asks a member for the college they went to. The college
 * picked in the search drawer arrives through setData.
 */
public class NoEducationDetailsCardData implements KeyValueStore {

    public static final String TYPE = "profile_education_details";

    private final Map<String, String> values = new HashMap<>();

    public NoEducationDetailsCardData(String collegeName) {
        values.put("colleges", collegeName == null ? "" : collegeName);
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

    public String getCollegeName() {
        return getData("colleges");
    }
}

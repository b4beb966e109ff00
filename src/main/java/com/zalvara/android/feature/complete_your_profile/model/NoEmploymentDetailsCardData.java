package com.zalvara.android.feature.complete_your_profile.model;

import android.text.TextUtils;

import com.zalvara.android.data.network.models.profile.Profession;

import java.util.HashMap;
import java.util.Map;

import app.storage.api.KeyValueStore;

/**
 * The complete-your-profile card that asks a member for the work details still missing: what they
 * work as (working_with), their occupation and industry. Values picked in the search drawer arrive
 * through setData under the drawer's type ("working_with", "industry_occupation", ...).
 */
public class NoEmploymentDetailsCardData implements KeyValueStore {

    public static final String TYPE = "profile_employment_details";
    private static final String NOT_WORKING = "Non Working";

    private final Map<String, String> values = new HashMap<>();

    public NoEmploymentDetailsCardData(Profession profession) {
        if (profession != null) {
            put("working_with", profession.getWorkingWith());
            put("occupation", profession.getOccupation());
            put("industry", profession.getIndustry());
            put("industry_occupation", profession.getOccupation());
        }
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
        put(key, value);
        if ("industry_occupation".equals(key)) {
            put("occupation", value);
        }
    }

    public String getWorking_with() {
        return getData("working_with");
    }

    public String getOccupation() {
        return getData("occupation");
    }

    public String getIndustry() {
        return getData("industry");
    }

    /** False once the member said they are not working. */
    public boolean isWorking() {
        return !NOT_WORKING.equalsIgnoreCase(getWorking_with());
    }

    /** Complete enough to save: what they work as, and the occupation unless not working. */
    public boolean isValid() {
        if (TextUtils.isEmpty(getWorking_with())) {
            return false;
        }
        return !isWorking() || !TextUtils.isEmpty(getOccupation());
    }

    private void put(String key, String value) {
        if (key != null) {
            values.put(key, value == null ? "" : value);
        }
    }
}

package com.zalvara.android.feature.complete_your_profile.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.storage.api.KeyValueStore;

/**
 * One list item holding the complete-your-profile cards shown side by side in a carousel.
 */
public class CompleteProfileCarouselCard implements KeyValueStore {

    public static final String TYPE = "COMPLETE_YOUR_PROFILE_CARD_CAROUSEL";

    private final List<KeyValueStore> items;
    private final Map<String, String> values = new HashMap<>();

    public CompleteProfileCarouselCard(List<KeyValueStore> items) {
        this.items = items;
    }

    /** The cards of the carousel, in the order they are shown. */
    public List<KeyValueStore> getItems() {
        return items;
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
}

package com.zalvara.android.feature.advanced_search.dataLayer.entities.suggestions;

/** A district chosen in search, with the state it lies in (null when not known). */
public class District {
    private String value;
    private String state;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

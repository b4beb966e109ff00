package com.zalvara.android.feature.account_settings.data.repository.network.model;

/**
 * One choice of who may see the member's phone number: its label, the value the settings API
 * takes, and whether it is the chosen one. Travels between screens as JSON (Gson).
 */
public class PrivacySettingItem {

    private String label;
    private String value;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package com.zalvara.android.data.network.models.privacyPhoneSetting;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of the phone privacy layer (who may see the member's number), as the settings API
 * and the stored settings JSON carry it: its id (the value sent back), text, tooltip, and whether
 * it is disabled or the selected one.
 */
public class ListData {

    @SerializedName("id")
    private String id;

    @SerializedName("text")
    private String text;

    @SerializedName("tooltip")
    private String tooltip;

    @SerializedName("disabled")
    private boolean disabled;

    @SerializedName("selected")
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

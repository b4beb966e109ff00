package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;

/**
 * The attribute setters of SettingsMenuListData, each returning the model for chaining (the form
 * an Epoxy processor generates; none runs in this build).
 */
public class SettingsMenuListData_ extends SettingsMenuListData {

    public SettingsMenuListData_(Context context) {
        super(context);
    }

    public SettingsMenuListData_ titile(String titile) {
        onMutation();
        this.titile = titile;
        return this;
    }

    public SettingsMenuListData_ icon(int icon) {
        onMutation();
        this.icon = icon;
        return this;
    }

    public SettingsMenuListData_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}

package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;

/**
 * The attribute setters of CompleteYourProfileMenuListData, each returning the model for chaining
 * (the form an Epoxy processor generates; none runs in this build).
 */
public class CompleteYourProfileMenuListData_ extends CompleteYourProfileMenuListData {

    public CompleteYourProfileMenuListData_(Context context) {
        super(context);
    }

    public CompleteYourProfileMenuListData_ titile(String titile) {
        onMutation();
        this.titile = titile;
        return this;
    }

    public CompleteYourProfileMenuListData_ icon(int icon) {
        onMutation();
        this.icon = icon;
        return this;
    }

    public CompleteYourProfileMenuListData_ details(String details) {
        onMutation();
        this.details = details;
        return this;
    }

    public CompleteYourProfileMenuListData_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}

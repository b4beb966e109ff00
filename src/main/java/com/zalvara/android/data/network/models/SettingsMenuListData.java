/*
 * Binds one settings row. Epoxy inflates settings_menu_list_item, bind copies titile and icon into
 * its views and attaches clickListener, and unbind removes that listener.
 */
package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.yadavshaadi.android.R;

/**
 * One row of a settings menu: an icon, a title and what a tap does. Its attributes are set
 * through SettingsMenuListData_.
 */
public abstract class SettingsMenuListData extends EpoxyModel<View> {

    protected final Context context;
    protected String titile;
    protected int icon;
    protected View.OnClickListener clickListener;

    public SettingsMenuListData(Context context) {
        this.context = context;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.settings_menu_list_item;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(R.id.settings_menu_list_title)).setText(titile);
        ((ImageView) view.findViewById(R.id.settings_menu_list_icon)).setImageResource(icon);
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(View view) {
        // Clears the listener so that a recycled view reused for another row can't fire this row's
        // action or keep it reachable.
        view.setOnClickListener(null);
    }
}

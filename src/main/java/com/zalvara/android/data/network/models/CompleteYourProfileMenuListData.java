package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.yadavshaadi.android.R;

/**
 * One row of the "complete your profile" menu: an icon, a title, a line of details, and what a
 * tap does. Its attributes are set through CompleteYourProfileMenuListData_.
 */
public abstract class CompleteYourProfileMenuListData extends EpoxyModel<View> {

    protected final Context context;
    protected String titile;
    protected int icon;
    protected String details;
    protected View.OnClickListener clickListener;

    public CompleteYourProfileMenuListData(Context context) {
        this.context = context;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.complete_profile_menu_item;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(R.id.complete_profile_menu_title)).setText(titile);
        ((TextView) view.findViewById(R.id.complete_profile_menu_details)).setText(details);
        ((ImageView) view.findViewById(R.id.complete_profile_menu_icon)).setImageResource(icon);
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(View view) {
        view.setOnClickListener(null);
    }
}

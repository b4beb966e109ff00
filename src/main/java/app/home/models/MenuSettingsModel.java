/*
 * Epoxy model that shows the settings menu. On each bind it builds a SettingsMenuAdapter from the
 * stored context, count and tracker, and wires it into the holder's RecyclerView with a vertical
 * LinearLayoutManager. It also attaches a click handler to the rate-us row. The holder looks up
 * both views in bindView, which Epoxy calls before bind, so bind can use them directly.
 */
package app.home.models;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import menu.SettingsMenuAdapter;
import app.tracking.events.MenuScreenTracker;

import com.zalvara.android.feature.custom.scrolview.SimpleItemDecorator;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.feature.rate_us.RateUsLaunchedVia;
import com.zalvara.android.feature.rate_us.RateusDialogActivity;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.yadavshaadi.android.R;

public class MenuSettingsModel extends EpoxyModelWithHolder<MenuSettingsModel.MenuSettingsHolder> {
    Context context;
    private SettingsMenuAdapter adapter;
    private boolean decorationAdded = false;
    int count;
    private MenuScreenTracker callback;



    public MenuSettingsModel(Context context,MenuScreenTracker callback) {
        this.context = context;
        this.callback = callback;

    }


    @Override
    public void bind(MenuSettingsHolder holder) {
        // A fresh adapter is built on every bind, so a changed count takes effect at the next bind
        // and replaces the previous adapter.
        adapter = new SettingsMenuAdapter(context, count, callback);
        // With nested scrolling off, the list moves with its parent instead of scrolling on its
        // own. Fixed size tells RecyclerView that changes in content won't resize the view.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);
        // Add the divider only once so repeated binds don't stack decorations.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new SimpleItemDecorator(context));
            decorationAdded = true;
        }
        // The screen log name is set before the rate-us activity starts, and the menu event is
        // recorded after. callback is not checked, so it must be non-null when the row is tapped.
        holder.rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.RATEUS);
                context.startActivity(RateusDialogActivity.createIntent(context,RateUsLaunchedVia.MY_ZALVARA));
                callback.trackMenuEvent(MenuScreenTrackingEvents.setting_rate_app);

            }
        });
    }

    @Override
    protected MenuSettingsHolder createNewHolder(ViewParent parent) {
        return new MenuSettingsHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.menu_settings;
    }

    static class MenuSettingsHolder extends EpoxyHolder {
        RecyclerView recyclerView;
        RelativeLayout rateUsLayout;
        @Override
        protected void bindView(View itemView) {
            recyclerView = itemView.findViewById(R.id.rv_settings);
            rateUsLayout = itemView.findViewById(R.id.rl_rate_our_app);
        }
    }
}

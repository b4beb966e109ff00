/*
 * Hosts the rate-us flow in a container view. createIntent stores the launch source as the string
 * extra "VIA", and onCreate forwards it to a newly added rate-bar fragment. When that fragment
 * calls showRatingMessage, the message fragment replaces it and is put on the back stack, so going
 * back returns to the rating bar. A tap anywhere on the outer layout finishes the activity.
 */
package com.zalvara.android.feature.rate_us;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.zalvara.android.utils.tracking.TrackingHelper;
import com.yadavshaadi.android.R;

public class RateusDialogActivity extends FragmentActivity implements RateusRateBarFragment.OnFragmentInteractionListener {

    /**
     * The rating travels as a string, for example 4.0f becomes "4.0", which the message fragment
     * parses back with Float.parseFloat.
     */
    private void showMessageFragment(final float ratingValue) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.rateUsContainer, RateusMessageFragment.newInstance(String.valueOf(ratingValue), ""))
                .addToBackStack(null)
                .commit();
    }

    public static Intent createIntent(Context context, RateUsLaunchedVia launchedVia) {
        Intent intent = new Intent(context, RateusDialogActivity.class);
        // The enum's toString value is the extra, and onCreate reads it back under the same "VIA"
        // key.
        intent.putExtra("VIA", launchedVia.toString());
        return intent;
    }

    public void showRatingMessage(float ratingValue) {
        showMessageFragment(ratingValue);

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String via = null;
        setContentView(R.layout.activity_rateus);

        TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.RATEUS);

        if (getIntent() != null) {
            via = getIntent().getStringExtra("VIA");
        }

        // After recreation the fragment manager restores the existing rate-bar fragment itself, so
        // adding again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.rateUsContainer, RateusRateBarFragment.newInstance(true, via), "rate_bar")
                    .commit();
        }

        LinearLayout llRate = findViewById(R.id.llRateus);
        // Consumes clicks on the container so they don't reach the outer layout.
        View rateContainer = findViewById(R.id.rateUsContainer);
        rateContainer.setOnClickListener(null);

        // Because the container consumes its own clicks, this only fires for taps outside the
        // dialog area.
        llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

    }
}

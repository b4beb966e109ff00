/*
 * Shows the step that follows a rating and reads the rating back from its arguments as a string.
 * Its three views share one onClick. Rate-now records a rate-now event and opens the store
 * listing. Close records a close event and finishes the activity. Back pops the back stack to
 * return to the rating bar. sendDismissOnDestroy starts true on each create and is cleared by any
 * of these clicks, so onDestroy records a close event only when the fragment goes away some other
 * way.
 */
package com.zalvara.android.feature.rate_us;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.utils.animation.FlipAnimation;
import com.yadavshaadi.android.R;

import rating.RatingParamsBuilder;
import rating.RatingTracker;
import rating.RatingTrackerImpl;

public class RateusMessageFragment extends Fragment implements View.OnClickListener{
    static {
        // Runs once when the class loads, letting AppCompat inflate vector drawables from
        // resources before this fragment's layout is built.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Must hold a parseable float such as "4.0", because the click handlers and onDestroy all pass
     * it to Float.parseFloat.
     */
    private String rating;


    private Button rateNowButton;
    private ImageView closeImage;
    private ImageView backImage;
    private RatingTracker tracker;
    private boolean sendDismissOnDestroy = true;

    public static RateusMessageFragment newInstance(String param1, String param2) {
        RateusMessageFragment fragment = new RateusMessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void setClickListeners()
    {
        backImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        rateNowButton.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onClick(View v) {
        // Cleared before the id check, so even the back image suppresses the close event that
        // onDestroy would otherwise send.
        sendDismissOnDestroy = false;
        int id = v.getId();
        if (id == R.id.btnRateNow) {
            tracker.track(RatingParamsBuilder.INSTANCE.buildRatingParams(getContext(), Float.parseFloat(rating), null, RatingParamsBuilder.INSTANCE.getRateNowAction()));
            String packagename = FacebookSdk.getApplicationContext().getPackageName();
            try {
                // Tries the market scheme first; if no installed app handles it, the exception is
                // recorded and the web listing for the same package id is opened instead.
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packagename)));
            } catch (ActivityNotFoundException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + packagename)));
            }
            // Finishing the host activity destroys this fragment, but the flag cleared above keeps
            // onDestroy from adding a close event.
            getActivity().finish();
        } else if (id == R.id.imgCloseDialog) {
            tracker.track(RatingParamsBuilder.INSTANCE.buildRatingParams(getContext(), Float.parseFloat(rating), null, RatingParamsBuilder.INSTANCE.getCloseAction()));
            getActivity().finish();
        } else if (id == R.id.imgBack) {
            // Reverses the addToBackStack done by the activity, bringing the rating bar back.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rating = getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
        tracker = new RatingTrackerImpl();
        // Reset on every create, so each new instance reports a close event unless one of its
        // views is clicked.
        sendDismissOnDestroy = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_rateus_message, container, false);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sendDismissOnDestroy) {
            tracker.track(RatingParamsBuilder.INSTANCE.buildRatingParams(getContext(), Float.parseFloat(rating), null, RatingParamsBuilder.INSTANCE.getCloseAction()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rateNowButton = (Button)view.findViewById(R.id.btnRateNow);
        closeImage = (ImageView)view.findViewById(R.id.imgCloseDialog);
        backImage = (ImageView)view.findViewById(R.id.imgBack);
        setClickListeners();

    }

    //for custom animation
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            // Returns the same flip animation for both entering and exiting, whatever transit and
            // nextAnim are.
            return FlipAnimation.create(3, enter, 400L);
    }

}

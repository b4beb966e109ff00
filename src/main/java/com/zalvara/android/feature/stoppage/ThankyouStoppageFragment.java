/*
 * Thank-you screen shown after a satisfaction survey inside StopPageActivity, whose reference is
 * kept from onAttach to onDetach. onCreate injects the rating dependencies and onCreateView binds
 * the views. populateContent then fills them from the "survey_type" and "membership_type"
 * arguments. A "dsat" survey gets a feedback message whose bottom line opens the dialer with the
 * stored support number; any other survey gets a rate prompt that runs the in-app review or the
 * Play Store. Continue, dial and rate each finish the host activity.
 */
package com.zalvara.android.feature.stoppage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.yadavshaadi.android.R;

import kotlin.Unit;

import app.rating.AppRatingCase;
import app.rating.GoogleInAppRatingPolicy;
import app.rating2.GoogleInAppRatingLauncherKt;

import app.di4.InjectorHolder;

import javax.inject.Inject;

public class ThankyouStoppageFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach and cleared in onDetach; every click handler checks it for null first.
     */
    StopPageActivity activity;
    TextView titleView;
    TextView messageView;
    TextView bottomLineView;
    TextView continueView;
    ImageView logoView;

    @Inject
    GoogleInAppRatingLauncherTracking ratingTracking;
    @Inject
    AppRatingCase ratingRepository;
    ExperimentBucket experimentBucket;
    @Inject
    GoogleInAppRatingPolicy ratingEligibility;

    private void injectDependencies() {
        InjectorHolder.getInjector().inject(this);
    }

    /**
     * Supplies the completion callback for launchInAppReview; it does nothing and returns null.
     */
    private static Unit nullSupplier() {
        return null;
    }

    private void openPlayStore() {
        if (ratingEligibility.isEligible()) {
            ratingTracking.trackScreen(GoogleInAppRatingLauncherTracking.SCREEN.CUSTOMER_SATISFACTION);
            GoogleInAppRatingLauncherKt.launchInAppReview(getActivity(), ratingRepository.isEligible(), ratingTracking, ThankyouStoppageFragment::nullSupplier);
        } else {
            String url;
            final String appPackageName = activity.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                FirebaseCrashlytics.getInstance().recordException(anfe);
                url = "http://play.google.com/store/apps/details?id=" + appPackageName;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so layout params of the root view come from the layout alone.
        View view = inflater.inflate(R.layout.frag_csat_dsat_thankyou_layout, null);

        bindViews(view);

        // A missing or null argument becomes "", which lets populateContent call equalsIgnoreCase
        // safely. An empty survey type falls through to the non-dsat branch.
        final String surveyType = (getArguments() != null && getArguments().containsKey("survey_type") && getArguments().getString("survey_type") != null) ? getArguments().getString("survey_type") : "";
        final String membershipType = (getArguments() != null && getArguments().containsKey("membership_type") && getArguments().getString("membership_type") != null) ? getArguments().getString("membership_type") : "";

        populateContent(surveyType, membershipType);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injecting here, before onCreateView, means the rating fields are set before any listener
        // can call openPlayStore.
        injectDependencies();
    }

    // Colours the text from "contact" up to the full stop as a link
    private Spannable linkContactSpan(String text, Spannable sp_) {

        // The span only changes drawing; taps on the whole line are handled by
        // DialSupportClickListener.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#00bcd5"));
            }
        };
        // Both markers must be present, with "contact" before the first "." in the text. For the
        // dsat message, "contact" starts at 55 and the first "." is at 65, so "contact us" is
        // coloured.
        int contactStartIndex = text.indexOf("contact");
        int contactEndIndex = text.indexOf(".");

        sp_.setSpan(clickableSpan, contactStartIndex, contactEndIndex, 0);
        return sp_;
    }

    /**
     * The fragment itself is the Continue button's listener; see onClick.
     */
    public void bindViews(View view) {
        titleView = view.findViewById(R.id.csat_tv_thanku);
        messageView = view.findViewById(R.id.csat_tv_thanku_msg);
        bottomLineView = view.findViewById(R.id.csat_tv_bottom_line);
        continueView = view.findViewById(R.id.tv_continue);
        logoView = view.findViewById(R.id.csat_zalvara_logo);
        continueView.setOnClickListener(this);
    }

    public void populateContent(String surveyType, String membershipType) {
        // Matching "dsat" ignores case; every other value, including "", gets the positive
        // thank-you with a Play Store rate link.
        if (surveyType.equalsIgnoreCase("dsat")) {

            titleView.setText("Thank you!");
            messageView.setText("We appreciate your feedback. It helps us\nserve you better");
            bottomLineView.setTextColor(Color.parseColor("#95959d"));
            bottomLineView.setText("In case of any query or suggestion\nplease feel free to contact us.", TextView.BufferType.SPANNABLE);
            // setText with BufferType.SPANNABLE makes getText return a Spannable, so the span is
            // applied to the shown text in place.
            linkContactSpan("In case of any query or suggestion\nplease feel free to contact us.", (Spannable) bottomLineView.getText());
            bottomLineView.setOnClickListener(new DialSupportClickListener());


        } else {

            titleView.setText("Thank you!");
            messageView.setText("You made our day");
            bottomLineView.setText("Rate us on Play store");
            bottomLineView.setTextColor(Color.parseColor("#00bcd5"));
            bottomLineView.setOnClickListener(new RateAppClickListener());

        }

        // Only "select", ignoring case, swaps the logo; other values keep the layout's default
        // image.
        if (null != membershipType && membershipType.equalsIgnoreCase("select")) {
            logoView.setImageResource(R.drawable.select_logo_csat);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be StopPageActivity; any other host throws
        // ClassCastException.
        this.activity = (StopPageActivity) activity;
    }

    @Override
    public void onClick(View v) {
        // Continue just closes the host activity.
        if (v.getId() == R.id.tv_continue) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }


    /**
     * Reads the support number from preferences and opens the dialer with it; ACTION_DIAL needs no
     * call permission. The host activity finishes right after starting the dialer.
     */
    public class DialSupportClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (activity != null) {
                String number = PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("logger_support_telephone");
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + number));
                activity.startActivity(callIntent);
                activity.finish();
            }

        }
    }

    /**
     * Starts the review or store page and then finishes the host activity at once, so the user
     * does not come back to this screen.
     */
    public class RateAppClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (activity != null) {
                openPlayStore();
                activity.finish();
            }
        }
    }

}

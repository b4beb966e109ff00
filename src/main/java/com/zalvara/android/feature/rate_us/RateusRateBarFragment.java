/*
 * Collects a star rating and optional feedback. onRatingChanged updates the label. Below 4 it
 * shows a feedback box and send button; at 4 or above it schedules dismissRunnable, which asks the
 * host activity to show the message step. The send button either reports feedback and shows a
 * thank-you panel for ratings up to 3, or schedules the same runnable. sendRatingEvent dispatches
 * at most once per instance and is also called from onStop, so the rating is reported however the
 * screen is left. The rating listener is attached in onResume and removed in onPause, and a
 * pending runnable is cancelled on detach.
 */
package com.zalvara.android.feature.rate_us;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tracking2.TrackerManager;

import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.utils.animation.FlipAnimation;
import com.yadavshaadi.android.R;

import java.util.HashMap;
import java.util.Map;

import app.di4.InjectorHolder;

import rating.RatingParamsBuilder;
import rating.RatingTracker;
import rating.RatingTrackerImpl;

public class RateusRateBarFragment extends Fragment implements RatingBar.OnRatingBarChangeListener,View.OnClickListener {

    /**
     * isFirstTime decides whether the first entry skips the flip animation, and via is copied into
     * the tracking event.
     */
    public static RateusRateBarFragment newInstance(boolean isFirstTime,String via) {
        RateusRateBarFragment fragment = new RateusRateBarFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_FIRST_TIME",isFirstTime);
        args.putString("via",via);
        fragment.setArguments(args);
        return fragment;
    }

    private OnFragmentInteractionListener interactionListener;

    private RatingBar ratingBar;
    private RelativeLayout thankYouLayout;
    private LinearLayout rateTheAppContainer;
    private Button closeButton;
    private Button sendFeedbackButton;
    private TextView tapToRateText;
    private TextView tellUsText;
    private TextView ratingLabel;
    private View dummyViews;
    private EditText feedbackEdit;
    private ImageView closeImage;

    /**
     * Set each time a view is created so the next onResume zeroes the bar. This also covers view
     * state that Android restores after onViewCreated, which could otherwise bring back an earlier
     * rating.
     */
    private boolean resetRatingOnResume = false;
    private boolean isFirstTime;
    private float rating;
    private RatingTracker analyticsTracker;
    private final Handler dismissHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the injected eventTracker field, which sendRatingEvent needs; it must run before
        // any rating event is sent.
        InjectorHolder.getInjector().inject(this);

        if (getArguments() != null) {
            isFirstTime = getArguments().getBoolean("IS_FIRST_TIME");
        }

        analyticsTracker = new RatingTrackerImpl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_rateus_rate_bar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ratingBar = (RatingBar)view.findViewById(R.id.ratingBar);
        thankYouLayout = (RelativeLayout)view.findViewById(R.id.rlThankuMessage);
        rateTheAppContainer = (LinearLayout)view.findViewById(R.id.llRateTheAppContainer);
        closeButton = (Button)view.findViewById(R.id.btnCloseRateUs);
        sendFeedbackButton = (Button)view.findViewById(R.id.btn_send_feedback);
        tapToRateText = (TextView)view.findViewById(R.id.tv_tap_to_rate);
        tellUsText = (TextView)view.findViewById(R.id.tv_tell_us);
        ratingLabel = (TextView)view.findViewById(R.id.tv_views);
        feedbackEdit = (EditText)view.findViewById(R.id.edt_feedback);
        closeImage = (ImageView)view.findViewById(R.id.img_close);
        dummyViews=view.findViewById(R.id.tv_dummyviews);
        resetRatingOnResume = true;
        setupViews();

    }

    private void setupViews()
    {
        ratingBar.setRating(0f);
        closeImage.setOnClickListener(this);
        sendFeedbackButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the listener interface makes attach fail with a
        // RuntimeException.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        interactionListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Detached here and reattached in onResume only after the possible reset to 0, so the
        // programmatic reset never reaches onRatingChanged.
        ratingBar.setOnRatingBarChangeListener(null);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The field stores the bar's current value for dismissRunnable and sendRatingEvent. The
        // comparisons below use the parameter, which shadows the field.
        this.rating = ratingBar.getRating();
        // Cancels any pending runnable first, so quick successive changes leave at most one
        // scheduled.
        dismissHandler.removeCallbacks(dismissRunnable);
        tapToRateText.setVisibility(View.GONE);
        ratingLabel.setVisibility(View.VISIBLE);
        feedbackEdit.getText().clear();

        // Exactly 1 shows "Hated It", exactly 2 shows "Disliked It", and any other value below 4
        // (for example 3 or 3.5) shows "It's Ok". In all these cases the feedback box and send
        // button are revealed.
        if(rating<4){



            if(Float.compare(rating, 1f) == 0) {
                ratingLabel.setText("Hated It");
            }else if(Float.compare(rating, 2f) == 0){
                ratingLabel.setText("Disliked It");
            }else{
                ratingLabel.setText("It's Ok");
            }
            ratingLabel.setVisibility(View.VISIBLE);
            feedbackEdit.setVisibility(View.VISIBLE);
            tellUsText.setVisibility(View.VISIBLE);
            sendFeedbackButton.setVisibility(View.VISIBLE);
            sendFeedbackButton.setText("SEND FEEDBACK");
            dummyViews.setVisibility(View.GONE);


        }else if(Float.compare(rating, 4f) == 0){
            // Exactly 4 hides the feedback controls and moves on to the message step after a 300
            // delay, with no further tap.
            tellUsText.setVisibility(View.GONE);
            feedbackEdit.setVisibility(View.GONE);
            ratingLabel.setText("Liked It");
            tellUsText.setVisibility(View.GONE);
            sendFeedbackButton.setVisibility(View.GONE);
            sendFeedbackButton.setText("SUBMIT");
            dummyViews.setVisibility(View.VISIBLE);

            dismissHandler.postDelayed(dismissRunnable, 300);
        }else{

            // Any value above 4, such as 5, behaves like 4 but is labelled "Loved It".
            tellUsText.setVisibility(View.GONE);
            feedbackEdit.setVisibility(View.GONE);
            ratingLabel.setText("Loved It");
            tellUsText.setVisibility(View.GONE);
            sendFeedbackButton.setVisibility(View.GONE);
            sendFeedbackButton.setText("SUBMIT");
            dummyViews.setVisibility(View.VISIBLE);

            dismissHandler.postDelayed(dismissRunnable, 300);
        }

    }

    /**
     * Reads the rating field when it runs rather than when it is scheduled. It casts the host to
     * RateusDialogActivity, so this fragment only works inside that activity.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            ((RateusDialogActivity) getActivity()).showRatingMessage(rating);
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Resets before the listener is attached below, so the reset is not treated as a user
        // rating.
        if (resetRatingOnResume) {
            ratingBar.setRating(0f);
            resetRatingOnResume = false;
        }

        ratingBar.setOnRatingBarChangeListener(this);
    }

    //for custom animation
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Once an exit animation has played, isFirstTime stays false. When the user comes back
        // from the message step, the entry then uses the flip, while the very first entry uses the
        // default animation.
        if(!enter)
            isFirstTime = false;
        if (!isFirstTime || !enter)
            return FlipAnimation.create(3, enter, 400L);

        else
            return super.onCreateAnimation(transit,enter,nextAnim);

    }

    @Override
    public void onStop() {
        // Sends whatever feedback text is present when the screen stops. If the send button
        // already dispatched, feedbackSent turns this into a no-op.
        sendRatingEvent(feedbackEdit.getText().toString());
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops a scheduled runnable from running after detach, when there would be no activity to
        // cast.
        dismissHandler.removeCallbacks(dismissRunnable);
        interactionListener = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            getActivity().finish();
        } else if (id == R.id.btnCloseRateUs) {
            getActivity().finish();
        } else if (id == R.id.btn_send_feedback) {
                 // For example, rating 3 sends the event with the typed feedback, tracks it, and
                 // swaps to the thank-you panel. Rating 3.5 takes the other branch and schedules
                 // the message step after 500.
                 if(rating<=3)
                 {
                     sendRatingEvent(feedbackEdit.getText().toString());
                     analyticsTracker.track(RatingParamsBuilder.INSTANCE.buildRatingParams(getContext(),rating,feedbackEdit.getText().toString(),null));
                    thankYouLayout.setVisibility(View.VISIBLE);
                    rateTheAppContainer.setVisibility(View.GONE);

                 }else if(rating>3) {
                    dismissHandler.postDelayed(dismissRunnable, 500);

                }
        }

    }

    /**
     * One-shot guard shared by onStop and the send button, so each instance dispatches at most one
     * rating event.
     */
    boolean feedbackSent = false;

    /**
     * Package-private so RateusRateBarFragmentInjector can assign it directly.
     */
    @javax.inject.Inject
    TrackerManager eventTracker;

    public void sendRatingEvent(String feedback) {
        if(!feedbackSent) {
            feedbackSent = true;

            Map<String, Object> eventAttributes = new HashMap<>();

            // Requires the fragment to have been created through newInstance, since getArguments
            // is dereferenced without a null check.
            eventAttributes.put("via", getArguments().getString("via"));
            // The rating is truncated to an int, so 3.5 is reported as 3.
            eventAttributes.put("rating", (int) rating);
            eventAttributes.put("feedback", feedback);
            eventAttributes.put("event_type", TrackableEvent.app_rating_tracking);

            eventTracker.dispatch(eventAttributes);
        }
    }




    public interface OnFragmentInteractionListener {

    }

}

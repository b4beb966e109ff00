/*
 * Match screen that shows the matched profile's name and avatar, a sub heading, an upgrade message
 * and a view-plans button, then returns the profile id and name to its caller. onCreate injects
 * dependencies and picks a dark or light layout at random, recording it as theme. initialize then
 * reads the intent extras, attaches a new CalroNoPresenterImpl and calls setUp to bind the views.
 * Clicks are forwarded to the presenter. openUpgrade and showProfileDetail are the CalroNoView
 * callbacks that launch the payment flow and the profile detail screen. The back key, the dismiss
 * button and each click handler all end in finishWithResult.
 */
package com.zalvara.android.feature.monetization_of_accept.free;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.zalvara.android.data.network.models.dashboard.model.StringUtils;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.mvp.BaseActivity;
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Picasso;
import com.yadavshaadi.android.R;

import app.di4.InjectorHolder;

import app.payment.launch.PaymentFlowLauncher;

import app.rating.AppRatingLauncher;

import app.tracking8.EventContext;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

import calrono.CalroNoPresenter;
import calrono.CalroNoPresenterImpl;
import calrono.CalroNoView;

public class CalroNoActivity extends BaseActivity implements CalroNoView {

    /**
     * Keys of intent extras read in readIntentExtras. Despite the PREF_KEY prefix they name
     * extras, and PREF_KEY_CARGO is also used for the result intent.
     */
    private static final String PREF_KEY_PROFILE_NAME = "profile_name";
    private static final String PREF_KEY_PROFILE_ID = "profile_id";
    private static final String PREF_KEY_PROFILE_AVATAR_URL = "profile_avatar_url";
    private static final String PREF_KEY_USER_AVATAR_URL = "user_avatar_url";
    private static final String PREF_KEY_EVENT_REF = "event_ref";
    private static final String PREF_KEY_CARGO = "cargo";
    private static final String CUSTOM_SUB_HEADING = "custom_subheading";
    private static final String CUSTOM_HEADING = "customHeading";
    @Inject
    AppRatingLauncher navigator;
    @Inject
    PaymentFlowLauncher paymentHelper;
    /**
     * Created in initialize rather than injected, so it is only usable after onCreate has run
     * initialize.
     */
    CalroNoPresenter presenter;

    private String profileAvatarUrl;
    private String profileName;
    private String profileId;
    private String userAvatarUrl;
    private String memberGender;
    private String eventRef;
    /**
     * Set only when the caller passed a cargo bundle; finishWithResult echoes it back under the
     * same key only in that case.
     */
    private Bundle cargo;

    /**
     * Null means no custom sub heading was applied; setUp then falls back to the
     * its_a_match_sub_heading text.
     */
    private Spanned subHeading = null;
    private Context context;
    /**
     * Null unless a CUSTOM_HEADING extra was passed; setUp then leaves the layout's own heading
     * text.
     */
    private String customHeading = null;

    // 1 for the dark layout, 2 for the light layout
    private int theme;

    /**
     * Finish the activity with result
     */
    private void finishWithResult(boolean isBackPressed) {
        Intent intent = new Intent();
        intent.putExtra("id", profileId);
        intent.putExtra("profileName", profileName);
        if (getIntent().hasExtra(PREF_KEY_CARGO)) {
            intent.putExtra(PREF_KEY_CARGO, cargo);
        }
        // Every path sets RESULT_OK with the same extras, so the result does not say whether the
        // user clicked a profile, viewed plans or dismissed the screen.
        setResult(RESULT_OK, intent);
        finish();
        // Only back and dismiss play the popup_hide exit animation; the click paths finish with
        // the default transition.
        if (isBackPressed) {
            overridePendingTransition(0, R.anim.popup_hide);
        }
    }

    /**
     * Builds the upgrade message shown to the user
     *
     * @return Upgrade message
     */
    private String getUpgradeMessage() {
        String pronoun;
        PreferenceUtil prefsUtils = PreferenceUtil.getInstance(this);
        // Uses the gender_her string for a male member and gender_him for any other value.
        if (prefsUtils.getMemberGender().equalsIgnoreCase("male")) {
            pronoun = getString(R.string.gender_her);
        } else {
            pronoun = getString(R.string.gender_him);
        }
        return getString(R.string.its_a_match_upgrade_to_message_call, pronoun);
    }

    /**
     * Returns the selected theme variant
     */
    private int getThemeType() {
        return theme;
    }

    /**
     * Initializes necessary data and objects
     */
    private void initialize() {
        // Runs before setUp so that customHeading and any custom subHeading already exist when the
        // views are bound. It relies on theme having been set by onCreate, because applySubHeading
        // reads it.
        readIntentExtras();
        context = this;

        presenter = new CalroNoPresenterImpl();
        presenter.attachView(this);

        setUp();
    }

    /**
     * Stores the selected theme variant
     */
    private void setThemeType(int theme) {
        this.theme = theme;
    }

    /**
     * Applies sub heading based on sub heading Id and profile name
     *
     * @param subHeadingId Sub heading resource ID
     * @param name         profile name
     */
    public void applySubHeading(int subHeadingId, String name) {
        // The name is sentence-cased and then passed to ellipsizeTextEnd with a limit of 8 before
        // being formatted into the HTML string.
        name = StringUtils.sentenceCase(name);
        final String result = StringUtils.ellipsizeTextEnd(name, 8);
        // Only these two sub heading ids are handled. Any other id, including the -1 default used
        // by readIntentExtras, leaves subHeading unchanged, and setUp then shows the default text.
        if (subHeadingId == R.string.its_a_match_sub_heading) {
            // Theme 1 (dark layout) takes the _dark string variant; theme 2 takes the plain one.
            if (getThemeType() == 1) {
                subHeading = Html.fromHtml(getResources().getString(R.string.its_a_match_sub_heading_dark, result));
            } else {
                subHeading = Html.fromHtml(getResources().getString(R.string.its_a_match_sub_heading, result));
            }
        } else if (subHeadingId == R.string.its_a_match_sub_heading_alternate) {
            if (getThemeType() == 1) {
                subHeading = Html.fromHtml(getResources().getString(R.string.its_a_match_sub_heading_alternate_dark, result));
            } else {
                subHeading = Html.fromHtml(getResources().getString(R.string.its_a_match_sub_heading_alternate, result));
            }
        }
    }

    /**
     * Read the data passed in intent extras
     */
    public void readIntentExtras() {
        // Each getStringExtra returns null when the caller omitted that extra, and these fields
        // are then left null.
        profileId = getIntent().getStringExtra(PREF_KEY_PROFILE_ID);
        profileAvatarUrl = getIntent().getStringExtra(PREF_KEY_PROFILE_AVATAR_URL);
        profileName = getIntent().getStringExtra(PREF_KEY_PROFILE_NAME);
        userAvatarUrl = getIntent().getStringExtra(PREF_KEY_USER_AVATAR_URL);
        PreferenceUtil prefsUtils = PreferenceUtil.getInstance(context);
        memberGender = prefsUtils.getMemberGender();
        eventRef = getIntent().getStringExtra(PREF_KEY_EVENT_REF);
        if (getIntent().hasExtra(PREF_KEY_CARGO)) {
            cargo = getIntent().getBundleExtra(PREF_KEY_CARGO);
        }

        // A custom sub heading is built here, before any view is bound, and kept in subHeading for
        // setUp to display.
        if (getIntent().hasExtra(CUSTOM_SUB_HEADING)) {
            applySubHeading(getIntent().getIntExtra(CUSTOM_SUB_HEADING, -1), profileName);
        }

        if (getIntent().hasExtra(CUSTOM_HEADING)) {
            customHeading = getString(getIntent().getIntExtra(CUSTOM_HEADING, -1));
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().inject(this);
        // The slide-up entry animation pairs with the popup_hide exit that finishWithResult plays
        // on back or dismiss.
        overridePendingTransition(R.anim.slide_up, 0);

        // randomly picks the dark or the light layout
        Random rand = new Random();
        // theme is set before initialize so that applySubHeading, called from readIntentExtras and
        // setUp, picks the string variant that matches the layout just inflated.
        boolean showDarkTheme = rand.nextBoolean();
        if (showDarkTheme) {
            setThemeType(1);
            setContentView(R.layout.activity_it_is_a_match_dark);
        } else {
            setThemeType(2);
            setContentView(R.layout.activity_it_is_a_match);
        }

        initialize();
    }

    @Override
    public void setUp() {
        // message to the user
        TextView heading = (TextView) findViewById(R.id.layoutItsAMatct_txtHeading);
        if (customHeading != null) {
            heading.setText(customHeading);
        }

        // message to the user
        TextView subHeadingMessage = (TextView) findViewById(R.id.layoutCalroNo_txtSubHeadingMsg);
        // A null subHeading means no valid custom id was given, so the default sub heading is
        // built now using the current theme.
        if (subHeading != null) {
            subHeadingMessage.setText(subHeading);
        } else {
            applySubHeading(R.string.its_a_match_sub_heading, profileName);
            subHeadingMessage.setText(subHeading);
        }


        // profile name of the profile with whom you have a match
        TextView profileNameTextView = (TextView) findViewById(R.id.layoutCalroNo_txtProfileName);
        profileNameTextView.setText(profileName);
        // Clicking the name tells the presenter which profile was chosen, then closes the screen
        // without the popup_hide animation.
        profileNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onProfileClicked(profileId);
                finishWithResult(false);
            }
        });

        // profile avatar of a profile with whom you have a match
        ImageView rightImageView = (ImageView) findViewById(R.id.layoutCalroNo_imgRight);
        // Picasso loads the avatar, cropped to a circle, only for a non-empty valid URL. Otherwise
        // a placeholder of the other gender is shown: a male member sees the female placeholder,
        // and any other or null gender sees the male one.
        if (!TextUtils.isEmpty(profileAvatarUrl) && URLUtil.isValidUrl(profileAvatarUrl)) {
            Picasso.with(context).load(profileAvatarUrl).transform(new CircleCropTransformation(300)).into(rightImageView);
        } else if ("male".equalsIgnoreCase(memberGender)) {
            rightImageView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
        } else {
            rightImageView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
        }
        // The avatar click does the same as the name click.
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onProfileClicked(profileId);
                finishWithResult(false);
            }
        });

        // view plans button
        Button viewPlansButton = (Button) findViewById(R.id.layoutCalroNo_btnViewPlans);

        // restyle the button when the renew membership flag is set
        if (PreferenceUtil.getInstance(this).getBooleanPreference("is_renew_membership")) {
            // The renew style and crown icon are only swapped in; with the flag off, the button
            // keeps the style from the layout.
            TextViewCompat.setTextAppearance(viewPlansButton, R.style.Widget_Zalvara_CapsuleRenewButtonStyle_RenewPremium);
            viewPlansButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_renew_premium_crown, 0, 0, 0);
        }

        // The shadow is applied in both styles: radius 1, no horizontal offset, and a vertical
        // offset of 1 converted through ZalvaraUtils.getPixels.
        viewPlansButton.setShadowLayer(1, 0, ZalvaraUtils.getPixels(1.0F), getResources().getColor(R.color.black_shadow_55_perc_transparency));
        viewPlansButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is notified before finishWithResult, while the activity is still
                // running.
                presenter.onViewPlansClicked();
                finishWithResult(false);
            }
        });

        // upgrade message to the user
        TextView upgradeMessageTextView = (TextView) findViewById(R.id.layoutCalroNo_txtUpgradeMessage);
        // The upgrade message depends only on the member's stored gender, not on the matched
        // profile.
        upgradeMessageTextView.setText(getUpgradeMessage());

        // dismiss button closes the screen
        findViewById(R.id.layoutCalroNo_btnDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss behaves exactly like the back key, including the exit animation.
                finishWithResult(true);
            }
        });
    }

    @Override
    public void openUpgrade() {
        // eventRef fills both the first and sixth arguments, "accept_sucess_stop_page" the second,
        // and the rest are empty strings or null.
        EventContext cont = new EventContext(
                eventRef,
                "accept_sucess_stop_page",
                "",
                "",
                "",
                eventRef,
                null,
                null
        );
        // The payment flow receives the context, eventRef, the referral model derived from cont
        // and the matched profile id; the remaining arguments are fixed values.
        paymentHelper.launchPaymentFlow(context, eventRef, PaymentUtils.Companion.getPaymentReferralModel(cont), profileId, null, true, false, false, -1);
    }

    @Override
    public void showProfileDetail(String profileId) {
        ServerDataState serverInfo = new ServerDataState();
        serverInfo.profileId = profileId;
        serverInfo.source = AppConstants.PANEL_ITEMS.ITS_A_MATCH.ordinal();
        Intent intent = new Intent(context, ProfileDetailActivity3.class);
        // The detail screen receives a profiles list holding only this one id, together with the
        // same id as profile_id.
        ArrayList<String> profiles = new ArrayList<>();
        profiles.add(profileId);
        Bundle arguments = new Bundle();
        arguments.putString("profile_type", ProfileTypeConstants.def.toString());
        arguments.putString("profile_id", profileId);
        arguments.putStringArrayList("profiles", profiles);
        arguments.putString("evt_ref", eventRef);
        arguments.putBoolean("static", true);
        intent.putExtras(arguments);
        // Request code 2000 identifies this launch when a result comes back.
        startActivityForResult(intent, 2000);
    }
}

/*
 * Lays out the My Zalvara list and keeps its models in step with stored state. After construction
 * the owner re-reads preferences through refreshHeader or updateMenuState, and each "batch_update"
 * intent flips single menu prompts. The receiver is registered as soon as the adapter is built and
 * stays until the owner calls unregisterReceiver. Header taps reach onItemClick through one shared
 * listener and are routed by view id.
 */
package app.dorvania;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBanner;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.feature.my_profile.EditProfileActivity;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.yadavshaadi.android.R;

import adbanner.AddBannerModel;
import advertisement.banner.AdvertisementBannerRepo;
import app.advertisement.AdBannerController;
import app.biodata.download3.DownloadButtonModel;
import app.di.provider.DorvaNiaPromoBannerStorage;
import panel.PanelController;
import app.home.models.MenuModel;
import app.home.models.MenuSettingsCountModel;
import app.home.models.MenuSettingsModel;
import app.home.models.MenuView;
import app.home.models.MultiMoreMatchesWrapModel;
import app.home.models.ProfileHeaderModel;
import app.home.models.VersionModel;
import app.home.models.VersionSection;
import app.payment.launch.PaymentFlowLauncher;
import app.profile.actions.ProfileDetailIntentFactory;
import app.promo.banner.SelectBannerEpoxyModel;
import app.promo.banner.VipBannerEpoxyModel;
import app.fenterio.widget.FenteRioEventWidgetController;
import app.tracking.cta.AdBannerCtaTracker;
import app.tracking.events.MenuScreenTracker;
import app.tracking8.EventContext;
import profilecard.ProfileCardSection;
import utils.TooltipBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the My Zalvara screen from models created in the constructor. It refreshes them from
 * preferences and from "batch_update" broadcasts.
 */
public class DorvaNiaController extends EpoxyAdapter {

    /**
     * Must be a FragmentActivity. The constructor casts it for PanelController, and the click
     * handler casts it to Activity to start screens.
     */
    Context context;
    private String profileId;
    ProfileHeaderModel profileHeader;
    MenuSettingsModel notificationView;
    VersionSection versionSection;
    /**
     * If primaryBucket is A the list shows the profile card section; any other value shows the
     * event widget. If secondaryBucket is B, the edit-profile tap opens a profile preview instead
     * of EditProfileActivity.
     */
    ExperimentBucket primaryBucket, secondaryBucket;
    private final PaymentFlowLauncher paymentHelper;
    ProfileDetailIntentFactory intentFactory;
    private final PanelController profileImageHelper;
    private final MenuView menuView;
    private final MultiMoreMatchesWrapModel footerSection;
    /**
     * Stays empty when the package lookup fails, so the version row then gets an empty name.
     */
    private String versionName = "";
    private MenuScreenTracker trackingHelper;
    private DorvaNiaPromoBannerStorage membershipStatus;

    public DorvaNiaController(
            Context context,
            ExperimentBucket primaryBucket,
            ExperimentBucket eliminateSecondLevel,
            PaymentFlowLauncher paymentHelper,
            FragmentManager fragmentManager,
            ExperimentBucket secondaryBucket,
            ProfileDetailIntentFactory intentFactory,
            String profileId,
            AdBannerCtaTracker fenteRioWidget,
            AdBannerController controller,
            MenuScreenTracker trackingHelper,
            DorvaNiaPromoBannerStorage membershipStatus) {

        this.context = context;
        this.primaryBucket = primaryBucket;
        this.paymentHelper = paymentHelper;
        this.secondaryBucket = secondaryBucket;
        this.intentFactory = intentFactory;
        this.profileId = profileId;
        this.trackingHelper = trackingHelper;
        this.membershipStatus = membershipStatus;

        // The receiver field is initialized before this constructor body runs, so it is not null
        // here. LocalBroadcastManager delivers the broadcast on the main thread and holds this
        // adapter until unregisterReceiver runs.
        LocalBroadcastManager.getInstance(this.context)
                .registerReceiver(batchUpdateReceiver, new IntentFilter("batch_update"));

        // Throws ClassCastException if context is not a FragmentActivity.
        profileImageHelper = new PanelController((FragmentActivity) context);

        try {
            // On NameNotFoundException the error goes to Crashlytics and construction carries on
            // with versionName left empty.
            versionName = "Version " + this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        // account section
        profileHeader = new ProfileHeaderModel(context, secondaryBucket).setClickListener(createClickListener("my_zalvara", "my_zalvara"));
        // menu section
        menuView = new MenuModel(context, trackingHelper);
        // footer section
        footerSection = new MultiMoreMatchesWrapModel();

        // Declared as MenuSettingsModel but built as MenuSettingsCountModel. The receiver and
        // refreshHeader cast it back to set the count.
        notificationView = new MenuSettingsCountModel(context, this.trackingHelper);

        versionSection = new VersionModel(trackingHelper).setVersionName(versionName);

        // The model order is fixed here. With a membership banner shown, the list runs: header,
        // VIP or SELECT banner, card or widget, download button. Without one, it runs: header,
        // download button, card or widget. The menu group follows in both cases.
        addModel(profileHeader);

        if (!isMembershipActive()) {
            addModel(new DownloadButtonModel(context));
        }

        if (isMembershipActive()) {
            addMembershipBanner();
        }

        if (primaryBucket == ExperimentBucket.A) {
            ProfileCardSection profileCardSection = new ProfileCardSection();
            addModel(profileCardSection);
        } else {
            addModel(new FenteRioEventWidgetController(fragmentManager, eliminateSecondLevel));
        }

        if (isMembershipActive()) {
            addModel(new DownloadButtonModel(context));
        }

       final AdvertisementBanner banner = AdvertisementBannerRepo.Companion.getCachedBanner();

        // The ad banner model sits between the menu and notification models only when the cached
        // banner has MY_ZALVARA content. Otherwise the same three models go in without it.
        if(banner != null){
            final AdvertisementBannerContent bannerContent = banner.getMap().get(ScreenName.MY_ZALVARA);
            if(bannerContent != null) {
                addModels(
                        menuView,
                        new AddBannerModel(bannerContent, fenteRioWidget, controller,  paymentHelper),
                        notificationView,
                        versionSection);
            } else {
                addModels(
                        menuView,
                        notificationView,
                        versionSection);
            }

        }else {
            addModels(
                    menuView,
                    notificationView,
                    versionSection);
        }

        addMenu(menuView);
        // Fills the models from preferences straight away, so the first draw shows stored values.
        // This call also notifies the adapter.
        refreshHeader();
    }

    private void addMenu(EpoxyModel<?> menu) {
        insertModelAfter(footerSection, menu);
    }


    private void addMembershipBanner() {
        // Only VIP and SELECT add a banner. Any other type adds nothing, which leaves that layout
        // without a top banner.
        switch (membershipStatus.getBannerType()) {
            case VIP:
                addModel(new VipBannerEpoxyModel(context));
                break;
            case SELECT:
                addModel(new SelectBannerEpoxyModel(context));
                break;
            default:
                break;
        }
    }

    /**
     * Routes a tap by the tapped view's id, with eventRef and eventLoc taken from the listener
     * that caught it. Ids without a case are ignored. Each handled case sends one menu-screen
     * tracking event.
     */
    private void onItemClick(View view, String eventRef, String eventLoc) {
        int id = view.getId();
        switch (id) {

            case R.id.tv_edit_profile:
                // Bucket B opens a read-only preview of the user's own profile. The bundle carries
                // the profile id twice, alone and as a one-item list, and sets static to true.
                if (secondaryBucket == ExperimentBucket.B) {
                    Intent intent = intentFactory.createIntent();
                    ArrayList<String> profileIdList = new ArrayList<>();
                    profileIdList.add(profileId);

                    Bundle bundle = new Bundle();
                    bundle.putString("profile_type", ProfileTypeConstants.self_profile_preview.toString());
                    bundle.putString("profile_id", profileId);
                    bundle.putStringArrayList("profiles", profileIdList);
                    bundle.putBoolean("static", true);
                    bundle.putString("evt_ref", "my_zalvara_dashboard_profile_preview");

                    intent.putExtras(bundle);
                    ((Activity) context).startActivity(intent);

                    trackingHelper.trackMenuEvent(MenuScreenTrackingEvents.view_profile_preview);
                } else {
                    // Other buckets open EditProfileActivity for a result. The hosting activity
                    // receives it in onActivityResult under request code 216.
                    Intent i = new Intent(context, EditProfileActivity.class);
                    i.putExtra("EVENT_REF", "my_zalvara");
                    i.putExtra("EVENT_LOC", "edit_profile");
                    ((Activity) context).startActivityForResult(i, 216);
                    trackingHelper.trackMenuEvent(MenuScreenTrackingEvents.edit_profile);
                }
                break;
            case R.id.fl_img:
                profileImageHelper.openAddPhotos(false, eventRef, eventLoc, false);
                trackingHelper.trackMenuEvent(MenuScreenTrackingEvents.profile_image);
                break;
            case R.id.tv_upgrade_now:
                EventContext eventContext = new EventContext(eventRef, eventLoc, "", "",
                        "", "app_my_zalvara", null, null);

                paymentHelper.launchPaymentFlow(
                        context,
                        "app_my_zalvara",
                        PaymentUtils.Companion.getPaymentReferralModel(eventContext, "upgrade_now"),
                        null,
                        null,
                        true,
                        false,
                        false,
                        -1
                );
                trackingHelper.trackMenuEvent(MenuScreenTrackingEvents.upgrade_now);
                break;
            case R.id.dorvania_imb_verification:
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>() {
                }.getType();
                // The stored proofs are a JSON array of strings. Gson returns null for a missing
                // or empty preference, and an empty array also shows no tooltip, but the tap is
                // tracked in every case.
                List<String> list = gson.fromJson(AppPreferenceHelper.getInstance(context).getAadharVerifiedProofs(), type);
                if (list != null && list.size() > 0) {
                    showVerificationTooltip(view, list);
                }
                trackingHelper.trackMenuEvent(MenuScreenTrackingEvents.profile_verification_icon);
                break;
            default:
                break;
        }
    }


    //Click Listener
    private View.OnClickListener createClickListener(String eventRef, String eventLoc) {
        // Each listener keeps its own eventRef and eventLoc. The constructor makes one with
        // my_zalvara for both, and the header model uses it.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v, eventRef, eventLoc);
            }
        };
    }


    /**
     * Read three times during construction, and each read decides one placement: the early
     * download button, the membership banner or the late download button.
     */
    private boolean isMembershipActive() {

        return membershipStatus.isBannerShown();
    }

    /**
     * Handles local "batch_update" broadcasts, which can carry several keys at once. Each known
     * extra key updates one model on its own. An intent without extras is ignored, but one with
     * only unknown keys still triggers a full notifyDataSetChanged. The boolean extras are
     * inverted: a true value hides the matching prompt.
     */
    private final BroadcastReceiver batchUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("verified")) {
                    ((MenuModel) menuView).showMobileVerification(!intent.getBooleanExtra("verified", false));
                }
                // The photo update runs only when a photo status is already stored. Any stored
                // status other than show_photo or password, in any case, is overwritten with
                // coming_soon before the header reads it back. For example, none becomes
                // coming_soon, while password is kept.
                if (intent.getExtras().containsKey("photoAdded") && PreferenceUtil.getInstance(context).getPreference("logger_photograph_status") != null) {
                    ((MenuModel) menuView).showAddPhoto(!intent.getBooleanExtra("photoAdded", false));
                    if (!"show_photo".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status")) && !"password".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status"))) {
                        PreferenceUtil.getInstance(context).setPreference("logger_photograph_status", "coming_soon");
                    }
                    profileHeader.setPhotoStatus(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status"));
                }
                if (intent.getExtras().containsKey("astro_added")) {
                    ((MenuModel) menuView).showAddHoroscope(!intent.getBooleanExtra("astro_added", false));
                }
                // The count comes from preferences, not from the intent; the extra only signals
                // that it changed.
                if (intent.getExtras().containsKey("notification_viewed")) {
                    ((MenuSettingsCountModel) notificationView).count(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreferenceInt("key_notification_count"));
                }
                if (intent.getExtras().containsKey("aadhar_added")) {
                    // Stores consent Y whatever the extra's value, then hides the prompt when the
                    // extra is true.
                    AppPreferenceHelper.getInstance(context).setAadharConsent("Y");
                    ((MenuModel) menuView).showRalteBex(!intent.getBooleanExtra("aadhar_added", false));
                }

                notifyDataSetChanged();
            }

        }
    };

    /** Stops the "batch_update" refreshes; the owner calls this when the list's view goes. */
    public void unregisterReceiver() {
        // A second call finds nothing registered and does nothing.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(batchUpdateReceiver);
    }

    public void showVerificationTooltip(View sourceView, List<String> list) {
        // findViewById also checks sourceView itself. So passing the tapped button, as onItemClick
        // does, finds it directly.
        ImageButton imbVerification = (ImageButton) sourceView.findViewById(R.id.dorvania_imb_verification);
        // The verified proofs, one a line; a tap on the tip closes it.
        new TooltipBuilder(context)
                .setContent(R.layout.tooltip_verification, TextUtils.join("\n", list))
                .setAnchorView(imbVerification)
                .setBackgroundColor("#FFFFFF")
                .setDismissOnTouchOutside(false)
                .show();
    }


    /**
     * Works out the menu prompts from preferences. The phone counts as unverified only when
     * is_mobile_varified is N in any case. The Aadhaar prompt shows when a shield type is stored
     * and it is not GREEN. The photo flag is set for comingsoon, coming_soon, none or show_photo.
     */
    public void updateMenuState() {
        boolean isUnapprovedPhone = PreferenceUtil.getInstance(context).getPreference("is_mobile_varified") != null && "N".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("is_mobile_varified"));
        boolean isUnapprovedAadhaar = AppPreferenceHelper.getInstance(context).getShieldType() != null && !"GREEN".equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getShieldType());
        String photoStatus = PreferenceUtil.getInstance(context).getPreference("logger_photograph_status");
        boolean isUnapprovedPhotograph = photoStatus != null && (photoStatus.equalsIgnoreCase("comingsoon") || photoStatus.equalsIgnoreCase("coming_soon") || photoStatus.equalsIgnoreCase("none") || photoStatus.equalsIgnoreCase("show_photo"));

        // The whole menu is hidden only when the photo flag is set, the phone is not unverified
        // and add_horoscope is stored as false. Example: photo none, phone Y and add_horoscope
        // false hide it. With add_horoscope absent, the menu shows with its horoscope prompt on.
        if (isUnapprovedPhotograph && !isUnapprovedPhone && PreferenceUtil.getInstance(context).hasContainedPreferenceKey("add_horoscope") && !PreferenceUtil.getInstance(context).getPreferenceBoolean("add_horoscope")) {
            hideModel(menuView);
        } else {
            // A missing add_horoscope key counts as true, so the horoscope prompt shows until the
            // key is stored as false.
            showModel(menuView);
            ((MenuModel) menuView).showMobileVerification(isUnapprovedPhone).showAddHoroscope(!PreferenceUtil.getInstance(context).hasContainedPreferenceKey("add_horoscope") || PreferenceUtil.getInstance(context).getPreferenceBoolean("add_horoscope")).showAddPhoto(!isUnapprovedPhotograph).showRalteBex(isUnapprovedAadhaar);
        }
    }

    /**
     * Re-reads the notification count and the header fields from preferences, passing a null value
     * straight to the model setter. It then recomputes the menu and redraws the whole list.
     */
    public void refreshHeader  (){
        ((MenuSettingsCountModel) notificationView).count(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreferenceInt("key_notification_count"));
        profileHeader
                .setUsername(PreferenceUtil.getInstance(context).getPreference("logger_username"))
                .setDisplayName(PreferenceUtil.getInstance(context).getPreference("logger_display_name"))
                .setGender(PreferenceUtil.getInstance(context).getPreference("logger_gender"))
                .setImagePath(PreferenceUtil.getInstance(context).getPreference("img_path"))
                .setPhotoStatus(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status"))
                .setPremium(PreferenceUtil.getInstance(context).getPreference("logger_premium"));

        updateMenuState();
        notifyDataSetChanged();
    }

}

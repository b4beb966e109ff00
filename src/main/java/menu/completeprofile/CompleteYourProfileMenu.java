/*
 * Builds the complete-your-profile menu: a list of up to four Epoxy cards, one for each profile
 * task whose flag is true, each with a click listener carrying a numeric code. On click,
 * handleMenuClick maps the code to a HomeNavigator launch and a MenuScreenTracker event. The card
 * list is built and handed to setModels() once, inside the constructor, so changed flags need a
 * new menu object.
 */
package menu.completeprofile;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.zalvara.android.data.network.models.CompleteYourProfileMenuListData;
import com.zalvara.android.data.network.models.CompleteYourProfileMenuListData_;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseController;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.utils.ZalvaraUtils;
import com.yadavshaadi.android.R;

import app.home.main.HomeNavigator;

import java.util.ArrayList;
import java.util.List;

import app.tracking.events.MenuScreenTracker;

public class CompleteYourProfileMenu extends BaseController {
    /**
     * Backing list that getItems() returns. The constructor fills it in display order before
     * passing it to setModels().
     */
    List<EpoxyModel<?>> items;
    CompleteYourProfileMenuListData uploadPhotoItem = null;
    CompleteYourProfileMenuListData astroItem = null;
    CompleteYourProfileMenuListData mobileVerifyItem = null;
    CompleteYourProfileMenuListData aadhaarItem = null;

    private final Context context;

    HomeNavigator helper;

    private MenuScreenTracker tracker;

    /**
     * A true flag means the task card is shown, not that the task is done. For example, photo true
     * and the rest false gives a one-card menu.
     */
    public CompleteYourProfileMenu(Context context,
                                   boolean isUploadPhotoComplete,
                                   boolean isMobileVerifiedComplete,
                                   boolean isHoroscopeComplete,
                                   boolean isAadhaarComplete, MenuScreenTracker menuScreenTracker) {
        this.tracker = menuScreenTracker;
        items = new ArrayList<>();
        this.context = context;
        helper = new HomeNavigator(context);
        if (isUploadPhotoComplete) {
            // Code 12 here must match the upload-photo case in handleMenuClick. Codes 11, 13 and
            // 14 below pair with their cases the same way.
            uploadPhotoItem = new CompleteYourProfileMenuListData_(context)
                    .titile(context.getString(R.string.dorvania_complete_profile_upload_photo))
                    .icon(R.drawable.photo_icon)
                    .details("Upload your photos")
                    .clickListener(createClickListener(12));
        }
        if (isMobileVerifiedComplete) {
            mobileVerifyItem = new CompleteYourProfileMenuListData_(context)
                    .titile(context.getString(R.string.dorvania_complete_profile_mobile_verify))
                    .icon(R.drawable.phn_vrfy_icon)
                    .details("Verify your mobile number")
                    .clickListener(createClickListener(11));
        }

        // The astro card also needs the member's religion check to pass, so a true
        // isHoroscopeComplete alone can still leave it out.
        if (isHoroscopeComplete && ZalvaraUtils.isThisMemberReligionValidForShowingHoroscope(context)) {
            astroItem = new CompleteYourProfileMenuListData_(context)
                    .titile(context.getString(R.string.dorvania_complete_profile_add_astro))
                    .icon(R.drawable.astro_icon)
                    .details("Add your astro details")
                    .clickListener(createClickListener(13));
        }

        if (isAadhaarComplete) {
            aadhaarItem = new CompleteYourProfileMenuListData_(context)
                    .titile("Get 2 times more Matches")
                    .icon(R.drawable.ic_shield_green_34_34)
                    .details("Verify your profile with ID")
                    .clickListener(createClickListener(14));
        }
        // Cards are added in the fixed order aadhaar, mobile, photo, astro, whatever order they
        // were built in, and null fields are skipped.
        if (aadhaarItem != null)
            getItems().add(aadhaarItem);
        if (mobileVerifyItem != null)
            getItems().add(mobileVerifyItem);
        if (uploadPhotoItem != null)
            getItems().add(uploadPhotoItem);
        if (astroItem != null)
            getItems().add(astroItem);
        setModels(getItems());
    }


    private void handleMenuClick(View view, int position) {
        switch (position) {
            case 12: // upload photo
                helper.launchPhotoUpload(false, "my_zalvara", "complete_profile");
                tracker.trackMenuEvent(MenuScreenTrackingEvents.complete_profile_upload_photo);
                break;
            case 13: // astro
                helper.launchAstroDetails(null);
                tracker.trackMenuEvent(MenuScreenTrackingEvents.complete_profile_add_astro);
                break;
            case 11: // mobile verify
                // The preference is written before the launch so that it is already in place when
                // the verification screen opens.
                PreferenceUtil.getInstance(context).setPreference("isFromMenuFrg", true);
                helper.launchMobileVerification(1002);
                tracker.trackMenuEvent(MenuScreenTrackingEvents.complete_profile_verify_mobile);
                break;
            case 14: // aadhaar
                helper.launchIdVerification();
                tracker.trackMenuEvent(MenuScreenTrackingEvents.complete_profile_upload_aadhar);
                break;
            // Codes with no case do nothing; the constructor only ever passes 11 to 14.
            default:
                break;
        }

    }

    /**
     * Each listener captures its own code, so one handler serves all cards.
     */
    private View.OnClickListener createClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleMenuClick(view, position);
            }
        };
    }

    /**
     * Returns the live list, not a copy. Adding to it after construction does not call setModels()
     * again.
     */
    public List<EpoxyModel<?>> getItems() {
        return items;
    }
}

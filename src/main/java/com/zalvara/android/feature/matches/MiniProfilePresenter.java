/*
 * Fills one profile card view from a MiniProfileData. bind() sends the view the name, then the
 * photo, then a comma-joined summary line, then the call-to-action choice, and last the whole
 * card. The profile, view and distance flag are fixed at construction. The public show methods
 * take the profile as a parameter, so they can also drive the same view with another profile.
 * RelationshipState turns the profile into a numeric case, and the view decides what each callback
 * shows.
 */
package com.zalvara.android.feature.matches;

import android.text.TextUtils;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.utils.RelationshipState;
import com.zalvara.android.utils.ZalvaraUtils;

public class MiniProfilePresenter implements ProfileCardBinder {


    /**
     * Read only by bind(). The show methods and handleCallToAction use their own parameter
     * instead.
     */
    private final MiniProfileData profile;
    private final ProfileCardActions view;
    /**
     * Read only when handleCallToAction passes it to RelationshipState.getCallToActionCase.
     */
    private final boolean showDistance;


    public MiniProfilePresenter(MiniProfileData profile, ProfileCardActions view, boolean showDistance) {
        this.profile = profile;
        this.view = view;
        this.showDistance = showDistance;
    }


    /**
     * A hidden profile gets onProfileHidden, where getProfilehidden matches "Y" in either case,
     * and the switch is skipped. Otherwise the case number picks one view callback, and the pairs
     * 2/8, 4/11 and 5/6 share a callback. Any number without a label, such as 9, 10, 13, 14, 0 or
     * a negative, fires no call-to-action callback at all.
     */
    public void handleCallToAction(MiniProfileData profile) {

        // Worked out before the hidden check, so it is computed even when the hidden branch
        // ignores it.
        int CallToActionCase = RelationshipState.getCallToActionCase(profile, showDistance);

        if ( "Y".equalsIgnoreCase(profile.getProfilehidden()) ) {
            view.onProfileHidden(profile);
        } else {
            switch (CallToActionCase) {
                case 1:
                    view.onCallToActionOne(profile);
                    break;
                case 2:
                case 8:
                    view.onCallToActionTwoOrEight(profile);
                    break;
                case 3:
                    view.onCallToActionThree(profile);
                    break;
                case 4:
                case 11:
                    view.onCallToActionFourOrEleven(profile);
                    break;
                case 5:
                case 6:
                    view.onCallToActionFiveOrSix(profile);
                    break;
                case 7:
                    view.onCallToActionSeven(profile);
                    break;
                case 12:
                    view.onCallToActionTwelve(profile);
                    break;
                case 15:
                    view.onCallToActionFifteen(profile);
                    break;
            }
        }

        // Tested on its own after the branch above, so onNoAction can follow onProfileHidden or
        // any call-to-action callback for the same profile.
        if("N".equalsIgnoreCase(profile.getNo_action())){
            view.onNoAction(profile);
        }

    }


    /**
     * renderCard comes last, after every setter and the call-to-action callback have reached the
     * view.
     */
    @Override
    public void bind() {
        showName(profile);
        showPhoto(profile);
        showSummary(profile);
        handleCallToAction(profile);
        showCard(profile);
    }

    /**
     * Joins age as "<age> yrs", height turned from inches by ZalvaraUtils, mother tongue, district
     * and country, each separated by ", " and each left out when empty. For example, age "28",
     * empty height and tongue, district "North" and country "India" give "28 yrs, North, India".
     */
    public void showSummary(MiniProfileData profile) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(profile.getAge())) {
            builder.append(profile.getAge());
            builder.append(" yrs");
        }

        // Integer.parseInt runs only after ZalvaraUtils.isInteger accepts the height. A height
        // that fails the check is left out of the summary.
        if (!TextUtils.isEmpty(profile.getHeight()) && ZalvaraUtils.isInteger(profile.getHeight())) {
            // The separator is written only when text already exists, so no leading comma appears
            // when earlier fields are empty.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(ZalvaraUtils.inchesToFeetConvert(Integer.parseInt(profile.getHeight())));
        }

        if (!TextUtils.isEmpty(profile.getMother_tongue())) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(profile.getMother_tongue());
        }

        if (!TextUtils.isEmpty(profile.getDistrict())) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(profile.getDistrict());
        }

        if (!TextUtils.isEmpty(profile.getCountry())) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(profile.getCountry());
        }



        // When every field is empty, setSummary is never called, and whatever summary the view
        // last held stays.
        if (builder.length() > 0) {
            view.setSummary(builder.toString());
        }
    }

    public void showCard(MiniProfileData profile) {
        view.renderCard(profile);
    }

    /**
     * Only a null path picks the default photo. An empty path string still goes to setPhoto along
     * with the gender.
     */
    public void showPhoto(MiniProfileData profile) {
        if (profile.getPhotograph_medium_img_path() != null) {
            view.setPhoto(profile.getGender(), profile.getPhotograph_medium_img_path());
        } else {
            view.setDefaultPhoto(profile.getGender());
        }
    }

    public void showName(MiniProfileData profile) {
        view.setName(profile.getDisplay_name());
    }
}

package com.zalvara.android.feature.matches;

import com.zalvara.android.data.network.models.MiniProfileData;

/**
 * The profile card a MiniProfilePresenter fills: its texts and photo, and one callback per
 * call-to-action case of RelationshipState.getCallToActionCase (cases sharing a callback share a
 * button set).
 */
public interface ProfileCardActions {
    void setName(String name);

    void setSummary(String summary);

    void setPhoto(String gender, String photoUrl);

    void setDefaultPhoto(String gender);

    void renderCard(MiniProfileData profile);

    void onProfileHidden(MiniProfileData profile);

    void onNoAction(MiniProfileData profile);

    void onCallToActionOne(MiniProfileData profile);

    void onCallToActionTwoOrEight(MiniProfileData profile);

    void onCallToActionThree(MiniProfileData profile);

    void onCallToActionFourOrEleven(MiniProfileData profile);

    void onCallToActionFiveOrSix(MiniProfileData profile);

    void onCallToActionSeven(MiniProfileData profile);

    void onCallToActionTwelve(MiniProfileData profile);

    void onCallToActionFifteen(MiniProfileData profile);
}

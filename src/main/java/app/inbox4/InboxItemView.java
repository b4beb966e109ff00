package app.inbox4;

import com.zalvara.android.data.models.profile.menu.ProfileMenu;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

import java.util.Map;

/**
 * The passive view of one inbox profile row, which InboxProfilePresenter drives: what the row
 * shows of the profile, its messages and its call-to-action buttons, and what it knows of the
 * signed-in member.
 */
public interface InboxItemView {
    void loadAvatar(String mGender, String url);

    void setPlaceholderAvatar(String mGender);

    void showGenderInfo(String mInviteHeader, String mInviteSubtext, GenderEnum gender);

    void setMembershipTag(MiniProfileData profile);

    void showInfoMessage(String message);

    void setSpotlightBackground(MiniProfileData profile);

    void setPhysicalCaste(String text);

    void setLocationEducation(String text);

    void setProfessionEarning(String text);

    void showInvitationCancelled();

    void showDeclinedByYou();

    void animateBackground();

    void showReminderToast();

    void dimCta();

    void showCancelledInvitation();

    void showDeclinedInvitation();

    void hideMessageInfo();

    void showMessageInfo(String text);

    void setActiveDuration(String time);

    void setName(String name);

    void setLoading(boolean loading);

    void showTwoPartyPay(String highlightedPart, String profileId, String message);

    void showAddPhotoDialog(String title, String message, MiniProfileData profile);

    void handleError(String errorCode, String errorMesg, MiniProfileData profile, boolean fromSearch);

    void showHiddenProfile();

    void showAcceptedMessage();

    void showRequestSent();

    void showViewProfileMessage(String msgProfile, boolean isClickable);

    void showButton1(int resourceId, int uiCta, InboxProfileAdapter.ActionCallback callback);

    void showButton2(int resourceId, int uiCta, InboxProfileAdapter.ActionCallback callback);

    void showButton4(int resourceId, int uiCta, InboxProfileAdapter.ActionCallback callback);

    void showPhotoRequestSent();

    void showPhotoRequestAction();

    /** Whether the signed-in member's own profile is hidden. */
    boolean isHidden();

    /** Whether the signed-in member is premium. */
    boolean isPremium();

    /** The signed-in member's photograph status. */
    String getPhotographStatus();

    /** The signed-in member's NRI-plus flag. */
    String getNriStatus();

    void showProfileMenu(Map<ProfileMenu, InboxProfileAdapter.ActionCallback> actions);
}

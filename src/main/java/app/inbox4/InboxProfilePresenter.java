/*
 * Turns one MiniProfileData into calls on a passive InboxItemView. start fills the details, photo,
 * message and photo-request state. Unless the member's own profile is hidden, it then picks
 * buttons or a message from the lowercased contacts_status. Button callbacks go through onCta,
 * which reads the listener at click time. After release drops the listener and the view, clicks
 * and request errors are ignored. start still needs the view, so it must run before release.
 */
package app.inbox4;

import android.text.TextUtils;

import com.zalvara.android.data.models.profile.menu.ProfileMenu;
import com.zalvara.android.data.models.profile.menu.ProfileMenuFactory;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.utils.CallToAction;
import com.yadavshaadi.android.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.inbox3.InboxListener;

/**
 * Decides what one inbox row shows of its profile: the details, the photo, the state of the
 * invitation between the two members (contacts_status, as RelationshipStatus names it) and the
 * call-to-action buttons that state allows. Clicks go to the list's InboxListener.
 */
public class InboxProfilePresenter implements ItemActionListener {
    /** Longer profile messages are cut and shown with a link to the profile. */
    private static final int MESSAGE_LENGTH = 75;

    private final int position;
    private InboxListener listener;
    private final MiniProfileData profile;
    private InboxItemView view;
    private final String tag;

    public InboxProfilePresenter(int position, InboxListener listener, MiniProfileData profile, InboxItemView view, String tag) {
        this.position = position;
        this.listener = listener;
        this.profile = profile;
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void start() {
        view.setName(profile.getDisplay_name());
        if (!TextUtils.isEmpty(profile.getPhotograph_small_img_path())) {
            view.loadAvatar(profile.getGender(), profile.getPhotograph_small_img_path());
        } else {
            view.setPlaceholderAvatar(profile.getGender());
        }
        view.setMembershipTag(profile);
        view.setSpotlightBackground(profile);
        // The age is turned into "28 yrs" only when present, so a null age never shows as "null
        // yrs". Example: age 28, height "5ft 6in" and an empty caste give "28 yrs, 5ft 6in".
        setText(join(profile.getAge() == null ? null : profile.getAge() + " yrs", profile.getHeight(), profile.getCaste()), 0);
        setText(join(profile.getCurrentresidence(), profile.getEducation()), 1);
        setText(join(profile.getOccupation(), profile.getIncome()), 2);
        if (!TextUtils.isEmpty(profile.getLastonlinetext())) {
            view.setActiveDuration(profile.getLastonlinetext());
        }
        String message = profile.getStrMessage();
        if (!TextUtils.isEmpty(message) && !profile.isHideMessage()) {
            // The flag is true only past 75 characters. An 80-character message gets the profile
            // link, and a 75-character one does not.
            view.showViewProfileMessage(message, message.length() > MESSAGE_LENGTH);
        }
        // A photo request that was already sent takes precedence. Only without it does a missing
        // photo offer the request action.
        if ("photo_request_sent".equals(profile.getPhotograph_status())) {
            view.showPhotoRequestSent();
        } else if (TextUtils.isEmpty(profile.getPhotograph_small_img_path())) {
            view.showPhotoRequestAction();
        }
        // A hidden own profile replaces the whole relationship part, so no call-to-action buttons
        // show.
        if (view.isHidden()) {
            view.showHiddenProfile();
        } else {
            showRelationship();
        }
    }

    private void setText(String text, int line) {
        // join returns an empty string when every part is empty, so that line is skipped instead
        // of being set blank.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (line == 0) {
            view.setPhysicalCaste(text);
        } else if (line == 1) {
            view.setLocationEducation(text);
        } else {
            view.setProfessionEarning(text);
        }
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? ", " : "").append(part);
            }
        }
        return text.toString();
    }

    /** The invitation's state: a message about it and the buttons it allows. */
    private void showRelationship() {
        // Null becomes empty before the switch, because switching on a null String would throw. An
        // empty or unknown status falls to the default case.
        String status = profile.getContacts_status() == null ? "" : profile.getContacts_status().toLowerCase();
        switch (status) {
            case "profile_contacted":
            case "profile_filtered_contacted":
                view.showButton1(R.drawable.connect_icon, CallToAction.ACCEPT, () -> onCta(CallToAction.ACCEPT));
                view.showButton2(R.drawable.ic_decline, CallToAction.DECLINE, () -> onCta(CallToAction.DECLINE));
                break;
            case "member_contacted":
            case "member_contacted_today":
            case "member_filtered_contacted":
                showSentButtons(false);
                break;
            case "member_reminder_sent":
                showSentButtons(true);
                break;
            case "member_accepted":
            case "profile_accepted":
                // An accepted date takes precedence over a sent request, which needs both a
                // request type and an action date. The menu shows in every accepted case.
                if (!TextUtils.isEmpty(profile.getAcceptedDate())) {
                    view.showAcceptedMessage();
                } else if (!TextUtils.isEmpty(profile.getRequestType()) && !TextUtils.isEmpty(profile.getActionDate())) {
                    view.showRequestSent();
                }
                view.showProfileMenu(menu());
                break;
            case "member_cancelled":
                view.showCancelledInvitation();
                break;
            case "profile_cancelled":
                view.showInvitationCancelled();
                break;
            case "member_declined":
                view.showDeclinedInvitation();
                break;
            case "profile_declined":
                view.showDeclinedByYou();
                break;
            default:
                // Connect is offered unless no_action equals "N" in any case. A null no_action
                // shows the button.
                if (!"N".equalsIgnoreCase(profile.getNo_action())) {
                    view.showButton1(R.drawable.connect_icon, CallToAction.CONNECT, () -> onCta(CallToAction.CONNECT));
                }
                break;
        }
    }

    /** The member's own invitation: a reminder (once; dimmed after) and cancel, as the profile allows. */
    private void showSentButtons(boolean reminderSent) {
        if ("Y".equalsIgnoreCase(profile.getCan_cancel())) {
            view.showButton1(R.drawable.ic_decline, CallToAction.CANCEL, () -> onCta(CallToAction.CANCEL));
        }
        if (reminderSent) {
            // After a reminder, the button only shows a toast and is dimmed. The method reference
            // is bound to the view at this point, so release does not affect it.
            view.showButton2(R.drawable.ic_remind_no_padding, CallToAction.REMIND, view::showReminderToast);
            view.dimCta();
        } else if ("Y".equalsIgnoreCase(profile.getCan_send_reminder())) {
            view.showButton2(R.drawable.ic_remind_no_padding, CallToAction.REMIND, () -> onCta(CallToAction.REMIND));
        }
    }

    /** The connected profile's menu: chat where allowed. */
    private Map<ProfileMenu, InboxProfileAdapter.ActionCallback> menu() {
        // LinkedHashMap keeps insertion order, so chat, when allowed, is listed before decline
        // request.
        Map<ProfileMenu, InboxProfileAdapter.ActionCallback> actions = new LinkedHashMap<>();
        if ("Y".equalsIgnoreCase(profile.getCan_chat())) {
            actions.put(new ProfileMenu("chat", ""), () -> onCta(CallToAction.CHAT));
        }
        actions.put(ProfileMenuFactory.INSTANCE.getDECLINE_REQUEST(), () -> onCta(CallToAction.DECLINE));
        return actions;
    }

    private void onCta(int uiCta) {
        // The listener is null after release, so a click on a recycled row is dropped.
        if (listener != null) {
            listener.onCtaClick(position, profile, uiCta);
        }
    }

    @Override
    public void release() {
        // Dropping both references lets a recycled row stop reaching the list and the old view.
        // Only onCta, onItemClick and onRequestError check for this.
        listener = null;
        view = null;
    }

    @Override
    public void onItemClick() {
        if (listener != null) {
            listener.onItemClick(position, profile, tag);
        }
    }

    @Override
    public MiniProfileData getProfile() {
        return profile;
    }

    @Override
    public void onRequestError(SOARecommendationModel.Error error, MiniProfileData profile) {
        if (view != null) {
            // The error is shown against the profile passed in, not this row's field, and always
            // with fromSearch set to false.
            view.handleError(error.getStatus(), error.getMessage(), profile, false);
        }
    }
}

package com.zalvara.android.utils;

import com.zalvara.android.data.models.relationship.RelationshipModelKt;
import com.zalvara.android.data.models.relationship.RelationshipStatus;
import com.zalvara.android.data.network.models.MiniProfileData;

/**
 * The call-to-action case of a short profile, from its contacts_status as
 * ProfileRelationshipPresenter.createViewState groups the statuses into relationship states:
 * 0 not contacted, 1 contacted by the member with a reminder possible, 2 and 8 contacted by the
 * profile (8 filtered), 3 accepted by the member, 4 and 11 contacted by the member with no
 * reminder now (4 today or not remindable, 11 reminder sent), 5 and 6 declined or blocked by the
 * profile, 7 accepted by the profile, 9 declined by the member, 10 cancelled by the member,
 * 12 cancelled by the profile, 13 blocked by the member, 14 hidden by the member, same gender or
 * own profile, 15 hidden profile.
 */
public final class RelationshipState {

    private RelationshipState() {
    }

    /** showDistance does not change the case. */
    public static int getCallToActionCase(MiniProfileData profile, boolean showDistance) {
        String status = profile.getContacts_status();
        if (status == null) {
            return 0;
        }
        RelationshipStatus relationshipStatus = RelationshipModelKt.toRelationshipStatus(status);
        switch (relationshipStatus) {
            case MEMBER_CONTACTED:
            case MEMBER_FILTERED_CONTACTED:
                return isYes(profile.getCan_send_reminder()) ? 1 : 4;
            case PROFILE_CONTACTED:
                return 2;
            case MEMBER_ACCEPTED:
                return 3;
            case MEMBER_CONTACTED_TODAY:
                return 4;
            case PROFILE_DECLINED:
                return 5;
            case PROFILE_BLOCKED:
                return 6;
            case PROFILE_ACCEPTED:
                return 7;
            case PROFILE_FILTERED_CONTACTED:
                return 8;
            case MEMBER_DECLINED:
                return 9;
            case MEMBER_CANCELLED:
                return 10;
            case MEMBER_REMINDER_SENT:
                return 11;
            case PROFILE_CANCELLED:
                return 12;
            case MEMBER_BLOCKED:
                return 13;
            case MEMBER_HIDDEN:
            case SAME_GENDER:
            case SELF_PROFILE:
                return 14;
            case PROFILE_HIDDEN:
                return 15;
            default:
                return 0;
        }
    }

    /** The flags come as "Y"/"N" (Profile.toMiniData) or "true"/"false" (StackInboxRepo). */
    private static boolean isYes(String flag) {
        return "Y".equalsIgnoreCase(flag) || "true".equalsIgnoreCase(flag);
    }
}

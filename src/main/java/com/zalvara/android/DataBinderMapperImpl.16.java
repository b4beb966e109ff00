package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AvatarViewRevampedBottomSheetBinding;
import app.databinding.EmptyCaseBottomSheetBinding;
import app.databinding.EmptyCaseOnboardingBottomSheetBinding;
import app.databinding.EmptyCaseRevampedBottomSheetBinding;
import app.databinding.OpenedCaseBottomSheetBinding;
import app.databinding.OpenedCaseRevampedBottomSheetBinding;
import app.databinding.BulConnectBottomSheetBinding;
import app.databinding.BulConnectPremiumBottomSheetBinding;
import app.databinding.MelbeLixFreePitchBinding;
import app.databinding.MelbeLixItemBinding;
import app.databinding.MelbeLixItemHeadingBinding;
import app.databinding.MelbeLixItemLoaderBinding;
import app.databinding.MelbeLixShimmerBinding;
import app.databinding.MelbeLixShimmerItemBinding;
import app.databinding.BulkNotContactedBinding;
import app.databinding.BulkOnboardingConfirmationBottomSheetBinding;
import app.databinding.BulkWhatsappCtaBinding;
import app.databinding.CallLogCardInfoStatusBinding;
import app.databinding.CallLogItemBinding;
import app.databinding.CallLogMemberDeclinedBinding;
import app.databinding.CallLogProfileContactedBinding;
import app.databinding.CallLogShareFeedbackBinding;
import app.databinding.ConnectedListMemberCancelledBinding;
import app.databinding.CallLogVipWhatsappCtaBinding;
import app.databinding.CallReasonEndBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.CannotMeetBottomSheetBinding;
import app.databinding.ChatFreeMemberMeetEndedV2Binding;
import app.databinding.ChatFreeMemberMissedMeetV2Binding;
import app.databinding.ChatPremiumMeetEnded2V2Binding;
import app.databinding.ChatPremiumMeetEndedV2Binding;
import app.databinding.ChatPremiumMemberMissedMeetV2Binding;
import app.databinding.ChatPremiumNoAnswerOrCancelledMissedMeetV2Binding;
import app.databinding.ConnectCardMultipleBinding;
import app.databinding.ConnectCardSingleBinding;
import app.databinding.ConnectedListCardBinding;
import app.databinding.ConnectedUpgradePitchAvatarThreeBinding;
import app.databinding.ConnectedUpgradePitchAvatarThreePlusBinding;
import app.databinding.ConnectedUpgradePitchAvatarTwoBinding;
import app.databinding.ContactCallBinding;
import app.databinding.ContactFilterSectionListBinding;
import app.databinding.ContactFilterSectionListRedesignBinding;
import app.databinding.ContactFullStateBinding;
import app.databinding.ContactHiddenOrVisibleOnAcceptStateBinding;
import app.databinding.ContactHiddenOrVisibleOnAcceptStateWhatsappDosDontsBinding;
import app.databinding.ContactNotAvailableStateBinding;
import app.databinding.ContactWhatsappBinding;
import app.databinding.ContactWhatsappIsNotInstalledStateBinding;
import app.databinding.LordeTorBinding;
import databinding.CallLogUnhideMemberHeaderBinding;

/**
 * Maps the data binding layout ids 301 to 350 to their generated binding classes. Each id belongs
 * to exactly one layout file and one binding class. The root view tag is checked before the
 * binding is built, so a view inflated from a different layout cannot be bound with the wrong
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The ids run from 301 to 350 with no gaps, in the alphabetical order of the layout file
     * names. They are used only as switch labels, and Java rejects two case labels with the same
     * value, so a duplicate id would not compile.
     */
    private static final int LAYOUT_LAYOUTBOTTOMSHEETAVATARVIEWREVAMPED = 301;

    private static final int LAYOUT_LAYOUTBOTTOMSHEETEMPTYCASE = 302;

    private static final int LAYOUT_LAYOUTBOTTOMSHEETEMPTYCASEONBOARDING = 303;

    private static final int LAYOUT_LAYOUTBOTTOMSHEETEMPTYCASEREVAMPED = 304;

    private static final int LAYOUT_LAYOUTBOTTOMSHEETOPENEDCASE = 305;

    private static final int LAYOUT_LAYOUTBOTTOMSHEETOPENEDCASEREVAMPED = 306;

    /**
     * "bul_connect" (307, 308) sorts before "bulk_interest" (309 onward) because '_' comes before
     * 'k' in character order.
     */
    private static final int LAYOUT_LAYOUTBULCONNECTBOTTOMSHEET = 307;

    private static final int LAYOUT_LAYOUTBULCONNECTPREMIUMBOTTOMSHEET = 308;

    private static final int LAYOUT_LAYOUTBULKINTERESTFREEPITCH = 309;

    private static final int LAYOUT_LAYOUTBULKINTERESTITEM = 310;

    private static final int LAYOUT_LAYOUTBULKINTERESTITEMHEADING = 311;

    private static final int LAYOUT_LAYOUTBULKINTERESTITEMLOADER = 312;

    private static final int LAYOUT_LAYOUTBULKINTERESTSHIMMER = 313;

    private static final int LAYOUT_LAYOUTBULKINTERESTSHIMMERITEM = 314;

    private static final int LAYOUT_LAYOUTBULKNOTCONTACTED = 315;

    private static final int LAYOUT_LAYOUTBULKONBOARDINGCONFIRMATIONBOTTOMSHEET = 316;

    private static final int LAYOUT_LAYOUTBULKWHATSAPPCTA = 317;

    private static final int LAYOUT_LAYOUTCALLLOGCARDINFOSTATUS = 318;

    private static final int LAYOUT_LAYOUTCALLLOGITEM = 319;

    private static final int LAYOUT_LAYOUTCALLLOGMEMBERDECLINED = 320;

    private static final int LAYOUT_LAYOUTCALLLOGPROFILECONTACTED = 321;

    private static final int LAYOUT_LAYOUTCALLLOGSHAREFEEDBACK = 322;

    private static final int LAYOUT_LAYOUTCALLLOGUNHIDEMEMBERHEADER = 323;

    private static final int LAYOUT_LAYOUTCALLLOGVIPWHATSAPPCTA = 324;

    private static final int LAYOUT_LAYOUTCALLREASONEND = 325;

    private static final int LAYOUT_LAYOUTCAMERAPREVIEW = 326;

    private static final int LAYOUT_LAYOUTCANNOTMEETBOTTOMSHEET = 327;

    private static final int LAYOUT_LAYOUTCHATFREEMEMBERMEETENDEDV2 = 328;

    private static final int LAYOUT_LAYOUTCHATFREEMEMBERMISSEDMEETV2 = 329;

    /**
     * "meet_ended_2_v2" (330) sorts before "meet_ended_v2" (331) because the character '2' comes
     * before 'v'.
     */
    private static final int LAYOUT_LAYOUTCHATPREMIUMMEETENDED2V2 = 330;

    private static final int LAYOUT_LAYOUTCHATPREMIUMMEETENDEDV2 = 331;

    private static final int LAYOUT_LAYOUTCHATPREMIUMMEMBERMISSEDMEETV2 = 332;

    private static final int LAYOUT_LAYOUTCHATPREMIUMNOANSWERORCANCELLEDMISSEDMEETV2 = 333;

    private static final int LAYOUT_LAYOUTCONNECTCARDMULTIPLE = 334;

    private static final int LAYOUT_LAYOUTCONNECTCARDSINGLE = 335;

    private static final int LAYOUT_LAYOUTCONNECTEDLISTCARD = 336;

    private static final int LAYOUT_LAYOUTCONNECTEDLISTMEMBERCANCELLED = 337;

    private static final int LAYOUT_LAYOUTCONNECTEDUPGRADEPITCHAVATARTHREE = 338;

    private static final int LAYOUT_LAYOUTCONNECTEDUPGRADEPITCHAVATARTHREEPLUS = 339;

    private static final int LAYOUT_LAYOUTCONNECTEDUPGRADEPITCHAVATARTWO = 340;

    private static final int LAYOUT_LAYOUTCONTACTCALL = 341;

    private static final int LAYOUT_LAYOUTCONTACTFILTERSECTIONLIST = 342;

    private static final int LAYOUT_LAYOUTCONTACTFILTERSECTIONLISTREDESIGN = 343;

    private static final int LAYOUT_LAYOUTCONTACTFULLSTATE = 344;

    private static final int LAYOUT_LAYOUTCONTACTHIDDENORVISIBLEONACCEPTSTATE = 345;

    private static final int LAYOUT_LAYOUTCONTACTHIDDENORVISIBLEONACCEPTSTATEWHATSAPPDOSDONTS = 346;

    private static final int LAYOUT_LAYOUTCONTACTNOTAVAILABLESTATE = 347;

    private static final int LAYOUT_LAYOUTCONTACTWHATSAPP = 348;

    private static final int LAYOUT_LAYOUTCONTACTWHATSAPPISNOTINSTALLEDSTATE = 349;

    /**
     * 350 is the last id. Any number above it, or below 301, falls through the switch to the null
     * return.
     */
    private static final int LAYOUT_LAYOUTCONTEXTUALPHOTO = 350;

    /**
     * Turns an internal layout id from 301 to 350 and its view tag into the generated binding;
     * throws when the tag does not match the layout and returns null for other ids.
     */
    private final ViewDataBinding bindingForLayoutTag(DataBindingComponent component, View view, int internalId, Object tag) {
        // Only the internal id picks the branch, and the tag is checked inside each case
        // afterwards. An unknown id returns null whatever the tag is. A known id with a wrong tag
        // always throws.
        switch(internalId) {
            // Every case has the same shape: compare the tag with one fixed string, build the
            // binding on a match, otherwise throw. Each branch ends in either return or throw, so
            // none falls through to the next case.
            case  LAYOUT_LAYOUTBOTTOMSHEETAVATARVIEWREVAMPED: {
                // The literal is the receiver of equals, so a null tag gives false rather than a
                // NullPointerException and reaches the throw below. The expected tag is the
                // resource folder, a slash, the layout name and the suffix "_0". For id 302 that
                // is "layout/layout_bottomsheet_empty_case_0".
                if ("layout/layout_bottomsheet_avatar_view_revamped_0".equals(tag)) {
                    return new AvatarViewRevampedBottomSheetBinding(component, view);
                }
                // The message embeds the received tag. A null tag reads "Received: null", and a
                // tag from another layout names that layout, which shows which file the view was
                // inflated from.
                throw new IllegalArgumentException("The tag for layout_bottomsheet_avatar_view_revamped is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBOTTOMSHEETEMPTYCASE: {
                if ("layout/layout_bottomsheet_empty_case_0".equals(tag)) {
                    return new EmptyCaseBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_empty_case is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBOTTOMSHEETEMPTYCASEONBOARDING: {
                if ("layout/layout_bottomsheet_empty_case_onboarding_0".equals(tag)) {
                    return new EmptyCaseOnboardingBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_empty_case_onboarding is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBOTTOMSHEETEMPTYCASEREVAMPED: {
                if ("layout/layout_bottomsheet_empty_case_revamped_0".equals(tag)) {
                    return new EmptyCaseRevampedBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_empty_case_revamped is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBOTTOMSHEETOPENEDCASE: {
                if ("layout/layout_bottomsheet_opened_case_0".equals(tag)) {
                    return new OpenedCaseBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_opened_case is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBOTTOMSHEETOPENEDCASEREVAMPED: {
                if ("layout/layout_bottomsheet_opened_case_revamped_0".equals(tag)) {
                    return new OpenedCaseRevampedBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_opened_case_revamped is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULCONNECTBOTTOMSHEET: {
                if ("layout/layout_bul_connect_bottomsheet_0".equals(tag)) {
                    return new BulConnectBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bul_connect_bottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULCONNECTPREMIUMBOTTOMSHEET: {
                if ("layout/layout_bul_connect_premium_bottomsheet_0".equals(tag)) {
                    return new BulConnectPremiumBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bul_connect_premium_bottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKINTERESTFREEPITCH: {
                if ("layout/layout_bulk_interest_free_pitch_0".equals(tag)) {
                    return new MelbeLixFreePitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_interest_free_pitch is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKINTERESTITEM: {
                if ("layout/layout_bulk_interest_item_0".equals(tag)) {
                    return new MelbeLixItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_interest_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKINTERESTITEMHEADING: {
                if ("layout/layout_bulk_interest_item_heading_0".equals(tag)) {
                    return new MelbeLixItemHeadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_interest_item_heading is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKINTERESTITEMLOADER: {
                if ("layout/layout_bulk_interest_item_loader_0".equals(tag)) {
                    return new MelbeLixItemLoaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_interest_item_loader is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKINTERESTSHIMMER: {
                if ("layout/layout_bulk_interest_shimmer_0".equals(tag)) {
                    return new MelbeLixShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_interest_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKINTERESTSHIMMERITEM: {
                if ("layout/layout_bulk_interest_shimmer_item_0".equals(tag)) {
                    return new MelbeLixShimmerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_interest_shimmer_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKNOTCONTACTED: {
                if ("layout/layout_bulk_not_contacted_0".equals(tag)) {
                    return new BulkNotContactedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_not_contacted is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKONBOARDINGCONFIRMATIONBOTTOMSHEET: {
                if ("layout/layout_bulk_onboarding_confirmation_bottomsheet_0".equals(tag)) {
                    return new BulkOnboardingConfirmationBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_onboarding_confirmation_bottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBULKWHATSAPPCTA: {
                if ("layout/layout_bulk_whatsapp_cta_0".equals(tag)) {
                    return new BulkWhatsappCtaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bulk_whatsapp_cta is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCALLLOGCARDINFOSTATUS: {
                if ("layout/layout_call_log_card_info_status_0".equals(tag)) {
                    return new CallLogCardInfoStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_log_card_info_status is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCALLLOGITEM: {
                if ("layout/layout_call_log_item_0".equals(tag)) {
                    return new CallLogItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_log_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCALLLOGMEMBERDECLINED: {
                if ("layout/layout_call_log_member_declined_0".equals(tag)) {
                    return new CallLogMemberDeclinedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_log_member_declined is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCALLLOGPROFILECONTACTED: {
                if ("layout/layout_call_log_profile_contacted_0".equals(tag)) {
                    return new CallLogProfileContactedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_log_profile_contacted is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCALLLOGSHAREFEEDBACK: {
                if ("layout/layout_call_log_share_feedback_0".equals(tag)) {
                    return new CallLogShareFeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_log_share_feedback is invalid. Received: " + tag);
            }
            // This binding class is imported from the databinding package, while the other 49 come
            // from app.databinding. The tag check is the same as in every other case.
            case  LAYOUT_LAYOUTCALLLOGUNHIDEMEMBERHEADER: {
                if ("layout/layout_call_log_unhide_member_header_0".equals(tag)) {
                    return new CallLogUnhideMemberHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_log_unhide_member_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCALLLOGVIPWHATSAPPCTA: {
                if ("layout/layout_call_log_vip_whatsapp_cta_0".equals(tag)) {
                    return new CallLogVipWhatsappCtaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_log_vip_whatsapp_cta is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCALLREASONEND: {
                if ("layout/layout_call_reason_end_0".equals(tag)) {
                    return new CallReasonEndBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_reason_end is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCAMERAPREVIEW: {
                if ("layout/layout_camera_preview_0".equals(tag)) {
                    return new CameraPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_camera_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCANNOTMEETBOTTOMSHEET: {
                if ("layout/layout_cannot_meet_bottom_sheet_0".equals(tag)) {
                    return new CannotMeetBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cannot_meet_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATFREEMEMBERMEETENDEDV2: {
                if ("layout/layout_chat_free_member_meet_ended_v2_0".equals(tag)) {
                    return new ChatFreeMemberMeetEndedV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_free_member_meet_ended_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATFREEMEMBERMISSEDMEETV2: {
                if ("layout/layout_chat_free_member_missed_meet_v2_0".equals(tag)) {
                    return new ChatFreeMemberMissedMeetV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_free_member_missed_meet_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATPREMIUMMEETENDED2V2: {
                if ("layout/layout_chat_premium_meet_ended_2_v2_0".equals(tag)) {
                    return new ChatPremiumMeetEnded2V2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_2_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATPREMIUMMEETENDEDV2: {
                if ("layout/layout_chat_premium_meet_ended_v2_0".equals(tag)) {
                    return new ChatPremiumMeetEndedV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATPREMIUMMEMBERMISSEDMEETV2: {
                if ("layout/layout_chat_premium_member_missed_meet_v2_0".equals(tag)) {
                    return new ChatPremiumMemberMissedMeetV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_premium_member_missed_meet_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATPREMIUMNOANSWERORCANCELLEDMISSEDMEETV2: {
                if ("layout/layout_chat_premium_no_answer_or_cancelled_missed_meet_v2_0".equals(tag)) {
                    return new ChatPremiumNoAnswerOrCancelledMissedMeetV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_premium_no_answer_or_cancelled_missed_meet_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONNECTCARDMULTIPLE: {
                if ("layout/layout_connect_card_multiple_0".equals(tag)) {
                    return new ConnectCardMultipleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_connect_card_multiple is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONNECTCARDSINGLE: {
                // This is the only tag with the folder "layout-v24" instead of "layout". The match
                // is exact, so a root view tagged "layout/layout_connect_card_single_0" throws
                // here even though the layout name is the same.
                if ("layout-v24/layout_connect_card_single_0".equals(tag)) {
                    return new ConnectCardSingleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_connect_card_single is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONNECTEDLISTCARD: {
                if ("layout/layout_connected_list_card_0".equals(tag)) {
                    return new ConnectedListCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_connected_list_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONNECTEDLISTMEMBERCANCELLED: {
                if ("layout/layout_connected_list_member_cancelled_0".equals(tag)) {
                    return new ConnectedListMemberCancelledBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_connected_list_member_cancelled is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONNECTEDUPGRADEPITCHAVATARTHREE: {
                if ("layout/layout_connected_upgrade_pitch_avatar_three_0".equals(tag)) {
                    return new ConnectedUpgradePitchAvatarThreeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_three is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONNECTEDUPGRADEPITCHAVATARTHREEPLUS: {
                if ("layout/layout_connected_upgrade_pitch_avatar_three_plus_0".equals(tag)) {
                    return new ConnectedUpgradePitchAvatarThreePlusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_three_plus is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONNECTEDUPGRADEPITCHAVATARTWO: {
                if ("layout/layout_connected_upgrade_pitch_avatar_two_0".equals(tag)) {
                    return new ConnectedUpgradePitchAvatarTwoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_two is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTCALL: {
                if ("layout/layout_contact_call_0".equals(tag)) {
                    return new ContactCallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_call is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTFILTERSECTIONLIST: {
                if ("layout/layout_contact_filter_section_list_0".equals(tag)) {
                    return new ContactFilterSectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_filter_section_list is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTFILTERSECTIONLISTREDESIGN: {
                if ("layout/layout_contact_filter_section_list_redesign_0".equals(tag)) {
                    return new ContactFilterSectionListRedesignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_filter_section_list_redesign is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTFULLSTATE: {
                if ("layout/layout_contact_full_state_0".equals(tag)) {
                    return new ContactFullStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_full_state is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTHIDDENORVISIBLEONACCEPTSTATE: {
                if ("layout/layout_contact_hidden_or_visible_on_accept_state_0".equals(tag)) {
                    return new ContactHiddenOrVisibleOnAcceptStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_hidden_or_visible_on_accept_state is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTHIDDENORVISIBLEONACCEPTSTATEWHATSAPPDOSDONTS: {
                if ("layout/layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts_0".equals(tag)) {
                    return new ContactHiddenOrVisibleOnAcceptStateWhatsappDosDontsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTNOTAVAILABLESTATE: {
                if ("layout/layout_contact_not_available_state_0".equals(tag)) {
                    return new ContactNotAvailableStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_not_available_state is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTWHATSAPP: {
                if ("layout/layout_contact_whatsapp_0".equals(tag)) {
                    return new ContactWhatsappBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_whatsapp is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTWHATSAPPISNOTINSTALLEDSTATE: {
                if ("layout/layout_contact_whatsapp_is_not_installed_state_0".equals(tag)) {
                    return new ContactWhatsappIsNotInstalledStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_whatsapp_is_not_installed_state is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTEXTUALPHOTO: {
                if ("layout/layout_contextual_photo_0".equals(tag)) {
                    return new LordeTorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contextual_photo is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 301 to 350, such as 300 or 351. No exception is thrown for
        // them, so the caller gets null and has to handle it.
        return null;
    }
}

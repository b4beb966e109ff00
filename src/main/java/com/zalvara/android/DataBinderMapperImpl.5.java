package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.DrameVioAppbarVipAboutToLapseBinding;
import app.databinding.DrameVioAppbarVipLapsedBinding;
import app.databinding.DrameVioPremiumLoadingBinding;
import app.databinding.DrameVioVipRequestedStateBinding;
import app.databinding.PremiumCarouselCardBinding;
import app.databinding.PremiumCarouselCardStatusBinding2;
import app.databinding.PremiumCarouselMemberContactedBinding;
import app.databinding.PremiumCarouselMemberContactedVipBinding;
import app.databinding.PremiumCarouselNotContactedBinding;
import app.databinding.PremiumConnect1Binding;
import app.databinding.PremiumConnect1RedesignedBinding;
import app.databinding.PremiumConnect3Binding;
import app.databinding.PremiumMemberContactedBinding;
import app.databinding.PremiumMemberContacted2Binding;
import app.databinding.PremiumMemberContactedProfileView2Binding;
import app.databinding.PremiumMemberContactedReminder2Binding;
import app.databinding.PremiumMemberContactedReminderActive2Binding;
import app.databinding.PremiumMemberContactedReminderActiveProfileView2Binding;
import app.databinding.PremiumMemberContactedReminderProfileView2Binding;
import app.databinding.PremiumMemberContactedVipAlbumView2Binding;
import app.databinding.PremiumMemberContactedVipReminderInactive2Binding;
import app.databinding.PremiumMemberContactedVipReminderInactiveProfileView2Binding;
import app.databinding.PremiumMessageDialogBinding2;
import app.databinding.PremiumNotContacted2RedesignBinding;
import app.databinding.PremiumNotContactedDr2Binding;
import app.databinding.PremiumNotContactedIgnoredBinding;
import app.databinding.PremiumNotContactedIgnoredDr2Binding;
import app.databinding.PremiumNotContactedProfileView2RedesignBinding;
import app.databinding.PremiumNotContactedAlneLixDrBinding;
import app.databinding.PremiumNotContactedTwoCtaBinding;
import app.databinding.PremiumVipNotContactedDr2Binding;
import app.databinding.ProfileAcceptedBinding;
import app.databinding.ProfileAcceptedVipBinding;
import app.databinding.ProfileAcceptedVip2Binding;
import app.databinding.ProfileAcceptedVipPremiumBinding;
import app.databinding.ProfileAcceptedVipPremium2Binding;
import app.databinding.ProfileAcceptedVipPremiumProfileView2Binding;
import app.databinding.ProfileAcceptedVipProfileView2Binding;
import app.databinding.ProfileCompletionMultipleCardsBinding;
import app.databinding.ProfileCompletionMultipleCardsCompletedBinding;
import app.databinding.ProfileContactedBinding;
import app.databinding.ProfileContacted2Binding;
import app.databinding.ProfileContactedDr2Binding;
import app.databinding.ProfileContactedFreeAccessBinding;
import app.databinding.ProfileContactedFreeAccessDr2Binding;
import app.databinding.ProfileContactedFreeAccessProfileView2Binding;
import app.databinding.ProfileContactedProfileView2Binding;
import app.databinding.ProfileContactedVipBinding2;
import app.databinding.ProfileContactedVip2Binding;
import app.databinding.ProfileContactedVipDr2Binding;

/**
 * Maps the layout ids declared below to their binding classes. Adding a layout here takes an
 * import, a constant and a case in createBinding3 whose tag literal and class both agree with that
 * layout. A constant without a case leaves that id on the default path, which returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The ids run without gaps from 601 to 650, one per layout, in the same order as the cases
     * below. They must stay distinct, because a switch with two equal case constants does not
     * compile. The numbers in the case comments repeat these values and must be updated along with
     * them.
     */
    private static final int LAYOUT_LAYOUTPREMIUMBOTTOMNAVAPPBARVIPABOUTTOLAPSE = 601;
    private static final int LAYOUT_LAYOUTPREMIUMBOTTOMNAVAPPBARVIPLAPSED = 602;
    private static final int LAYOUT_LAYOUTPREMIUMBOTTOMNAVPREMIUMLOADING = 603;
    private static final int LAYOUT_LAYOUTPREMIUMBOTTOMNAVVIPREQUESTEDSTATE = 604;
    private static final int LAYOUT_LAYOUTPREMIUMCAROUSELCARD = 605;
    private static final int LAYOUT_LAYOUTPREMIUMCAROUSELCARDSTATUS = 606;
    private static final int LAYOUT_LAYOUTPREMIUMCAROUSELMEMBERCONTACTED = 607;
    private static final int LAYOUT_LAYOUTPREMIUMCAROUSELMEMBERCONTACTEDVIP = 608;
    private static final int LAYOUT_LAYOUTPREMIUMCAROUSELNOTCONTACTED = 609;
    private static final int LAYOUT_LAYOUTPREMIUMCONNECT1 = 610;
    private static final int LAYOUT_LAYOUTPREMIUMCONNECT1REDESIGNED = 611;
    private static final int LAYOUT_LAYOUTPREMIUMCONNECT3 = 612;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTED = 613;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTED2 = 614;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDPROFILEVIEW2 = 615;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDREMINDER2 = 616;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDREMINDERACTIVE2 = 617;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDREMINDERACTIVEPROFILEVIEW2 = 618;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDREMINDERPROFILEVIEW2 = 619;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDVIPALBUMVIEW2 = 620;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDVIPREMINDERINACTIVE2 = 621;
    private static final int LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEW2 = 622;
    private static final int LAYOUT_LAYOUTPREMIUMMESSAGEDIALOG = 623;
    private static final int LAYOUT_LAYOUTPREMIUMNOTCONTACTED2REDESIGN = 624;
    private static final int LAYOUT_LAYOUTPREMIUMNOTCONTACTEDDR2 = 625;
    private static final int LAYOUT_LAYOUTPREMIUMNOTCONTACTEDIGNORED = 626;
    private static final int LAYOUT_LAYOUTPREMIUMNOTCONTACTEDIGNOREDDR2 = 627;
    private static final int LAYOUT_LAYOUTPREMIUMNOTCONTACTEDPROFILEVIEW2REDESIGN = 628;
    private static final int LAYOUT_LAYOUTPREMIUMNOTCONTACTEDSUPERCONNECTDR = 629;
    private static final int LAYOUT_LAYOUTPREMIUMNOTCONTACTEDTWOCTA = 630;
    private static final int LAYOUT_LAYOUTPREMIUMVIPNOTCONTACTEDDR2 = 631;
    private static final int LAYOUT_LAYOUTPROFILEACCEPTED = 632;
    private static final int LAYOUT_LAYOUTPROFILEACCEPTEDVIP = 633;
    private static final int LAYOUT_LAYOUTPROFILEACCEPTEDVIP2 = 634;
    private static final int LAYOUT_LAYOUTPROFILEACCEPTEDVIPPREMIUM = 635;
    private static final int LAYOUT_LAYOUTPROFILEACCEPTEDVIPPREMIUM2 = 636;
    private static final int LAYOUT_LAYOUTPROFILEACCEPTEDVIPPREMIUMPROFILEVIEW2 = 637;
    private static final int LAYOUT_LAYOUTPROFILEACCEPTEDVIPPROFILEVIEW2 = 638;
    private static final int LAYOUT_LAYOUTPROFILECOMPLETIONMULTIPLECARDS = 639;
    private static final int LAYOUT_LAYOUTPROFILECOMPLETIONMULTIPLECARDSCOMPLETED = 640;
    private static final int LAYOUT_LAYOUTPROFILECONTACTED = 641;
    private static final int LAYOUT_LAYOUTPROFILECONTACTED2 = 642;
    private static final int LAYOUT_LAYOUTPROFILECONTACTEDDR2 = 643;
    private static final int LAYOUT_LAYOUTPROFILECONTACTEDFREEACCESS = 644;
    private static final int LAYOUT_LAYOUTPROFILECONTACTEDFREEACCESSDR2 = 645;
    private static final int LAYOUT_LAYOUTPROFILECONTACTEDFREEACCESSPROFILEVIEW2 = 646;
    private static final int LAYOUT_LAYOUTPROFILECONTACTEDPROFILEVIEW2 = 647;
    private static final int LAYOUT_LAYOUTPROFILECONTACTEDVIP = 648;
    private static final int LAYOUT_LAYOUTPROFILECONTACTEDVIP2 = 649;
    private static final int LAYOUT_LAYOUTPROFILECONTACTEDVIPDR2 = 650;

    /**
     * Turns a layout id in the range 601 to 650 into the binding class for that layout, after
     * checking that the view's tag is the one expected for it. Each case either returns a new
     * binding built from the given component and view or throws if the tag differs. The method
     * reads no fields, so calls share no state. The tag check comes before construction, so no
     * binding object is created for a view that fails it.
     */
    private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The switch picks a case by the int id alone. Within each case, the tag decides only
        // whether a binding is returned or an exception is thrown.
        switch (layoutId) {
            case LAYOUT_LAYOUTPREMIUMBOTTOMNAVAPPBARVIPABOUTTOLAPSE /* 601 */:
                // The literal is the receiver of equals, so a null tag compares false and ends at
                // the throw below instead of raising a NullPointerException. The message then ends
                // in "Received: null". The tag is typed as Object, and String.equals matches only
                // another String, so a non-String value with the same text also ends at the throw.
                // Every case in this switch follows the same pattern.
                if ("layout/layout_premium_bottom_nav_appbar_vip_about_to_lapse_0".equals(tag)) {
                    return new DrameVioAppbarVipAboutToLapseBinding(component, view);
                }
                // This exception is the only outcome for a recognized id with an unmatched tag,
                // and nothing here catches it. The message names the layout without the folder
                // prefix or the "_0" suffix and appends the received tag. That lets the actual
                // value be compared against the expected literal in the check above.
                throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_vip_about_to_lapse is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMBOTTOMNAVAPPBARVIPLAPSED /* 602 */:
                if ("layout/layout_premium_bottom_nav_appbar_vip_lapsed_0".equals(tag)) {
                    return new DrameVioAppbarVipLapsedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_vip_lapsed is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMBOTTOMNAVPREMIUMLOADING /* 603 */:
                if ("layout/layout_premium_bottom_nav_premium_loading_0".equals(tag)) {
                    return new DrameVioPremiumLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_premium_loading is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMBOTTOMNAVVIPREQUESTEDSTATE /* 604 */:
                if ("layout/layout_premium_bottom_nav_vip_requested_state_0".equals(tag)) {
                    return new DrameVioVipRequestedStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_vip_requested_state is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMCAROUSELCARD /* 605 */:
                // The expected tag is the folder, a slash, the layout name and the "_0" suffix.
                // For id 605 that gives "layout/layout_premium_carousel_card_0". A tag that
                // differs in any part, including a suffix other than "_0", does not match.
                if ("layout/layout_premium_carousel_card_0".equals(tag)) {
                    return new PremiumCarouselCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_carousel_card is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMCAROUSELCARDSTATUS /* 606 */:
                if ("layout/layout_premium_carousel_card_status_0".equals(tag)) {
                    // The class for this id is PremiumCarouselCardStatusBinding2, whose name does
                    // not follow the pattern of its layout name. The pairing therefore cannot be
                    // derived from the layout name and must be kept as written.
                    return new PremiumCarouselCardStatusBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_carousel_card_status is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMCAROUSELMEMBERCONTACTED /* 607 */:
                if ("layout/layout_premium_carousel_member_contacted_0".equals(tag)) {
                    return new PremiumCarouselMemberContactedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_carousel_member_contacted is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMCAROUSELMEMBERCONTACTEDVIP /* 608 */:
                if ("layout/layout_premium_carousel_member_contacted_vip_0".equals(tag)) {
                    return new PremiumCarouselMemberContactedVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_carousel_member_contacted_vip is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMCAROUSELNOTCONTACTED /* 609 */:
                // Unlike most cases, this one accepts only a tag that starts with "layout-v21/",
                // not "layout/". A view whose root tag is
                // "layout/layout_premium_carousel_not_contacted_0" does not match and reaches the
                // throw below, even though the layout name is the same. The prefix must stay
                // exactly as written, because equals compares the whole string, folder part
                // included.
                if ("layout-v21/layout_premium_carousel_not_contacted_0".equals(tag)) {
                    return new PremiumCarouselNotContactedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_carousel_not_contacted is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMCONNECT1 /* 610 */:
                if ("layout/layout_premium_connect_1_0".equals(tag)) {
                    return new PremiumConnect1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_connect_1 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMCONNECT1REDESIGNED /* 611 */:
                // The same rule as the carousel case at id 609 applies here, with a "layout-v24/"
                // prefix. For id 611 only "layout-v24/layout_premium_connect_1_redesigned_0"
                // succeeds, and the plain "layout/" form throws. Moving this layout to another
                // folder without changing this literal makes every binding request for id 611 fail
                // here.
                if ("layout-v24/layout_premium_connect_1_redesigned_0".equals(tag)) {
                    return new PremiumConnect1RedesignedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_connect_1_redesigned is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMCONNECT3 /* 612 */:
                if ("layout/layout_premium_connect_3_0".equals(tag)) {
                    return new PremiumConnect3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_connect_3 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTED /* 613 */:
                if ("layout/layout_premium_member_contacted_0".equals(tag)) {
                    return new PremiumMemberContactedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTED2 /* 614 */:
                if ("layout/layout_premium_member_contacted_2_0".equals(tag)) {
                    return new PremiumMemberContacted2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDPROFILEVIEW2 /* 615 */:
                if ("layout/layout_premium_member_contacted_profile_view_2_0".equals(tag)) {
                    return new PremiumMemberContactedProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_profile_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDREMINDER2 /* 616 */:
                if ("layout/layout_premium_member_contacted_reminder_2_0".equals(tag)) {
                    return new PremiumMemberContactedReminder2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDREMINDERACTIVE2 /* 617 */:
                if ("layout/layout_premium_member_contacted_reminder_active_2_0".equals(tag)) {
                    return new PremiumMemberContactedReminderActive2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_active_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDREMINDERACTIVEPROFILEVIEW2 /* 618 */:
                if ("layout/layout_premium_member_contacted_reminder_active_profile_view_2_0".equals(tag)) {
                    return new PremiumMemberContactedReminderActiveProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_active_profile_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDREMINDERPROFILEVIEW2 /* 619 */:
                if ("layout/layout_premium_member_contacted_reminder_profile_view_2_0".equals(tag)) {
                    return new PremiumMemberContactedReminderProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_profile_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDVIPALBUMVIEW2 /* 620 */:
                if ("layout/layout_premium_member_contacted_vip_album_view_2_0".equals(tag)) {
                    return new PremiumMemberContactedVipAlbumView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_album_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDVIPREMINDERINACTIVE2 /* 621 */:
                if ("layout/layout_premium_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
                    return new PremiumMemberContactedVipReminderInactive2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEW2 /* 622 */:
                if ("layout/layout_premium_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
                    return new PremiumMemberContactedVipReminderInactiveProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMMESSAGEDIALOG /* 623 */:
                if ("layout/layout_premium_message_dialog_0".equals(tag)) {
                    // As with id 606, the class PremiumMessageDialogBinding2 breaks the naming
                    // pattern of its layout and has to stay paired with it as written.
                    return new PremiumMessageDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_message_dialog is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMNOTCONTACTED2REDESIGN /* 624 */:
                if ("layout/layout_premium_not_contacted_2_redesign_0".equals(tag)) {
                    return new PremiumNotContacted2RedesignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_not_contacted_2_redesign is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMNOTCONTACTEDDR2 /* 625 */:
                if ("layout/layout_premium_not_contacted_dr_2_0".equals(tag)) {
                    return new PremiumNotContactedDr2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_not_contacted_dr_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMNOTCONTACTEDIGNORED /* 626 */:
                if ("layout/layout_premium_not_contacted_ignored_0".equals(tag)) {
                    return new PremiumNotContactedIgnoredBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_not_contacted_ignored is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMNOTCONTACTEDIGNOREDDR2 /* 627 */:
                if ("layout/layout_premium_not_contacted_ignored_dr_2_0".equals(tag)) {
                    return new PremiumNotContactedIgnoredDr2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_not_contacted_ignored_dr_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMNOTCONTACTEDPROFILEVIEW2REDESIGN /* 628 */:
                if ("layout/layout_premium_not_contacted_profile_view_2_redesign_0".equals(tag)) {
                    return new PremiumNotContactedProfileView2RedesignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_not_contacted_profile_view_2_redesign is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMNOTCONTACTEDSUPERCONNECTDR /* 629 */:
                if ("layout/layout_premium_not_contacted_super_connect_dr_0".equals(tag)) {
                    return new PremiumNotContactedAlneLixDrBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_not_contacted_super_connect_dr is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMNOTCONTACTEDTWOCTA /* 630 */:
                if ("layout/layout_premium_not_contacted_two_cta_0".equals(tag)) {
                    return new PremiumNotContactedTwoCtaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_not_contacted_two_cta is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPREMIUMVIPNOTCONTACTEDDR2 /* 631 */:
                if ("layout/layout_premium_vip_not_contacted_dr_2_0".equals(tag)) {
                    return new PremiumVipNotContactedDr2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_vip_not_contacted_dr_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILEACCEPTED /* 632 */:
                if ("layout/layout_profile_accepted_0".equals(tag)) {
                    return new ProfileAcceptedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_accepted is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILEACCEPTEDVIP /* 633 */:
                if ("layout/layout_profile_accepted_vip_0".equals(tag)) {
                    return new ProfileAcceptedVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_accepted_vip is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILEACCEPTEDVIP2 /* 634 */:
                if ("layout/layout_profile_accepted_vip_2_0".equals(tag)) {
                    return new ProfileAcceptedVip2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILEACCEPTEDVIPPREMIUM /* 635 */:
                if ("layout/layout_profile_accepted_vip_premium_0".equals(tag)) {
                    return new ProfileAcceptedVipPremiumBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILEACCEPTEDVIPPREMIUM2 /* 636 */:
                if ("layout/layout_profile_accepted_vip_premium_2_0".equals(tag)) {
                    return new ProfileAcceptedVipPremium2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILEACCEPTEDVIPPREMIUMPROFILEVIEW2 /* 637 */:
                if ("layout/layout_profile_accepted_vip_premium_profile_view_2_0".equals(tag)) {
                    return new ProfileAcceptedVipPremiumProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium_profile_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILEACCEPTEDVIPPROFILEVIEW2 /* 638 */:
                if ("layout/layout_profile_accepted_vip_profile_view_2_0".equals(tag)) {
                    return new ProfileAcceptedVipProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_profile_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECOMPLETIONMULTIPLECARDS /* 639 */:
                if ("layout/layout_profile_completion_multiple_cards_0".equals(tag)) {
                    return new ProfileCompletionMultipleCardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_completion_multiple_cards is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECOMPLETIONMULTIPLECARDSCOMPLETED /* 640 */:
                if ("layout/layout_profile_completion_multiple_cards_completed_0".equals(tag)) {
                    return new ProfileCompletionMultipleCardsCompletedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_completion_multiple_cards_completed is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTED /* 641 */:
                if ("layout/layout_profile_contacted_0".equals(tag)) {
                    return new ProfileContactedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTED2 /* 642 */:
                if ("layout/layout_profile_contacted_2_0".equals(tag)) {
                    return new ProfileContacted2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTEDDR2 /* 643 */:
                if ("layout/layout_profile_contacted_dr_2_0".equals(tag)) {
                    return new ProfileContactedDr2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_dr_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTEDFREEACCESS /* 644 */:
                if ("layout/layout_profile_contacted_free_access_0".equals(tag)) {
                    return new ProfileContactedFreeAccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTEDFREEACCESSDR2 /* 645 */:
                if ("layout/layout_profile_contacted_free_access_dr_2_0".equals(tag)) {
                    return new ProfileContactedFreeAccessDr2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access_dr_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTEDFREEACCESSPROFILEVIEW2 /* 646 */:
                if ("layout/layout_profile_contacted_free_access_profile_view_2_0".equals(tag)) {
                    return new ProfileContactedFreeAccessProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access_profile_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTEDPROFILEVIEW2 /* 647 */:
                if ("layout/layout_profile_contacted_profile_view_2_0".equals(tag)) {
                    return new ProfileContactedProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_profile_view_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTEDVIP /* 648 */:
                if ("layout/layout_profile_contacted_vip_0".equals(tag)) {
                    // ProfileContactedVipBinding2 belongs to layout_profile_contacted_vip, id 648.
                    // ProfileContactedVip2Binding, in the next case, belongs to
                    // layout_profile_contacted_vip_2, id 649. The two names differ only in where
                    // the 2 sits, so they are easy to swap by mistake.
                    return new ProfileContactedVipBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_vip is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTEDVIP2 /* 649 */:
                if ("layout/layout_profile_contacted_vip_2_0".equals(tag)) {
                    return new ProfileContactedVip2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPROFILECONTACTEDVIPDR2 /* 650 */:
                if ("layout/layout_profile_contacted_vip_dr_2_0".equals(tag)) {
                    return new ProfileContactedVipDr2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_dr_2 is invalid. Received: " + tag);
            // Any layoutId outside 601 to 650 falls through to here and yields null instead of an
            // exception. So this method throws only for an id it knows that comes with a wrong
            // tag. An unknown id reaches the caller as a null result, and the caller has to check
            // for it.
            default:
                return null;
        }
    }
}

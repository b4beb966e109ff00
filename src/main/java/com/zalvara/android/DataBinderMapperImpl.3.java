package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.MemberContactedProfileViewDr2Binding;
import app.databinding.MemberContactedRemind2Binding;
import app.databinding.MemberContactedRemindActive2Binding;
import app.databinding.MemberContactedRemindActiveProfileView2Binding;
import app.databinding.MemberContactedRemindActiveProfileViewDr2Binding;
import app.databinding.MemberContactedRemindFreeAccess2Binding;
import app.databinding.MemberContactedRemindFreeAccessProfileView2Binding;
import app.databinding.MemberContactedRemindFreeAccessProfileViewDr2Binding;
import app.databinding.MemberContactedRemindProfileView2Binding;
import app.databinding.MemberContactedRemindProfileViewDr2Binding;
import app.databinding.MemberContactedVipBinding2;
import app.databinding.MemberContactedVipConsultantAlbumView2Binding;
import app.databinding.MemberContactedVipCtaFreeBinding2;
import app.databinding.MemberContactedVipCtaPremiumBinding;
import app.databinding.MemberContactedVipPremiumWhatsappCtaProfileViewBinding;
import app.databinding.MemberContactedVipReminderInactive2Binding;
import app.databinding.MemberContactedVipReminderInactiveProfileView2Binding;
import app.databinding.MemberContactedVipReminderInactiveProfileViewDr2Binding;
import app.databinding.MemberContactedVipWhatsappCtaPremiumDrBinding;
import app.databinding.MemberContactedVipWhatsappCtaPremiumProfileViewBinding;
import app.databinding.MemberContactedVipWhatsappCtaProfileViewBinding;
import app.databinding.MemberContactedWhatsappCtaVipConsultantBinding;
import app.databinding.MemberContactedWhatsappCtaVipPremiumBinding;
import app.databinding.MemberDeclinedBinding;
import app.databinding.MemberDeclined2Binding;
import app.databinding.MemberDeclinedProfileView2Binding2;
import app.databinding.MemberFilteredContactedBinding;
import app.databinding.MemberFilteredContacted3Binding;
import app.databinding.MemberFilteredContacted6Binding;
import app.databinding.MemberFilteredContactedProfileViewDr2Binding;
import app.databinding.MemberHiddenBinding;
import app.databinding.MemberHidden2UpdatedBinding;
import app.databinding.MemberHiddenProfileView2Binding;
import app.databinding.MemberIgnored2Binding;
import app.databinding.MemberIgnoredPremiumProfileView2Binding;
import app.databinding.MemberIgnoredProfileView2Binding;
import app.databinding.MemberIgnoredProfileViewDr2Binding;
import app.databinding.MemberPremiumIgnored2Binding;
import app.databinding.MemberVipCtaFreeDrBinding2;
import app.databinding.MemberVipCtaFreeProfileViewBinding;
import app.databinding.MiniCardMemberContactedBinding2;
import app.databinding.MiniCardNotContactedBinding2;
import app.databinding.MiniCardNotContactedRecentlyJoinedBinding;
import app.databinding.MiniCardProfileContactedBinding;
import app.databinding.MiniCardStatusBinding;
import app.databinding.MiniCardUndoContactedBinding;
import app.databinding.MorphButtonTickBinding;
import app.databinding.MorphButtonTickDrBinding;
import app.databinding.MorphButtonTickFreeAccessDrBinding;
import app.databinding.NewMatchesRedirectItemBinding;

/**
 * Links each layout id declared below to the binding class for its view. Each id pairs with
 * exactly one tag string and one binding class. A new layout needs a constant, a case and an
 * import added together, or its id falls through to the null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 50 layout ids run without gaps from 501 to 550, in the order the layout names sort. They
   * are used only as switch labels, so each value must stay unique. Two constants with the same
   * value would give duplicate case labels, and the switch would not compile.
   */
  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDPROFILEVIEWDR2 = 501;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMIND2 = 502;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMINDACTIVE2 = 503;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMINDACTIVEPROFILEVIEW2 = 504;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMINDACTIVEPROFILEVIEWDR2 = 505;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMINDFREEACCESS2 = 506;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEW2 = 507;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEWDR2 = 508;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMINDPROFILEVIEW2 = 509;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDREMINDPROFILEVIEWDR2 = 510;

  /**
   * Unlike the neighbouring reminder layouts, this name and its tag have no numeric suffix. When
   * renaming, keep the constant, the tag literal and the error message in step.
   */
  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIP = 511;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPCONSULTANTALBUMVIEW2 = 512;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPCTAFREE = 513;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPCTAPREMIUM = 514;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPPREMIUMWHATSAPPCTAPROFILEVIEW = 515;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPREMINDERINACTIVE2 = 516;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEW2 = 517;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEWDR2 = 518;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMDR = 519;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW = 520;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDVIPWHATSAPPCTAPROFILEVIEW = 521;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDWHATSAPPCTAVIPCONSULTANT = 522;

  private static final int LAYOUT_LAYOUTMEMBERCONTACTEDWHATSAPPCTAVIPPREMIUM = 523;

  private static final int LAYOUT_LAYOUTMEMBERDECLINED = 524;

  private static final int LAYOUT_LAYOUTMEMBERDECLINED2 = 525;

  private static final int LAYOUT_LAYOUTMEMBERDECLINEDPROFILEVIEW2 = 526;

  private static final int LAYOUT_LAYOUTMEMBERFILTEREDCONTACTED = 527;

  private static final int LAYOUT_LAYOUTMEMBERFILTEREDCONTACTED3 = 528;

  private static final int LAYOUT_LAYOUTMEMBERFILTEREDCONTACTED6 = 529;

  private static final int LAYOUT_LAYOUTMEMBERFILTEREDCONTACTEDPROFILEVIEWDR2 = 530;

  private static final int LAYOUT_LAYOUTMEMBERHIDDEN = 531;

  private static final int LAYOUT_LAYOUTMEMBERHIDDEN2UPDATED = 532;

  private static final int LAYOUT_LAYOUTMEMBERHIDDENPROFILEVIEW2 = 533;

  private static final int LAYOUT_LAYOUTMEMBERIGNORED2 = 534;

  private static final int LAYOUT_LAYOUTMEMBERIGNOREDPREMIUMPROFILEVIEW2 = 535;

  private static final int LAYOUT_LAYOUTMEMBERIGNOREDPROFILEVIEW2 = 536;

  private static final int LAYOUT_LAYOUTMEMBERIGNOREDPROFILEVIEWDR2 = 537;

  private static final int LAYOUT_LAYOUTMEMBERPREMIUMIGNORED2 = 538;

  private static final int LAYOUT_LAYOUTMEMBERVIPCTAFREEDR = 539;

  private static final int LAYOUT_LAYOUTMEMBERVIPCTAFREEPROFILEVIEW = 540;

  private static final int LAYOUT_LAYOUTMINICARDMEMBERCONTACTED = 541;

  private static final int LAYOUT_LAYOUTMINICARDNOTCONTACTED = 542;

  private static final int LAYOUT_LAYOUTMINICARDNOTCONTACTEDRECENTLYJOINED = 543;

  private static final int LAYOUT_LAYOUTMINICARDPROFILECONTACTED = 544;

  private static final int LAYOUT_LAYOUTMINICARDSTATUS = 545;

  private static final int LAYOUT_LAYOUTMINICARDUNDOCONTACTED = 546;

  private static final int LAYOUT_LAYOUTMORPHBUTTONTICK = 547;

  private static final int LAYOUT_LAYOUTMORPHBUTTONTICKDR = 548;

  private static final int LAYOUT_LAYOUTMORPHBUTTONTICKFREEACCESSDR = 549;

  /**
   * 550 is the highest id used here, so the next free value above the range is 551.
   */
  private static final int LAYOUT_LAYOUTNEWMATCHESREDIRECTITEM = 550;

  /*
   * Maps a layout id and its tag to the matching generated binding, or null
   * when the id is unknown.
   */
  private final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so none falls through to the next. An id
    // outside 501 to 550 matches no case and reaches the null return.
    switch(layoutId) {
      case LAYOUT_LAYOUTMEMBERCONTACTEDPROFILEVIEWDR2: {
        // The tag must equal the whole string "layout/<name>_0". Because the literal is the
        // receiver of equals, a null tag gives false instead of a NullPointerException, and the
        // throw then reports "Received: null". A tag with another suffix or a non-String object
        // also fails the check.
        if ("layout/layout_member_contacted_profile_view_dr_2_0".equals(tag)) {
          // The component and view are handed to the binding as given. This method neither checks
          // nor keeps them.
          return new MemberContactedProfileViewDr2Binding(mapper, view);
        }
        // A known id with a wrong tag is an error, not a null result, so callers can tell a
        // mismatched view from an unknown layout. The message names the layout without the
        // "layout/" prefix and "_0" suffix, e.g. "layout_member_contacted_profile_view_dr_2", then
        // appends the tag as received.
        throw new IllegalArgumentException("The tag for layout_member_contacted_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMIND2: {
        if ("layout/layout_member_contacted_remind_2_0".equals(tag)) {
          return new MemberContactedRemind2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMINDACTIVE2: {
        if ("layout/layout_member_contacted_remind_active_2_0".equals(tag)) {
          return new MemberContactedRemindActive2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMINDACTIVEPROFILEVIEW2: {
        if ("layout/layout_member_contacted_remind_active_profile_view_2_0".equals(tag)) {
          return new MemberContactedRemindActiveProfileView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_profile_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMINDACTIVEPROFILEVIEWDR2: {
        if ("layout/layout_member_contacted_remind_active_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedRemindActiveProfileViewDr2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMINDFREEACCESS2: {
        if ("layout/layout_member_contacted_remind_free_access_2_0".equals(tag)) {
          return new MemberContactedRemindFreeAccess2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEW2: {
        if ("layout/layout_member_contacted_remind_free_access_profile_view_2_0".equals(tag)) {
          return new MemberContactedRemindFreeAccessProfileView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEWDR2: {
        if ("layout/layout_member_contacted_remind_free_access_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedRemindFreeAccessProfileViewDr2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMINDPROFILEVIEW2: {
        if ("layout/layout_member_contacted_remind_profile_view_2_0".equals(tag)) {
          return new MemberContactedRemindProfileView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_profile_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDREMINDPROFILEVIEWDR2: {
        if ("layout/layout_member_contacted_remind_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedRemindProfileViewDr2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIP: {
        if ("layout/layout_member_contacted_vip_0".equals(tag)) {
          // The class here ends in Binding2 while the constant and tag do not. Matching uses only
          // the id and the tag, so the class name need not follow the layout name.
          return new MemberContactedVipBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPCONSULTANTALBUMVIEW2: {
        if ("layout/layout_member_contacted_vip_consultant_album_view_2_0".equals(tag)) {
          return new MemberContactedVipConsultantAlbumView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_consultant_album_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPCTAFREE: {
        if ("layout/layout_member_contacted_vip_cta_free_0".equals(tag)) {
          return new MemberContactedVipCtaFreeBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_cta_free is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPCTAPREMIUM: {
        if ("layout/layout_member_contacted_vip_cta_premium_0".equals(tag)) {
          return new MemberContactedVipCtaPremiumBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_cta_premium is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPPREMIUMWHATSAPPCTAPROFILEVIEW: {
        if ("layout/layout_member_contacted_vip_premium_whatsapp_cta_profile_view_0".equals(tag)) {
          return new MemberContactedVipPremiumWhatsappCtaProfileViewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_premium_whatsapp_cta_profile_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPREMINDERINACTIVE2: {
        if ("layout/layout_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
          return new MemberContactedVipReminderInactive2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEW2: {
        if ("layout/layout_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
          return new MemberContactedVipReminderInactiveProfileView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEWDR2: {
        if ("layout/layout_member_contacted_vip_reminder_inactive_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedVipReminderInactiveProfileViewDr2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMDR: {
        if ("layout/layout_member_contacted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
          return new MemberContactedVipWhatsappCtaPremiumDrBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW: {
        if ("layout/layout_member_contacted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
          return new MemberContactedVipWhatsappCtaPremiumProfileViewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDVIPWHATSAPPCTAPROFILEVIEW: {
        if ("layout/layout_member_contacted_vip_whatsapp_cta_profile_view_0".equals(tag)) {
          return new MemberContactedVipWhatsappCtaProfileViewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_profile_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDWHATSAPPCTAVIPCONSULTANT: {
        if ("layout/layout_member_contacted_whatsapp_cta_vip_consultant_0".equals(tag)) {
          return new MemberContactedWhatsappCtaVipConsultantBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_whatsapp_cta_vip_consultant is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERCONTACTEDWHATSAPPCTAVIPPREMIUM: {
        if ("layout/layout_member_contacted_whatsapp_cta_vip_premium_0".equals(tag)) {
          return new MemberContactedWhatsappCtaVipPremiumBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_whatsapp_cta_vip_premium is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERDECLINED: {
        if ("layout/layout_member_declined_0".equals(tag)) {
          return new MemberDeclinedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_declined is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERDECLINED2: {
        if ("layout/layout_member_declined_2_0".equals(tag)) {
          return new MemberDeclined2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_declined_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERDECLINEDPROFILEVIEW2: {
        if ("layout/layout_member_declined_profile_view_2_0".equals(tag)) {
          // As in the vip case above, the class name carries an extra trailing 2 that the tag does
          // not. The tag literal is what must match the view.
          return new MemberDeclinedProfileView2Binding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_declined_profile_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERFILTEREDCONTACTED: {
        if ("layout/layout_member_filtered_contacted_0".equals(tag)) {
          return new MemberFilteredContactedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_filtered_contacted is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERFILTEREDCONTACTED3: {
        if ("layout/layout_member_filtered_contacted_3_0".equals(tag)) {
          return new MemberFilteredContacted3Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_3 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERFILTEREDCONTACTED6: {
        if ("layout/layout_member_filtered_contacted_6_0".equals(tag)) {
          return new MemberFilteredContacted6Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_6 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERFILTEREDCONTACTEDPROFILEVIEWDR2: {
        if ("layout/layout_member_filtered_contacted_profile_view_dr_2_0".equals(tag)) {
          return new MemberFilteredContactedProfileViewDr2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERHIDDEN: {
        if ("layout/layout_member_hidden_0".equals(tag)) {
          return new MemberHiddenBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_hidden is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERHIDDEN2UPDATED: {
        // The "_0" comes after "updated", so the check covers the whole name including that word.
        // A tag of "layout/layout_member_hidden_2_0" would fail here.
        if ("layout/layout_member_hidden_2_updated_0".equals(tag)) {
          return new MemberHidden2UpdatedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_hidden_2_updated is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERHIDDENPROFILEVIEW2: {
        if ("layout/layout_member_hidden_profile_view_2_0".equals(tag)) {
          return new MemberHiddenProfileView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_hidden_profile_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERIGNORED2: {
        if ("layout/layout_member_ignored_2_0".equals(tag)) {
          return new MemberIgnored2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERIGNOREDPREMIUMPROFILEVIEW2: {
        if ("layout/layout_member_ignored_premium_profile_view_2_0".equals(tag)) {
          return new MemberIgnoredPremiumProfileView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_premium_profile_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERIGNOREDPROFILEVIEW2: {
        if ("layout/layout_member_ignored_profile_view_2_0".equals(tag)) {
          return new MemberIgnoredProfileView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_profile_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERIGNOREDPROFILEVIEWDR2: {
        if ("layout/layout_member_ignored_profile_view_dr_2_0".equals(tag)) {
          return new MemberIgnoredProfileViewDr2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERPREMIUMIGNORED2: {
        if ("layout/layout_member_premium_ignored_2_0".equals(tag)) {
          return new MemberPremiumIgnored2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_premium_ignored_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERVIPCTAFREEDR: {
        if ("layout/layout_member_vip_cta_free_dr_0".equals(tag)) {
          return new MemberVipCtaFreeDrBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_vip_cta_free_dr is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEMBERVIPCTAFREEPROFILEVIEW: {
        if ("layout/layout_member_vip_cta_free_profile_view_0".equals(tag)) {
          return new MemberVipCtaFreeProfileViewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_vip_cta_free_profile_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINICARDMEMBERCONTACTED: {
        if ("layout/layout_mini_card_member_contacted_0".equals(tag)) {
          return new MiniCardMemberContactedBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_member_contacted is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINICARDNOTCONTACTED: {
        if ("layout/layout_mini_card_not_contacted_0".equals(tag)) {
          return new MiniCardNotContactedBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_not_contacted is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINICARDNOTCONTACTEDRECENTLYJOINED: {
        if ("layout/layout_mini_card_not_contacted_recently_joined_0".equals(tag)) {
          return new MiniCardNotContactedRecentlyJoinedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_not_contacted_recently_joined is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINICARDPROFILECONTACTED: {
        if ("layout/layout_mini_card_profile_contacted_0".equals(tag)) {
          return new MiniCardProfileContactedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_profile_contacted is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINICARDSTATUS: {
        if ("layout/layout_mini_card_status_0".equals(tag)) {
          return new MiniCardStatusBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_status is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINICARDUNDOCONTACTED: {
        if ("layout/layout_mini_card_undo_contacted_0".equals(tag)) {
          return new MiniCardUndoContactedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_undo_contacted is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMORPHBUTTONTICK: {
        if ("layout/layout_morph_button_tick_0".equals(tag)) {
          return new MorphButtonTickBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_morph_button_tick is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMORPHBUTTONTICKDR: {
        if ("layout/layout_morph_button_tick_dr_0".equals(tag)) {
          return new MorphButtonTickDrBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_morph_button_tick_dr is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMORPHBUTTONTICKFREEACCESSDR: {
        if ("layout/layout_morph_button_tick_free_access_dr_0".equals(tag)) {
          return new MorphButtonTickFreeAccessDrBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_morph_button_tick_free_access_dr is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNEWMATCHESREDIRECTITEM: {
        if ("layout/layout_new_matches_redirect_item_0".equals(tag)) {
          return new NewMatchesRedirectItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_matches_redirect_item is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the 50 constants. A null here marks an id this
    // mapper does not know, unlike the exception thrown for a known id with a bad tag.
    return null;
  }

}

package com.zalvara.android;


import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ContactOptionsBinding;
import databinding.LayoutVerifyPhoneDrCtaViewBindingImpl;
import databinding.LayoutViewContactDetailBindingImpl;
import databinding.LayoutViewContactNewBindingImpl;
import databinding.LayoutViewedAllBindingImpl;
import databinding.LayoutViewedNowBindingImpl;
import databinding.LayoutWaitTimeExtendedBindingImpl;
import databinding.LayoutWhatsappCtaBindingImpl;
import databinding.LayoutWhatsappCtaNewBindingImpl;
import databinding.LayoutWhatsappCtaPremiumBindingImpl;
import databinding.LayoutWhatsappCtaPremiumNewBindingImpl;
import databinding.LayoutWhatsappCtaProfileViewNewBindingImpl;
import databinding.LayoutWhatsappCtaProfileViewPremiumDrNewBindingImpl;
import databinding.LayoutWhatsappCtaProfileViewPremiumNewBindingImpl;
import databinding.LeaveSemiTransparentBackgroundBindingImpl;
import databinding.ListItemAstroLinkBindingImpl;
import databinding.ListItemCarousalLoadingStateBindingImpl;
import databinding.ListItemChatListProfileV2BindingImpl;
import databinding.ListItemChatMemberMessageV2BindingImpl;
import databinding.ListItemChatProfileDividerBindingImpl;
import databinding.ListItemChatProfileMessageV2BindingImpl;
import databinding.ListItemDelegateAboutV3BindingImpl;
import databinding.ListItemDelegateAdSectionBindingImpl;
import databinding.ListItemDelegateAstroV3BindingImpl;
import databinding.ListItemDelegateBottomSimpleListMatchPoolBindingImpl;
import databinding.ListItemDelegateContactFilterSubValueBindingImpl;
import databinding.ListItemDelegateContactFilterSubValueChildrenBindingImpl;
import databinding.ListItemDelegateCountryFooterBindingImpl;
import databinding.ListItemDelegateCurrencySelectionBindingImpl;
import databinding.ListItemDelegateFamilyDetailsV3BindingImpl;
import databinding.ListItemDelegateFrequentCountryHeaderBindingImpl;
import databinding.ListItemDelegateHobbiesInterestsBindingImpl;
import databinding.ListItemDelegateImageTextFooterV2BindingImpl;
import databinding.ListItemDelegateIncludeNotSpecifiedIncomeSelectionBindingImpl;
import databinding.ListItemDelegateIncomeSelectionBindingImpl;
import databinding.ListItemDelegateInterestsV3BindingImpl;
import databinding.ListItemDelegateLoaderBindingImpl;
import databinding.ListItemDelegateMatchPoolRedesignScreenHintBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenAddMoreBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenCountryFooterBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenFrequentCountryHeaderBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenHint2BindingImpl;
import databinding.ListItemDelegateMatchPoolScreenHintBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenIncomeSelectionBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenParentTitleBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenRangeBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenShowMoreBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenSingleSelectionBindingImpl;
import databinding.ListItemDelegateMatchesFromAnotherCityBindingImpl;
import databinding.ListItemDelegateMatchesInactiveSeparatorBindingImpl;

/**
 * Turns a view's layout id and root tag into its binding object for the fifty layouts numbered 701
 * to 750. Every layout has its own constant, its own case and its own tag string, and all three
 * must agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is the layout file name in upper case with the underscores dropped, after a
   * LAYOUT_ prefix. For example, layout_verify_phone_dr_cta_view becomes
   * LAYOUT_LAYOUTVERIFYPHONEDRCTAVIEW. The numbers run without gaps in the alphabetical order of
   * the layout names. Two names that differ only in underscores would map to the same constant
   * name.
   */
  private static final int LAYOUT_LAYOUTVERIFYPHONEDRCTAVIEW = 701;

  private static final int LAYOUT_LAYOUTVIEWCONTACTDETAIL = 702;

  private static final int LAYOUT_LAYOUTVIEWCONTACTNEW = 703;

  private static final int LAYOUT_LAYOUTVIEWEDALL = 704;

  private static final int LAYOUT_LAYOUTVIEWEDNOW = 705;

  private static final int LAYOUT_LAYOUTWAITTIMEEXTENDED = 706;

  private static final int LAYOUT_LAYOUTWHATSAPPCTA = 707;

  private static final int LAYOUT_LAYOUTWHATSAPPCTANEW = 708;

  private static final int LAYOUT_LAYOUTWHATSAPPCTAPREMIUM = 709;

  private static final int LAYOUT_LAYOUTWHATSAPPCTAPREMIUMNEW = 710;

  private static final int LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWDRNEW = 711;

  private static final int LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWNEW = 712;

  private static final int LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWPREMIUMDRNEW = 713;

  private static final int LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWPREMIUMNEW = 714;

  private static final int LAYOUT_LEAVESEMITRANSPARENTBACKGROUND = 715;

  private static final int LAYOUT_LISTITEMASTROLINK = 716;

  private static final int LAYOUT_LISTITEMCAROUSALLOADINGSTATE = 717;

  private static final int LAYOUT_LISTITEMCHATLISTPROFILEV2 = 718;

  private static final int LAYOUT_LISTITEMCHATMEMBERMESSAGEV2 = 719;

  private static final int LAYOUT_LISTITEMCHATPROFILEDIVIDER = 720;

  private static final int LAYOUT_LISTITEMCHATPROFILEMESSAGEV2 = 721;

  private static final int LAYOUT_LISTITEMDELEGATEABOUTV3 = 722;

  private static final int LAYOUT_LISTITEMDELEGATEADSECTION = 723;

  private static final int LAYOUT_LISTITEMDELEGATEASTROV3 = 724;

  private static final int LAYOUT_LISTITEMDELEGATEBOTTOMSIMPLELISTMATCHPOOL = 725;

  private static final int LAYOUT_LISTITEMDELEGATECONTACTFILTERSUBVALUE = 726;

  private static final int LAYOUT_LISTITEMDELEGATECONTACTFILTERSUBVALUECHILDREN = 727;

  private static final int LAYOUT_LISTITEMDELEGATECOUNTRYFOOTER = 728;

  private static final int LAYOUT_LISTITEMDELEGATECURRENCYSELECTION = 729;

  private static final int LAYOUT_LISTITEMDELEGATEFAMILYDETAILSV3 = 730;

  private static final int LAYOUT_LISTITEMDELEGATEFREQUENTCOUNTRYHEADER = 731;

  private static final int LAYOUT_LISTITEMDELEGATEHOBBIESINTERESTS = 732;

  private static final int LAYOUT_LISTITEMDELEGATEIMAGETEXTFOOTERV2 = 733;

  private static final int LAYOUT_LISTITEMDELEGATEINCLUDENOTSPECIFIEDINCOMESELECTION = 734;

  private static final int LAYOUT_LISTITEMDELEGATEINCOMESELECTION = 735;

  private static final int LAYOUT_LISTITEMDELEGATEINTERESTSV3 = 736;

  private static final int LAYOUT_LISTITEMDELEGATELOADER = 737;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLREDESIGNSCREENHINT = 738;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENADDMORE = 739;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENCOUNTRYFOOTER = 740;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENFREQUENTCOUNTRYHEADER = 741;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENHINT = 742;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENHINT2 = 743;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENINCOMESELECTION = 744;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENPARENTTITLE = 745;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENRANGE = 746;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENSHOWMORE = 747;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENSINGLESELECTION = 748;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHESFROMANOTHERCITY = 749;

  /**
   * This is the top of the range handled below. An id added past 750 also needs a case in the
   * switch, or it falls through to the null return.
   */
  private static final int LAYOUT_LISTITEMDELEGATEMATCHESINACTIVESEPARATOR = 750;

  // Maps layout ids 701 to 750 to their binding classes after checking the view's tag;
  // any other id gives null.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The constants serve as case labels, so they must stay distinct compile-time values. A
    // duplicate number would not compile.
    switch(layoutId) {
      case  LAYOUT_LAYOUTVERIFYPHONEDRCTAVIEW: {
        // The literal is the receiver of equals, so a null tag is simply unequal and throws below
        // rather than raising a NullPointerException. The match is exact: the tag must be
        // "layout/", then the layout name, then "_0", with nothing before or after.
        if ("layout/layout_verify_phone_dr_cta_view_0".equals(tag)) {
          return new LayoutVerifyPhoneDrCtaViewBindingImpl(bindingComponent, view);
        }
        // A known id whose view carries any other tag fails loudly here and does not return null.
        // A view inflated from a different layout is therefore never bound with the wrong class.
        // String concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for layout_verify_phone_dr_cta_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWCONTACTDETAIL: {
        if ("layout/layout_view_contact_detail_0".equals(tag)) {
          return new LayoutViewContactDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_contact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWCONTACTNEW: {
        if ("layout/layout_view_contact_new_0".equals(tag)) {
          return new LayoutViewContactNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_contact_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWEDALL: {
        if ("layout/layout_viewed_all_0".equals(tag)) {
          return new LayoutViewedAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewed_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWEDNOW: {
        if ("layout/layout_viewed_now_0".equals(tag)) {
          return new LayoutViewedNowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewed_now is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWAITTIMEEXTENDED: {
        if ("layout/layout_wait_time_extended_0".equals(tag)) {
          return new LayoutWaitTimeExtendedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wait_time_extended is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCTA: {
        if ("layout/layout_whatsapp_cta_0".equals(tag)) {
          return new LayoutWhatsappCtaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCTANEW: {
        if ("layout/layout_whatsapp_cta_new_0".equals(tag)) {
          return new LayoutWhatsappCtaNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCTAPREMIUM: {
        if ("layout/layout_whatsapp_cta_premium_0".equals(tag)) {
          return new LayoutWhatsappCtaPremiumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCTAPREMIUMNEW: {
        if ("layout/layout_whatsapp_cta_premium_new_0".equals(tag)) {
          return new LayoutWhatsappCtaPremiumNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_premium_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWDRNEW: {
        if ("layout/layout_whatsapp_cta_profile_view_dr_new_0".equals(tag)) {
          return new ContactOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_dr_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWNEW: {
        if ("layout/layout_whatsapp_cta_profile_view_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWPREMIUMDRNEW: {
        if ("layout/layout_whatsapp_cta_profile_view_premium_dr_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewPremiumDrNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_premium_dr_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWPREMIUMNEW: {
        if ("layout/layout_whatsapp_cta_profile_view_premium_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewPremiumNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_premium_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVESEMITRANSPARENTBACKGROUND: {
        if ("layout/leave_semi_transparent_background_0".equals(tag)) {
          return new LeaveSemiTransparentBackgroundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leave_semi_transparent_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMASTROLINK: {
        if ("layout/list_item_astro_link_0".equals(tag)) {
          return new ListItemAstroLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_astro_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCAROUSALLOADINGSTATE: {
        if ("layout/list_item_carousal_loading_state_0".equals(tag)) {
          return new ListItemCarousalLoadingStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_carousal_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATLISTPROFILEV2: {
        if ("layout/list_item_chat_list_profile_v2_0".equals(tag)) {
          return new ListItemChatListProfileV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_list_profile_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATMEMBERMESSAGEV2: {
        if ("layout/list_item_chat_member_message_v2_0".equals(tag)) {
          return new ListItemChatMemberMessageV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_member_message_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATPROFILEDIVIDER: {
        if ("layout/list_item_chat_profile_divider_0".equals(tag)) {
          return new ListItemChatProfileDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATPROFILEMESSAGEV2: {
        if ("layout/list_item_chat_profile_message_v2_0".equals(tag)) {
          return new ListItemChatProfileMessageV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_message_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEABOUTV3: {
        if ("layout/list_item_delegate_about_v3_0".equals(tag)) {
          return new ListItemDelegateAboutV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_about_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEADSECTION: {
        if ("layout/list_item_delegate_ad_section_0".equals(tag)) {
          return new ListItemDelegateAdSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_ad_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEASTROV3: {
        if ("layout/list_item_delegate_astro_v3_0".equals(tag)) {
          return new ListItemDelegateAstroV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_astro_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEBOTTOMSIMPLELISTMATCHPOOL: {
        if ("layout/list_item_delegate_bottom_simple_list_match_pool_0".equals(tag)) {
          return new ListItemDelegateBottomSimpleListMatchPoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_bottom_simple_list_match_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATECONTACTFILTERSUBVALUE: {
        if ("layout/list_item_delegate_contact_filter_sub_value_0".equals(tag)) {
          return new ListItemDelegateContactFilterSubValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_contact_filter_sub_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATECONTACTFILTERSUBVALUECHILDREN: {
        if ("layout/list_item_delegate_contact_filter_sub_value_children_0".equals(tag)) {
          return new ListItemDelegateContactFilterSubValueChildrenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_contact_filter_sub_value_children is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATECOUNTRYFOOTER: {
        if ("layout/list_item_delegate_country_footer_0".equals(tag)) {
          return new ListItemDelegateCountryFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_country_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATECURRENCYSELECTION: {
        if ("layout/list_item_delegate_currency_selection_0".equals(tag)) {
          return new ListItemDelegateCurrencySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_currency_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEFAMILYDETAILSV3: {
        if ("layout/list_item_delegate_family_details_v3_0".equals(tag)) {
          return new ListItemDelegateFamilyDetailsV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_family_details_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEFREQUENTCOUNTRYHEADER: {
        if ("layout/list_item_delegate_frequent_country_header_0".equals(tag)) {
          return new ListItemDelegateFrequentCountryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_frequent_country_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEHOBBIESINTERESTS: {
        if ("layout/list_item_delegate_hobbies_interests_0".equals(tag)) {
          return new ListItemDelegateHobbiesInterestsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_hobbies_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEIMAGETEXTFOOTERV2: {
        if ("layout/list_item_delegate_image_text_footer_v2_0".equals(tag)) {
          return new ListItemDelegateImageTextFooterV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_image_text_footer_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEINCLUDENOTSPECIFIEDINCOMESELECTION: {
        if ("layout/list_item_delegate_include_not_specified_income_selection_0".equals(tag)) {
          return new ListItemDelegateIncludeNotSpecifiedIncomeSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_include_not_specified_income_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEINCOMESELECTION: {
        if ("layout/list_item_delegate_income_selection_0".equals(tag)) {
          return new ListItemDelegateIncomeSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_income_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEINTERESTSV3: {
        if ("layout/list_item_delegate_interests_v3_0".equals(tag)) {
          return new ListItemDelegateInterestsV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_interests_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATELOADER: {
        if ("layout/list_item_delegate_loader_0".equals(tag)) {
          return new ListItemDelegateLoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLREDESIGNSCREENHINT: {
        if ("layout/list_item_delegate_match_pool_redesign_screen_hint_0".equals(tag)) {
          return new ListItemDelegateMatchPoolRedesignScreenHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_redesign_screen_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENADDMORE: {
        if ("layout/list_item_delegate_match_pool_screen_add_more_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenAddMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_add_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENCOUNTRYFOOTER: {
        if ("layout/list_item_delegate_match_pool_screen_country_footer_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenCountryFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_country_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENFREQUENTCOUNTRYHEADER: {
        if ("layout/list_item_delegate_match_pool_screen_frequent_country_header_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenFrequentCountryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_frequent_country_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENHINT: {
        if ("layout/list_item_delegate_match_pool_screen_hint_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_hint is invalid. Received: " + tag);
      }
      // This layout name already ends in a digit, and "_0" is still appended after it. The tag is
      // list_item_delegate_match_pool_screen_hint_2 followed by _0, and it is kept apart from the
      // plain hint layout at 742.
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENHINT2: {
        if ("layout/list_item_delegate_match_pool_screen_hint_2_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenHint2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_hint_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENINCOMESELECTION: {
        if ("layout/list_item_delegate_match_pool_screen_income_selection_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenIncomeSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_income_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENPARENTTITLE: {
        if ("layout/list_item_delegate_match_pool_screen_parent_title_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenParentTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_parent_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENRANGE: {
        if ("layout/list_item_delegate_match_pool_screen_range_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_range is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENSHOWMORE: {
        if ("layout/list_item_delegate_match_pool_screen_show_more_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenShowMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_show_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENSINGLESELECTION: {
        if ("layout/list_item_delegate_match_pool_screen_single_selection_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenSingleSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHESFROMANOTHERCITY: {
        if ("layout/list_item_delegate_matches_from_another_city_0".equals(tag)) {
          return new ListItemDelegateMatchesFromAnotherCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_from_another_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHESINACTIVESEPARATOR: {
        if ("layout/list_item_delegate_matches_inactive_separator_0".equals(tag)) {
          return new ListItemDelegateMatchesInactiveSeparatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_inactive_separator is invalid. Received: " + tag);
      }
    }
    // This is reached only when the id matches no case, meaning any id outside 701 to 750. The tag
    // is not examined in that path, so null here means "not one of these layouts" and never
    // signals a bad tag.
    return null;
  }

}

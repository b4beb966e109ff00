package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ListItemDelegateMultiSelectionSelectedPreferencesBinding;
import app.databinding.ListItemDelegateShowMoreBinding;
import app.databinding.ListItemMatchesHeaderLoadingStateBinding;
import app.databinding.ListItemSectionChipsRowV2Binding;
import app.databinding.ListItemDelegateOldSectionDataV3Binding;
import app.databinding.ListItemDelegateSimpleListRensaToBinding;
import app.databinding.ListItemMatchesPoolImageTextBinding;
import app.databinding.ListItemSectionChipsTickRowV2Binding;
import app.databinding.ListItemDelegateIxbeNorAdvancedPreferencesBinding;
import app.databinding.ListItemDelegateSimpleListV3Binding;
import app.databinding.ListItemMoreMatchRowBinding;
import app.databinding.ListItemSectionDetailsV2Binding;
import app.databinding.ListItemDelegateIxbeNorHeaderBinding;
import app.databinding.ListItemDelegateSingleOptionIncomeSelectionBinding;
import app.databinding.ListItemMultiSelectionBinding;
import app.databinding.ListItemSectionImageTextOnlyValueRowV2Binding;
import app.databinding.ListItemDelegateIxbeNorListContainerBinding;
import app.databinding.ListItemDelegateSingleSelectionBinding;
import app.databinding.ListItemNotificationCenterV2Binding;
import app.databinding.ListItemDelegateIxbeNorNestedItemViewBinding;
import app.databinding.ListItemDelegateSingleSelectionOptionBinding;
import app.databinding.ListItemNotificationLoadingStateBinding;
import app.databinding.ListItemDelegateMatchesPremiumCarouselCardBinding;
import app.databinding.ListItemDelegateIxbeNorWithDetailsDrV3Binding;
import app.databinding.ListItemDelegateSingleSelectionPlaceHolderBinding;
import app.databinding.ListItemIxbeNorSelectedPreferencesChipBlueBinding;
import app.databinding.ListItemDelegateMatchesProfileCard2Binding;
import app.databinding.ListItemDelegateIxbeNorWithDetailsV3Binding;
import app.databinding.ListItemEmptyViewBinding;
import app.databinding.ListItemIxbeNorSuggestionChipsBinding;
import app.databinding.ListItemDelegateMultiFilterEmptyBinding;
import app.databinding.ListItemDelegateProfileMiniCardBinding;
import app.databinding.ListItemIncludeDelegateRensaToAdvancedPreferencesBinding;
import app.databinding.ListItemGarveVelBinding;
import app.databinding.ListItemDelegateMultiParentPlaceholderBinding;
import app.databinding.ListItemDelegateProfileMiniCardLoaderBinding;
import app.databinding.ListItemLoadingCarouselBinding;
import app.databinding.ListItemPlaceHolderBinding;
import app.databinding.ListItemDelegateMultiPlaceholderBinding;
import app.databinding.ListItemDelegateProfileMiniCardLoaderMainBinding;
import app.databinding.ListItemRensaToAdvancedPreferencesBinding;
import app.databinding.ListItemProfileOptionBinding;
import app.databinding.ListItemDelegateMultiSelectionBinding;
import app.databinding.ListItemDelegateRefineSubValueBinding;
import app.databinding.ListItemRensaToDelegateSubHeaderBinding;
import app.databinding.ListItemRefineScreenDelegateBinding;
import app.databinding.ListItemDelegateMultiSelectionOpenToAllBinding;
import app.databinding.ListItemDelegateRequestsV3Binding;
import app.databinding.ListItemMatchesCardLoadingStateBinding;
import app.databinding.ListItemSectionChipsProfileIdRowV2Binding;

/**
 * Maps a layout id, together with the tag stored on that layout's root view, to the binding class
 * for that layout. In this range the ids follow the alphabetical order of the layout names. Id 751
 * is list_item_delegate_matches_premium_carousel_card and id 800 is
 * list_item_section_image_text_only_value_row_v2.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 751..800: creates the binding after checking the root view's layout tag
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each id accepts exactly one tag string: "layout/", then the layout name, then "_0". The id
    // picks the case, and the tag must then agree with it. A tag that is valid for another id
    // still fails here. For example, id 778 with "layout/list_item_empty_view_0" returns a
    // ListItemEmptyViewBinding. Id 778 with "layout/list_item_place_holder_0" throws, even though
    // that is the tag id 793 expects.
    switch(layoutId) {
      // When adding or changing a case, the id, the tag literal, the binding class and the layout
      // name in the exception message must all name the same layout. Nothing here checks that they
      // agree, so a mismatch only shows up when a view reaches that case.
      case 751:
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // raising a NullPointerException. A null tag therefore ends in the
        // IllegalArgumentException below, with "Received: null" in the message.
        if ("layout/list_item_delegate_matches_premium_carousel_card_0".equals(tag)) {
          return new ListItemDelegateMatchesPremiumCarouselCardBinding(component, view);
        }
        // Throwing here, rather than falling through to the null return, stops a view whose tag
        // does not match from being wrapped in the wrong binding class. Every case ends in either
        // a return or a throw, so no case runs into the next one, and a new case must keep that
        // shape.
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_premium_carousel_card is invalid. Received: " + tag);
      case 752:
        // This layout's own name ends in "_2", so its tag ends in "_2_0". Only the final "_0" is
        // the suffix added to every tag; the message below shows the bare name without it.
        if ("layout/list_item_delegate_matches_profile_card_2_0".equals(tag)) {
          return new ListItemDelegateMatchesProfileCard2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_profile_card_2 is invalid. Received: " + tag);
      case 753:
        if ("layout/list_item_delegate_multi_filter_empty_0".equals(tag)) {
          return new ListItemDelegateMultiFilterEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_filter_empty is invalid. Received: " + tag);
      case 754:
        if ("layout/list_item_delegate_multi_parent_placeholder_0".equals(tag)) {
          return new ListItemDelegateMultiParentPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_parent_placeholder is invalid. Received: " + tag);
      case 755:
        if ("layout/list_item_delegate_multi_placeholder_0".equals(tag)) {
          return new ListItemDelegateMultiPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_placeholder is invalid. Received: " + tag);
      case 756:
        if ("layout/list_item_delegate_multi_selection_0".equals(tag)) {
          return new ListItemDelegateMultiSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection is invalid. Received: " + tag);
      case 757:
        if ("layout/list_item_delegate_multi_selection_open_to_all_0".equals(tag)) {
          return new ListItemDelegateMultiSelectionOpenToAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection_open_to_all is invalid. Received: " + tag);
      case 758:
        if ("layout/list_item_delegate_multi_selection_selected_preferences_0".equals(tag)) {
          return new ListItemDelegateMultiSelectionSelectedPreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection_selected_preferences is invalid. Received: " + tag);
      case 759:
        if ("layout/list_item_delegate_old_section_data_v3_0".equals(tag)) {
          return new ListItemDelegateOldSectionDataV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_old_section_data_v3 is invalid. Received: " + tag);
      case 760:
        if ("layout/list_item_delegate_partner_preference_advanced_preferences_0".equals(tag)) {
          return new ListItemDelegateIxbeNorAdvancedPreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_advanced_preferences is invalid. Received: " + tag);
      case 761:
        if ("layout/list_item_delegate_partner_preference_header_0".equals(tag)) {
          return new ListItemDelegateIxbeNorHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_header is invalid. Received: " + tag);
      case 762:
        if ("layout/list_item_delegate_partner_preference_list_container_0".equals(tag)) {
          return new ListItemDelegateIxbeNorListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_list_container is invalid. Received: " + tag);
      case 763:
        if ("layout/list_item_delegate_partner_preference_nested_item_view_0".equals(tag)) {
          return new ListItemDelegateIxbeNorNestedItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_nested_item_view is invalid. Received: " + tag);
      case 764:
        if ("layout/list_item_delegate_partner_preference_with_details_dr_v3_0".equals(tag)) {
          return new ListItemDelegateIxbeNorWithDetailsDrV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_with_details_dr_v3 is invalid. Received: " + tag);
      case 765:
        if ("layout/list_item_delegate_partner_preference_with_details_v3_0".equals(tag)) {
          return new ListItemDelegateIxbeNorWithDetailsV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_with_details_v3 is invalid. Received: " + tag);
      case 766:
        if ("layout/list_item_delegate_profile_mini_card_0".equals(tag)) {
          return new ListItemDelegateProfileMiniCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card is invalid. Received: " + tag);
      case 767:
        if ("layout/list_item_delegate_profile_mini_card_loader_0".equals(tag)) {
          return new ListItemDelegateProfileMiniCardLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card_loader is invalid. Received: " + tag);
      case 768:
        if ("layout/list_item_delegate_profile_mini_card_loader_main_0".equals(tag)) {
          return new ListItemDelegateProfileMiniCardLoaderMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card_loader_main is invalid. Received: " + tag);
      case 769:
        if ("layout/list_item_delegate_refine_sub_value_0".equals(tag)) {
          return new ListItemDelegateRefineSubValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_refine_sub_value is invalid. Received: " + tag);
      case 770:
        if ("layout/list_item_delegate_requests_v3_0".equals(tag)) {
          return new ListItemDelegateRequestsV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_requests_v3 is invalid. Received: " + tag);
      case 771:
        if ("layout/list_item_delegate_show_more_0".equals(tag)) {
          return new ListItemDelegateShowMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_show_more is invalid. Received: " + tag);
      case 772:
        if ("layout/list_item_delegate_simple_list_match_pool_0".equals(tag)) {
          return new ListItemDelegateSimpleListRensaToBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_simple_list_match_pool is invalid. Received: " + tag);
      case 773:
        if ("layout/list_item_delegate_simple_list_v3_0".equals(tag)) {
          return new ListItemDelegateSimpleListV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_simple_list_v3 is invalid. Received: " + tag);
      case 774:
        if ("layout/list_item_delegate_single_option_income_selection_0".equals(tag)) {
          return new ListItemDelegateSingleOptionIncomeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_single_option_income_selection is invalid. Received: " + tag);
      case 775:
        if ("layout/list_item_delegate_single_selection_0".equals(tag)) {
          return new ListItemDelegateSingleSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_single_selection is invalid. Received: " + tag);
      case 776:
        if ("layout/list_item_delegate_single_selection_option_0".equals(tag)) {
          return new ListItemDelegateSingleSelectionOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_single_selection_option is invalid. Received: " + tag);
      case 777:
        if ("layout/list_item_delegate_single_selection_place_holder_0".equals(tag)) {
          return new ListItemDelegateSingleSelectionPlaceHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_single_selection_place_holder is invalid. Received: " + tag);
      case 778:
        if ("layout/list_item_empty_view_0".equals(tag)) {
          return new ListItemEmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_view is invalid. Received: " + tag);
      case 779:
        if ("layout/list_item_include_delegate_match_pool_advanced_preferences_0".equals(tag)) {
          return new ListItemIncludeDelegateRensaToAdvancedPreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_include_delegate_match_pool_advanced_preferences is invalid. Received: " + tag);
      case 780:
        if ("layout/list_item_loading_carousel_0".equals(tag)) {
          return new ListItemLoadingCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading_carousel is invalid. Received: " + tag);
      case 781:
        if ("layout/list_item_match_pool_advanced_preferences_0".equals(tag)) {
          return new ListItemRensaToAdvancedPreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_match_pool_advanced_preferences is invalid. Received: " + tag);
      case 782:
        if ("layout/list_item_match_pool_delegate_sub_header_0".equals(tag)) {
          return new ListItemRensaToDelegateSubHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_match_pool_delegate_sub_header is invalid. Received: " + tag);
      case 783:
        if ("layout/list_item_matches_card_loading_state_0".equals(tag)) {
          return new ListItemMatchesCardLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_matches_card_loading_state is invalid. Received: " + tag);
      case 784:
        if ("layout/list_item_matches_header_loading_state_0".equals(tag)) {
          return new ListItemMatchesHeaderLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_matches_header_loading_state is invalid. Received: " + tag);
      case 785:
        if ("layout/list_item_matches_pool_image_text_0".equals(tag)) {
          return new ListItemMatchesPoolImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_matches_pool_image_text is invalid. Received: " + tag);
      case 786:
        if ("layout/list_item_more_match_row_0".equals(tag)) {
          return new ListItemMoreMatchRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_match_row is invalid. Received: " + tag);
      case 787:
        if ("layout/list_item_multi_selection_0".equals(tag)) {
          return new ListItemMultiSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multi_selection is invalid. Received: " + tag);
      case 788:
        if ("layout/list_item_notification_center_v2_0".equals(tag)) {
          return new ListItemNotificationCenterV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_center_v2 is invalid. Received: " + tag);
      case 789:
        if ("layout/list_item_notification_loading_state_0".equals(tag)) {
          return new ListItemNotificationLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_loading_state is invalid. Received: " + tag);
      case 790:
        if ("layout/list_item_partner_preference_selected_preferences_chip_blue_0".equals(tag)) {
          return new ListItemIxbeNorSelectedPreferencesChipBlueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_partner_preference_selected_preferences_chip_blue is invalid. Received: " + tag);
      case 791:
        if ("layout/list_item_partner_preference_suggestion_chips_0".equals(tag)) {
          return new ListItemIxbeNorSuggestionChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_partner_preference_suggestion_chips is invalid. Received: " + tag);
      case 792:
        if ("layout/list_item_photo_privacy_0".equals(tag)) {
          return new ListItemGarveVelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_photo_privacy is invalid. Received: " + tag);
      case 793:
        if ("layout/list_item_place_holder_0".equals(tag)) {
          return new ListItemPlaceHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_place_holder is invalid. Received: " + tag);
      case 794:
        if ("layout/list_item_profile_option_0".equals(tag)) {
          return new ListItemProfileOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile_option is invalid. Received: " + tag);
      case 795:
        if ("layout/list_item_refine_screen_delegate_0".equals(tag)) {
          return new ListItemRefineScreenDelegateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_refine_screen_delegate is invalid. Received: " + tag);
      case 796:
        if ("layout/list_item_section_chips_profile_id_row_v2_0".equals(tag)) {
          return new ListItemSectionChipsProfileIdRowV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_chips_profile_id_row_v2 is invalid. Received: " + tag);
      case 797:
        if ("layout/list_item_section_chips_row_v2_0".equals(tag)) {
          return new ListItemSectionChipsRowV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_chips_row_v2 is invalid. Received: " + tag);
      case 798:
        if ("layout/list_item_section_chips_tick_row_v2_0".equals(tag)) {
          return new ListItemSectionChipsTickRowV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_chips_tick_row_v2 is invalid. Received: " + tag);
      case 799:
        if ("layout/list_item_section_details_v2_0".equals(tag)) {
          return new ListItemSectionDetailsV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_details_v2 is invalid. Received: " + tag);
      // Id 800 is the top of the range handled here. Adding a case above it also widens the range
      // stated in the comment on this method.
      case 800:
        if ("layout/list_item_section_image_text_only_value_row_v2_0".equals(tag)) {
          return new ListItemSectionImageTextOnlyValueRowV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_image_text_only_value_row_v2 is invalid. Received: " + tag);
    }
    // Reached only for ids outside 751..800. A null result means the id is not in this table,
    // while an id in the table with a wrong or null tag always throws. These two outcomes are
    // different: null says "not handled here", and the exception says the view does not belong to
    // the requested layout.
    return null;
  }

}

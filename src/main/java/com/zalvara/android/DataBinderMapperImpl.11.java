package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.MonetizationFyiStoppageBinding;
import app.databinding.MonetizationJoinNowStoppageBinding;
import app.databinding.MonetizationLiveEventViewImplBinding;
import app.databinding.MonetizationPreEventViewImplBinding;
import app.databinding.LiveNewCallSceneBinding;
import app.databinding.OnboardingHeaderCollapsedBinding;
import app.databinding.OnboardingHeaderExpandedBinding;
import app.databinding.OnboardingListingBinding;
import app.databinding.OnboardingMatchesBinding;
import app.databinding.OnboardingMatchesItemBinding;
import app.databinding.OnboardingVideoBinding;
import app.databinding.OnboardingItemBinding;
import app.databinding.OnboardingVideosDelegateBinding;
import app.databinding.PreEventPremiumViewBinding;
import app.databinding.RealTimeBannerLiveSceneBinding;
import app.databinding.RealTimeBannerPreEvsaTroBinding;
import app.databinding.RealTimeEventCardBinding;
import app.databinding.RealTimeEventLiveSceneBinding;
import app.databinding.RealTimeFragmentBinding;
import app.databinding.RealTimePremuimPreEventBannerBinding;
import app.databinding.SettingsActivityBinding;
import app.databinding.StaticDetailFragmentBinding;
import app.databinding.StaticInfoItemV28Binding;
import app.databinding.StaticInfoItemBinding;
import app.databinding.StaticInfoBinding;
import app.databinding.StaticInfoV28Binding;
import databinding.WaitingMatchesContainerBinding;
import app.databinding.MeetEndedMigratedScreenBinding;
import app.databinding.MeetCallMigratedScreenBinding;
import app.databinding.MeetIncomingCallMigratedScreenBinding2;
import app.databinding.MeetIncomingVoiceCallScreenBinding;
import app.databinding.VideoVoiceCallPermissionBannerBinding;
import app.databinding.VoiceCallEndedScreenBinding2;
import app.databinding.VoiceMigratedCallScreenBinding;
import app.databinding.EventFeedbackViewMatchesBinding;
import app.databinding.SmsHistoryBinding2;
import app.databinding.StackItemMatchesProfileBinding;
import app.databinding.StackItemMatchesProfileV2Binding;
import app.databinding.StackNoResultCaseBinding;
import app.databinding.StackProfileCardViewBinding2;
import app.databinding.StackProfileCardViewV2Binding;
import app.databinding.ThankYouOrderItemListItemBinding;
import app.databinding.ToolbarChatBinding;
import app.databinding.ToolbarSearchViewBinding;
import app.databinding.StoppageActivityBinding;
import app.databinding.StoppageItemBinding;
import app.databinding.TipOnboardingItemBinding;
import app.databinding.TipsDelegateBinding2;
import app.databinding.TipsDelegateV28Binding;
import app.databinding.WaitingFragmentBinding;
import app.databinding.WaitingMatchesContainerV28Binding;
import app.databinding.WaitingTopBarBinding;
import app.databinding.WaitingVideoInfoBinding;
import databinding.WaitingVideoInfoV28Binding;
import databinding.ZeroInteractionPostEventBinding;

/**
 * Maps layout ids to the generated binding class for an inflated root view. Each id stands for one
 * layout file name. The view's tag then picks between the default layout and, where one exists,
 * its layout-v28 variant. Nothing is cached: every matching call to createBinding5 constructs a
 * new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids are private int keys used only by the switch in createBinding5. The 50 values run
   * from 901 to 950 with no gaps and no repeats. Java rejects duplicate case labels, so two
   * constants sharing a value fail to compile rather than shadow each other. Callers must pass the
   * same number for the same layout, so renumbering a constant changes which binding that number
   * produces.
   */
  private static final int LAYOUT_SHAADILIVEMONETIZATIONFYISTOPPAGE = 901;

  private static final int LAYOUT_SHAADILIVEMONETIZATIONJOINNOWSTOPPAGE = 902;

  private static final int LAYOUT_SHAADILIVEMONETIZATIONLIVEEVENTVIEWIMPL = 903;

  private static final int LAYOUT_SHAADILIVEMONETIZATIONPREEVENTVIEWIMPL = 904;

  private static final int LAYOUT_SHAADILIVENEWCALLSCENE = 905;

  private static final int LAYOUT_SHAADILIVEONBOARDINGHEADERCOLLAPSED = 906;

  private static final int LAYOUT_SHAADILIVEONBOARDINGHEADEREXPANDED = 907;

  private static final int LAYOUT_SHAADILIVEONBOARDINGLISTING = 908;

  private static final int LAYOUT_SHAADILIVEONBOARDINGMATCHES = 909;

  private static final int LAYOUT_SHAADILIVEONBOARDINGMATCHESITEM = 910;

  private static final int LAYOUT_SHAADILIVEONBOARDINGVIDEO = 911;

  private static final int LAYOUT_SHAADILIVEONBOARDINGVIDEOITEM = 912;

  private static final int LAYOUT_SHAADILIVEONBOARDINGVIDEOSDELEGATE = 913;

  private static final int LAYOUT_SHAADILIVEPREEVENTPREMIUMVIEW = 914;

  private static final int LAYOUT_SHAADILIVEREALTIMEBANNERLIVESCENE = 915;

  private static final int LAYOUT_SHAADILIVEREALTIMEBANNERPREEVENTSCENE = 916;

  private static final int LAYOUT_SHAADILIVEREALTIMEEVENTCARD = 917;

  private static final int LAYOUT_SHAADILIVEREALTIMEEVENTLIVESCENE = 918;

  private static final int LAYOUT_SHAADILIVEREALTIMEFRAGMENT = 919;

  private static final int LAYOUT_SHAADILIVEREALTIMEPREMUIMPREEVENTBANNER = 920;

  private static final int LAYOUT_SHAADILIVESETTINGSACTIVITY = 921;

  private static final int LAYOUT_SHAADILIVESTATICDETAILFRAGMENT = 922;

  private static final int LAYOUT_SHAADILIVESTATICINFO = 923;

  private static final int LAYOUT_SHAADILIVESTATICINFOITEM = 924;

  private static final int LAYOUT_SHAADILIVESTOPPAGEACTIVITY = 925;

  private static final int LAYOUT_SHAADILIVESTOPPAGEITEM = 926;

  private static final int LAYOUT_SHAADILIVETIPONBOARDINGITEM = 927;

  private static final int LAYOUT_SHAADILIVETIPSDELEGATE = 928;

  private static final int LAYOUT_SHAADILIVEWAITINGFRAGMENT = 929;

  private static final int LAYOUT_SHAADILIVEWAITINGMATCHESCONTAINER = 930;

  private static final int LAYOUT_SHAADILIVEWAITINGTOPBAR = 931;

  private static final int LAYOUT_SHAADILIVEWAITINGVIDEOINFO = 932;

  private static final int LAYOUT_SHAADILIVEZEROINTERACTIONPOSTEVENT = 933;

  /**
   * Ids follow the alphabetical order of the layout file names, not a grouping by feature.
   * zalvara_live_* layouts take 901–933, zalvara_meet_* take 934–937, and the remaining names follow
   * in order up to 950.
   */
  private static final int LAYOUT_SHAADIMEETCALLMIGRATEDSCREEN = 934;

  private static final int LAYOUT_SHAADIMEETENDEDMIGRATEDSCREEN = 935;

  private static final int LAYOUT_SHAADIMEETINCOMINGCALLMIGRATEDSCREEN = 936;

  private static final int LAYOUT_SHAADIMEETINCOMINGVOICECALLSCREEN = 937;

  private static final int LAYOUT_SHAADIVIDEOVOICECALLPERMISSIONBANNER = 938;

  private static final int LAYOUT_SHAADIVOICECALLENDEDSCREEN = 939;

  private static final int LAYOUT_SHAADIVOICEMIGRATEDCALLSCREEN = 940;

  private static final int LAYOUT_SLEVENTFEEDBACKVIEWMATCHES = 941;

  private static final int LAYOUT_SMSHISTORY = 942;

  private static final int LAYOUT_STACKITEMMATCHESPROFILE = 943;

  private static final int LAYOUT_STACKITEMMATCHESPROFILEV2 = 944;

  private static final int LAYOUT_STACKNORESULTCASE = 945;

  private static final int LAYOUT_STACKPROFILECARDVIEW = 946;

  private static final int LAYOUT_STACKPROFILECARDVIEWV2 = 947;

  private static final int LAYOUT_THANKYOUORDERITEMLISTITEM = 948;

  private static final int LAYOUT_TOOLBARCHAT = 949;

  private static final int LAYOUT_TOOLBARSEARCHVIEW = 950;

  // Layouts that have a layout-v28 variant pick the binding class that matches the inflated tag.
  private final ViewDataBinding createBinding5(DataBindingComponent bindingComponent, View view,
      int layout, Object tag) {
    // An id outside 901–950 matches no case and falls through to return null. An id inside the
    // range with a tag that matches none of its accepted strings throws instead. So null signals
    // an id not handled here, while the exception signals a handled id whose view carries an
    // unexpected tag.
    switch(layout) {
      // Every case has the same shape: one accepted tag per folder variant, otherwise an
      // exception. Every path inside a case either returns or throws, so control never falls
      // through into the next case.
      case  LAYOUT_SHAADILIVEMONETIZATIONFYISTOPPAGE: {
        // The literal is on the left so that a null tag compares false instead of throwing
        // NullPointerException. A null tag therefore reaches the throw below and reports
        // "Received: null". Matching is exact and case-sensitive, including the folder prefix and
        // the trailing suffix.
        if ("layout/zalvara_live_monetization_fyi_stoppage_0".equals(tag)) {
          return new MonetizationFyiStoppageBinding(bindingComponent, view);
        }
        // This is reached when the id is known but the tag names a different layout, folder or
        // suffix. The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_fyi_stoppage is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEMONETIZATIONJOINNOWSTOPPAGE: {
        if ("layout/zalvara_live_monetization_join_now_stoppage_0".equals(tag)) {
          return new MonetizationJoinNowStoppageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_join_now_stoppage is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEMONETIZATIONLIVEEVENTVIEWIMPL: {
        if ("layout/zalvara_live_monetization_live_event_view_impl_0".equals(tag)) {
          return new MonetizationLiveEventViewImplBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_live_event_view_impl is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEMONETIZATIONPREEVENTVIEWIMPL: {
        if ("layout/zalvara_live_monetization_pre_event_view_impl_0".equals(tag)) {
          return new MonetizationPreEventViewImplBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_pre_event_view_impl is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVENEWCALLSCENE: {
        if ("layout/zalvara_live_new_call_scene_0".equals(tag)) {
          return new LiveNewCallSceneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_new_call_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEONBOARDINGHEADERCOLLAPSED: {
        if ("layout/zalvara_live_onboarding_header_collapsed_0".equals(tag)) {
          return new OnboardingHeaderCollapsedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_header_collapsed is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEONBOARDINGHEADEREXPANDED: {
        if ("layout/zalvara_live_onboarding_header_expanded_0".equals(tag)) {
          return new OnboardingHeaderExpandedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_header_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEONBOARDINGLISTING: {
        if ("layout/zalvara_live_onboarding_listing_0".equals(tag)) {
          return new OnboardingListingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEONBOARDINGMATCHES: {
        if ("layout/zalvara_live_onboarding_matches_0".equals(tag)) {
          return new OnboardingMatchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEONBOARDINGMATCHESITEM: {
        if ("layout/zalvara_live_onboarding_matches_item_0".equals(tag)) {
          return new OnboardingMatchesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_matches_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEONBOARDINGVIDEO: {
        if ("layout/zalvara_live_onboarding_video_0".equals(tag)) {
          return new OnboardingVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEONBOARDINGVIDEOITEM: {
        // The layout is zalvara_live_onboarding_video_item but the binding class is
        // OnboardingItemBinding. The tag, not the class name, ties the two together.
        if ("layout/zalvara_live_onboarding_video_item_0".equals(tag)) {
          return new OnboardingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEONBOARDINGVIDEOSDELEGATE: {
        if ("layout/zalvara_live_onboarding_videos_delegate_0".equals(tag)) {
          return new OnboardingVideosDelegateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_videos_delegate is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEPREEVENTPREMIUMVIEW: {
        if ("layout/zalvara_live_pre_event_premium_view_0".equals(tag)) {
          return new PreEventPremiumViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_pre_event_premium_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEREALTIMEBANNERLIVESCENE: {
        if ("layout/zalvara_live_real_time_banner_live_scene_0".equals(tag)) {
          return new RealTimeBannerLiveSceneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_banner_live_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEREALTIMEBANNERPREEVENTSCENE: {
        if ("layout/zalvara_live_real_time_banner_pre_event_scene_0".equals(tag)) {
          return new RealTimeBannerPreEvsaTroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_banner_pre_event_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEREALTIMEEVENTCARD: {
        if ("layout/zalvara_live_real_time_event_card_0".equals(tag)) {
          return new RealTimeEventCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_event_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEREALTIMEEVENTLIVESCENE: {
        if ("layout/zalvara_live_real_time_event_live_scene_0".equals(tag)) {
          return new RealTimeEventLiveSceneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_event_live_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEREALTIMEFRAGMENT: {
        if ("layout/zalvara_live_real_time_fragment_0".equals(tag)) {
          return new RealTimeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEREALTIMEPREMUIMPREEVENTBANNER: {
        if ("layout/zalvara_live_real_time_premuim_pre_event_banner_0".equals(tag)) {
          return new RealTimePremuimPreEventBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_premuim_pre_event_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVESETTINGSACTIVITY: {
        if ("layout/zalvara_live_settings_activity_0".equals(tag)) {
          return new SettingsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVESTATICDETAILFRAGMENT: {
        if ("layout/zalvara_live_static_detail_fragment_0".equals(tag)) {
          return new StaticDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_static_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVESTATICINFO: {
        // Each layout-v28 tag and its plain-layout tag are distinct strings, so testing the v28
        // tag first does not change the outcome. For example, id 923 with
        // "layout-v28/zalvara_live_static_info_0" yields StaticInfoV28Binding, with
        // "layout/zalvara_live_static_info_0" yields StaticInfoBinding, and any other tag throws.
        if ("layout-v28/zalvara_live_static_info_0".equals(tag)) {
          return new StaticInfoV28Binding(bindingComponent, view);
        }
        // The default-folder tag is still accepted for views inflated from the plain layout file,
        // as on API levels below 28 where the -v28 resource qualifier does not apply. Without this
        // branch, every such inflation would throw.
        if ("layout/zalvara_live_static_info_0".equals(tag)) {
          return new StaticInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_static_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVESTATICINFOITEM: {
        // This follows the same two-variant rule as id 923. Adding or removing a layout-v28 file
        // means adding or removing the matching tag branch here; otherwise inflations of that file
        // reach the throw.
        if ("layout-v28/zalvara_live_static_info_item_0".equals(tag)) {
          return new StaticInfoItemV28Binding(bindingComponent, view);
        }
        if ("layout/zalvara_live_static_info_item_0".equals(tag)) {
          return new StaticInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_static_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVESTOPPAGEACTIVITY: {
        if ("layout/zalvara_live_stoppage_activity_0".equals(tag)) {
          return new StoppageActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_stoppage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVESTOPPAGEITEM: {
        if ("layout/zalvara_live_stoppage_item_0".equals(tag)) {
          return new StoppageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_stoppage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVETIPONBOARDINGITEM: {
        if ("layout/zalvara_live_tip_onboarding_item_0".equals(tag)) {
          return new TipOnboardingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_tip_onboarding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVETIPSDELEGATE: {
        // TipsDelegateV28Binding goes with the v28 tag and TipsDelegateBinding2 with the default
        // tag. The two class names follow no common pattern, so keep them paired by tag, not by
        // name.
        if ("layout-v28/zalvara_live_tips_delegate_0".equals(tag)) {
          return new TipsDelegateV28Binding(bindingComponent, view);
        }
        if ("layout/zalvara_live_tips_delegate_0".equals(tag)) {
          return new TipsDelegateBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_tips_delegate is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEWAITINGFRAGMENT: {
        if ("layout/zalvara_live_waiting_fragment_0".equals(tag)) {
          return new WaitingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_waiting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEWAITINGMATCHESCONTAINER: {
        // The two bindings for this layout come from different packages:
        // WaitingMatchesContainerV28Binding from app.databinding and
        // WaitingMatchesContainerBinding from databinding. Moving either class means updating its
        // import, not this branch.
        if ("layout-v28/zalvara_live_waiting_matches_container_0".equals(tag)) {
          return new WaitingMatchesContainerV28Binding(bindingComponent, view);
        }
        if ("layout/zalvara_live_waiting_matches_container_0".equals(tag)) {
          return new WaitingMatchesContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_waiting_matches_container is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEWAITINGTOPBAR: {
        if ("layout/zalvara_live_waiting_top_bar_0".equals(tag)) {
          return new WaitingTopBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_waiting_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEWAITINGVIDEOINFO: {
        // The packages are split here too, the other way round: WaitingVideoInfoV28Binding comes
        // from databinding and WaitingVideoInfoBinding from app.databinding.
        if ("layout-v28/zalvara_live_waiting_video_info_0".equals(tag)) {
          return new WaitingVideoInfoV28Binding(bindingComponent, view);
        }
        if ("layout/zalvara_live_waiting_video_info_0".equals(tag)) {
          return new WaitingVideoInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_waiting_video_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADILIVEZEROINTERACTIONPOSTEVENT: {
        if ("layout/zalvara_live_zero_interaction_post_event_0".equals(tag)) {
          // ZeroInteractionPostEventBinding is imported from the databinding package, unlike most
          // bindings here, which come from app.databinding.
          return new ZeroInteractionPostEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_zero_interaction_post_event is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADIMEETCALLMIGRATEDSCREEN: {
        if ("layout/zalvara_meet_call_migrated_screen_0".equals(tag)) {
          return new MeetCallMigratedScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_meet_call_migrated_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADIMEETENDEDMIGRATEDSCREEN: {
        if ("layout/zalvara_meet_ended_migrated_screen_0".equals(tag)) {
          return new MeetEndedMigratedScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_meet_ended_migrated_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADIMEETINCOMINGCALLMIGRATEDSCREEN: {
        if ("layout/zalvara_meet_incoming_call_migrated_screen_0".equals(tag)) {
          return new MeetIncomingCallMigratedScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_meet_incoming_call_migrated_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADIMEETINCOMINGVOICECALLSCREEN: {
        if ("layout/zalvara_meet_incoming_voice_call_screen_0".equals(tag)) {
          return new MeetIncomingVoiceCallScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_meet_incoming_voice_call_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADIVIDEOVOICECALLPERMISSIONBANNER: {
        if ("layout/zalvara_video_voice_call_permission_banner_0".equals(tag)) {
          return new VideoVoiceCallPermissionBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_video_voice_call_permission_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADIVOICECALLENDEDSCREEN: {
        if ("layout/zalvara_voice_call_ended_screen_0".equals(tag)) {
          return new VoiceCallEndedScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_voice_call_ended_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAADIVOICEMIGRATEDCALLSCREEN: {
        if ("layout/zalvara_voice_migrated_call_screen_0".equals(tag)) {
          return new VoiceMigratedCallScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_voice_migrated_call_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SLEVENTFEEDBACKVIEWMATCHES: {
        if ("layout/sl_event_feedback_view_matches_0".equals(tag)) {
          return new EventFeedbackViewMatchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sl_event_feedback_view_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_SMSHISTORY: {
        if ("layout/sms_history_0".equals(tag)) {
          return new SmsHistoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_history is invalid. Received: " + tag);
      }
      case  LAYOUT_STACKITEMMATCHESPROFILE: {
        if ("layout/stack_item_matches_profile_0".equals(tag)) {
          return new StackItemMatchesProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stack_item_matches_profile is invalid. Received: " + tag);
      }
      // stack_item_matches_profile and stack_item_matches_profile_v2 are separate layouts with
      // separate ids, 943 and 944, not folder variants. The _v2 is part of the layout name, so
      // both tags start with the plain layout/ prefix.
      case  LAYOUT_STACKITEMMATCHESPROFILEV2: {
        if ("layout/stack_item_matches_profile_v2_0".equals(tag)) {
          return new StackItemMatchesProfileV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stack_item_matches_profile_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_STACKNORESULTCASE: {
        if ("layout/stack_no_result_case_0".equals(tag)) {
          return new StackNoResultCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stack_no_result_case is invalid. Received: " + tag);
      }
      case  LAYOUT_STACKPROFILECARDVIEW: {
        if ("layout/stack_profile_card_view_0".equals(tag)) {
          return new StackProfileCardViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stack_profile_card_view is invalid. Received: " + tag);
      }
      // As with 943 and 944, ids 946 and 947 are two independent layouts. Neither one falls back
      // to the other's binding class.
      case  LAYOUT_STACKPROFILECARDVIEWV2: {
        if ("layout/stack_profile_card_view_v2_0".equals(tag)) {
          return new StackProfileCardViewV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stack_profile_card_view_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_THANKYOUORDERITEMLISTITEM: {
        if ("layout/thank_you_order_item_list_item_0".equals(tag)) {
          return new ThankYouOrderItemListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thank_you_order_item_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHAT: {
        if ("layout/toolbar_chat_0".equals(tag)) {
          return new ToolbarChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSEARCHVIEW: {
        if ("layout/toolbar_search_view_0".equals(tag)) {
          return new ToolbarSearchViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_view is invalid. Received: " + tag);
      }
    }
    // Ids with no case here return null instead of throwing, which lets a caller tell an unknown
    // id from a known id with a wrong tag. The result must be checked for null before use.
    return null;
  }

}

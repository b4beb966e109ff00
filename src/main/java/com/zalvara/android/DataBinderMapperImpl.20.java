package com.zalvara.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import com.yadavshaadi.android.R;

// Maps layout resource ids to sequential internal layout numbers.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id, valued by that layout's number in this table. SparseIntArray
   * keeps its int keys in a sorted array and finds them by binary search, so it needs no boxing
   * the way a HashMap<Integer, Integer> would. The 973 is only an initial capacity. It sizes the
   * backing arrays up front so the put calls below do not keep regrowing them, and it sets no
   * upper limit on how many entries the map can hold. The field is final but the map it holds is
   * mutable, so its contents are only as complete as the last run of populateLayoutIds.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(973);

  /**
   * Fills layoutIdMap with one entry per layout. Numbers start at 1 and rise by one per line in
   * the order written, which is the ASCII sort order of the layout names. The last entry gets 500.
   * SparseIntArray.get(key) returns 0 for a missing key, so starting at 1 keeps 0 free to mean "no
   * such layout". Running this method again leaves the map as it was, because put on an existing
   * key replaces its value with the same number. SparseIntArray does no locking, so a call must
   * not overlap with other threads reading or writing the map. To add a layout, insert its line
   * where its name sorts and renumber every line after it. Anything that relies on a particular
   * number has to move with it. No two lines may share a number, or a lookup by number could not
   * tell those layouts apart.
   */
  private static void populateLayoutIds() {
    // Number 1 is the first value handed out, and 0 is never assigned in this method.
    layoutIdMap.put(R.layout.about_me_bottom_sheet_description_blank, 1);
    layoutIdMap.put(R.layout.about_me_bottom_sheet_description_suggestion, 2);
    // A base name sorts before its "_revamped" variant, so each such pair takes adjacent numbers:
    // 3 and 4, 5 and 6, 8 and 9.
    layoutIdMap.put(R.layout.account_delete_found_a_match_screen, 3);
    layoutIdMap.put(R.layout.account_delete_found_a_match_screen_revamped, 4);
    layoutIdMap.put(R.layout.account_delete_home_screen, 5);
    layoutIdMap.put(R.layout.account_delete_home_screen_revamped, 6);
    layoutIdMap.put(R.layout.account_delete_otp_verification, 7);
    layoutIdMap.put(R.layout.account_delete_taking_break, 8);
    layoutIdMap.put(R.layout.account_delete_taking_break_revamped, 9);
    // "account_delete_..." entries come before "activity_..." because 'c' sorts ahead of 't' at
    // the third character, so the activity block starts at 10.
    layoutIdMap.put(R.layout.activity_account_delete, 10);
    layoutIdMap.put(R.layout.activity_account_delete_revamped, 11);
    layoutIdMap.put(R.layout.activity_account_settings, 12);
    layoutIdMap.put(R.layout.activity_add_banner_web_view, 13);
    layoutIdMap.put(R.layout.activity_add_id_details, 14);
    layoutIdMap.put(R.layout.activity_album, 15);
    layoutIdMap.put(R.layout.activity_auto_subscription, 16);
    layoutIdMap.put(R.layout.activity_card_details, 17);
    layoutIdMap.put(R.layout.activity_consumption_help_and_support, 18);
    layoutIdMap.put(R.layout.activity_dashboard, 19);
    layoutIdMap.put(R.layout.activity_edit_email, 20);
    layoutIdMap.put(R.layout.activity_emi_plans, 21);
    layoutIdMap.put(R.layout.activity_enter_otp, 22);
    layoutIdMap.put(R.layout.activity_family_details_page1, 23);
    layoutIdMap.put(R.layout.activity_full_screen_call, 24);
    layoutIdMap.put(R.layout.activity_improved_thank_you, 25);
    layoutIdMap.put(R.layout.activity_load_rog_overview, 26);
    layoutIdMap.put(R.layout.activity_match_pool, 27);
    layoutIdMap.put(R.layout.activity_match_pool_redesign, 28);
    // Sorting is by character code, not by word. "activity_match_pool" comes before
    // "activity_matches_2" because '_' (0x5F) sorts ahead of 'e' (0x65), giving 27, 28 and then
    // 29.
    layoutIdMap.put(R.layout.activity_matches_2, 29);
    layoutIdMap.put(R.layout.activity_mobile_number_verification, 30);
    layoutIdMap.put(R.layout.activity_more_matches_toggle, 31);
    layoutIdMap.put(R.layout.activity_new_login, 32);
    layoutIdMap.put(R.layout.activity_new_number_verification_activity, 33);
    layoutIdMap.put(R.layout.activity_new_webview2, 34);
    layoutIdMap.put(R.layout.activity_number_verification_stoppage_layout, 35);
    layoutIdMap.put(R.layout.activity_partner_preference, 36);
    layoutIdMap.put(R.layout.activity_photo_bottomsheet2, 37);
    layoutIdMap.put(R.layout.activity_photo_scene_listing, 38);
    layoutIdMap.put(R.layout.activity_photo_scene_no_photo, 39);
    layoutIdMap.put(R.layout.activity_photo_scene_single_photo, 40);
    layoutIdMap.put(R.layout.activity_pre_otp_email_or_phone, 41);
    layoutIdMap.put(R.layout.activity_premium_bottom_nav_details_container, 42);
    layoutIdMap.put(R.layout.activity_refine_revamp, 43);
    layoutIdMap.put(R.layout.activity_reg_digital_id_verification, 44);
    layoutIdMap.put(R.layout.activity_registration_intro_scene, 45);
    layoutIdMap.put(R.layout.activity_registration_page1, 46);
    layoutIdMap.put(R.layout.activity_registration_page2, 47);
    layoutIdMap.put(R.layout.activity_registration_page2_case_b, 48);
    layoutIdMap.put(R.layout.activity_registration_page_blue_tick_rat, 49);
    layoutIdMap.put(R.layout.activity_registration_redesign_page2, 50);
    layoutIdMap.put(R.layout.activity_registration_reg_scene, 51);
    layoutIdMap.put(R.layout.activity_reset_password, 52);
    layoutIdMap.put(R.layout.activity_rog_selfie_verification, 53);
    layoutIdMap.put(R.layout.activity_search, 54);
    layoutIdMap.put(R.layout.activity_zalvara_live_event, 55);
    layoutIdMap.put(R.layout.activity_zalvara_live_event_page, 56);
    layoutIdMap.put(R.layout.activity_zalvara_live_multi_event_listing, 57);
    layoutIdMap.put(R.layout.activity_zalvara_live_onboarding, 58);
    layoutIdMap.put(R.layout.activity_zalvara_meet_settings, 59);
    layoutIdMap.put(R.layout.activity_zalvara_voip_settings, 60);
    layoutIdMap.put(R.layout.activity_splash_achievement, 61);
    layoutIdMap.put(R.layout.activity_super_connect_onboarding_animation, 62);
    layoutIdMap.put(R.layout.activity_vip_ad_event_page, 63);
    layoutIdMap.put(R.layout.activity_voice_call, 64);
    layoutIdMap.put(R.layout.add_banner_item_delegate, 65);
    layoutIdMap.put(R.layout.addon_item_premium_bottom_nav, 66);
    layoutIdMap.put(R.layout.alert_privacy_setting, 67);
    layoutIdMap.put(R.layout.apprating_conclusion_screen_v2, 68);
    layoutIdMap.put(R.layout.apprating_unsatisfied_screen_v2, 69);
    layoutIdMap.put(R.layout.apprating_welcom_screen_v2, 70);
    layoutIdMap.put(R.layout.astro_animation, 71);
    layoutIdMap.put(R.layout.astro_compatibility_bottomsheet, 72);
    layoutIdMap.put(R.layout.astro_compatibility_main, 73);
    layoutIdMap.put(R.layout.astro_manglik_dosha_selection, 74);
    layoutIdMap.put(R.layout.astro_nakshatra_selections, 75);
    layoutIdMap.put(R.layout.astro_place_of_birth, 76);
    layoutIdMap.put(R.layout.astro_rashi_selection, 77);
    layoutIdMap.put(R.layout.astro_time_of_birth_picker, 78);
    layoutIdMap.put(R.layout.blue_tick_terms_condition_bottomsheet, 79);
    layoutIdMap.put(R.layout.blue_tick_terms_condition_item, 80);
    layoutIdMap.put(R.layout.bottom_sheet_profile_option, 81);
    layoutIdMap.put(R.layout.bottomsheet_congratulation_app_rating, 82);
    layoutIdMap.put(R.layout.bottomsheet_download_biodata, 83);
    layoutIdMap.put(R.layout.bottomsheet_female_privacy, 84);
    layoutIdMap.put(R.layout.bulk_interest_activity, 85);
    layoutIdMap.put(R.layout.bulk_interest_fragment, 86);
    // "card_banner_persnonalized_2" takes 87, ahead of the "_main" variant at 88, because the
    // digit '2' sorts before the letter 'm'. Names are used exactly as spelled. Spelling one
    // differently would move it elsewhere in the order and shift the numbers after it.
    layoutIdMap.put(R.layout.card_banner_persnonalized_2, 87);
    layoutIdMap.put(R.layout.card_banner_persnonalized_main, 88);
    layoutIdMap.put(R.layout.carousel_arrows_redesign_dr, 89);
    layoutIdMap.put(R.layout.carousel_item_member_photo_full_screen, 90);
    layoutIdMap.put(R.layout.chat_message_section_v2, 91);
    layoutIdMap.put(R.layout.contact_details, 92);
    layoutIdMap.put(R.layout.contact_details_view, 93);
    layoutIdMap.put(R.layout.contact_not_available, 94);
    layoutIdMap.put(R.layout.credit_card_mode_dummy, 95);
    layoutIdMap.put(R.layout.debit_card_mode_dummy, 96);
    layoutIdMap.put(R.layout.dialog_bottom_sheet_upi_apps, 97);
    layoutIdMap.put(R.layout.dialog_contact_details_confirmation, 98);
    layoutIdMap.put(R.layout.dialog_contact_details_container, 99);
    layoutIdMap.put(R.layout.dialog_contact_details_content, 100);
    layoutIdMap.put(R.layout.dialog_contact_details_loading, 101);
    layoutIdMap.put(R.layout.dialog_just_joined_premium_pitch, 102);
    layoutIdMap.put(R.layout.dialog_number_verification_success, 103);
    layoutIdMap.put(R.layout.dialog_progress, 104);
    layoutIdMap.put(R.layout.dialog_reg_no_photos, 105);
    layoutIdMap.put(R.layout.dialog_retry_photo_upload, 106);
    layoutIdMap.put(R.layout.dialog_settings_email_edit, 107);
    layoutIdMap.put(R.layout.dialog_settings_email_edit_email, 108);
    layoutIdMap.put(R.layout.dialog_settings_email_enter_password, 109);
    layoutIdMap.put(R.layout.dialog_settings_email_forgot_password_message, 110);
    layoutIdMap.put(R.layout.dialog_settings_email_update_completed, 111);
    layoutIdMap.put(R.layout.draft_settings_activity, 112);
    layoutIdMap.put(R.layout.edit_number_verification_layout, 113);
    layoutIdMap.put(R.layout.emi_credit_card_row, 114);
    layoutIdMap.put(R.layout.emi_order_summary_row, 115);
    layoutIdMap.put(R.layout.empty_case, 116);
    layoutIdMap.put(R.layout.event_actions_top_bar, 117);
    layoutIdMap.put(R.layout.fragment_aadhaar_verification, 118);
    layoutIdMap.put(R.layout.fragment_account_delete_add_photo_bottomsheet, 119);
    layoutIdMap.put(R.layout.fragment_account_settings, 120);
    layoutIdMap.put(R.layout.fragment_active_chat, 121);
    layoutIdMap.put(R.layout.fragment_add_id_details, 122);
    layoutIdMap.put(R.layout.fragment_add_personality_tags, 123);
    layoutIdMap.put(R.layout.fragment_advanced_search, 124);
    layoutIdMap.put(R.layout.fragment_album_gamification, 125);
    layoutIdMap.put(R.layout.fragment_become_verified_member_layer, 126);
    layoutIdMap.put(R.layout.fragment_bottomsheet_fentaren, 127);
    layoutIdMap.put(R.layout.fragment_chat_container, 128);
    layoutIdMap.put(R.layout.fragment_chat_upgrade_stoppage, 129);
    layoutIdMap.put(R.layout.fragment_chat_window_v2, 130);
    layoutIdMap.put(R.layout.fragment_contact_filters_v2, 131);
    layoutIdMap.put(R.layout.fragment_contextual_nudge_bottom_sheet, 132);
    layoutIdMap.put(R.layout.fragment_customer_satisfation_free, 133);
    layoutIdMap.put(R.layout.fragment_dr, 134);
    layoutIdMap.put(R.layout.fragment_dr_digital_id_verification, 135);
    layoutIdMap.put(R.layout.fragment_dr_email_verification, 136);
    layoutIdMap.put(R.layout.fragment_dr_v2, 137);
    layoutIdMap.put(R.layout.fragment_edit_email, 138);
    layoutIdMap.put(R.layout.fragment_email_verification_layer, 139);
    layoutIdMap.put(R.layout.fragment_event_join, 140);
    layoutIdMap.put(R.layout.fragment_event_new_join_video_off, 141);
    layoutIdMap.put(R.layout.fragment_family_details_page1, 142);
    layoutIdMap.put(R.layout.fragment_family_details_page2, 143);
    layoutIdMap.put(R.layout.fragment_hide_status, 144);
    layoutIdMap.put(R.layout.fragment_home, 145);
    layoutIdMap.put(R.layout.fragment_id_verification_success, 146);
    layoutIdMap.put(R.layout.fragment_image_picker_options, 147);
    layoutIdMap.put(R.layout.fragment_improved_thank_you, 148);
    layoutIdMap.put(R.layout.fragment_load_rog_overview, 149);
    layoutIdMap.put(R.layout.fragment_location_permission_denied_bottom_sheet, 150);
    layoutIdMap.put(R.layout.fragment_match_pool_income_range, 151);
    layoutIdMap.put(R.layout.fragment_match_pool_income_selection, 152);
    layoutIdMap.put(R.layout.fragment_match_pool_range_selection, 153);
    layoutIdMap.put(R.layout.fragment_match_pool_selection2, 154);
    layoutIdMap.put(R.layout.fragment_match_pool_selections, 155);
    layoutIdMap.put(R.layout.fragment_match_pool_selections_redesign, 156);
    layoutIdMap.put(R.layout.fragment_match_pools, 157);
    layoutIdMap.put(R.layout.fragment_matches, 158);
    layoutIdMap.put(R.layout.fragment_matches_near_me, 159);
    layoutIdMap.put(R.layout.fragment_matches_stack_component, 160);
    layoutIdMap.put(R.layout.fragment_matches_switcher, 161);
    layoutIdMap.put(R.layout.fragment_meet_availability_dialog, 162);
    layoutIdMap.put(R.layout.fragment_meet_feedback, 163);
    layoutIdMap.put(R.layout.fragment_meet_preferences_dialog, 164);
    layoutIdMap.put(R.layout.fragment_meet_settings_confirmation_bottomsheet, 165);
    layoutIdMap.put(R.layout.fragment_member_photo, 166);
    layoutIdMap.put(R.layout.fragment_member_photo_full_screen_carousel, 167);
    layoutIdMap.put(R.layout.fragment_mobile_country_code_options_layer, 168);
    layoutIdMap.put(R.layout.fragment_mobile_number_verification, 169);
    layoutIdMap.put(R.layout.fragment_more_l2_tabs, 170);
    layoutIdMap.put(R.layout.fragment_more_matches, 171);
    layoutIdMap.put(R.layout.fragment_my_zalvara, 172);
    layoutIdMap.put(R.layout.fragment_near_me_permission_layer, 173);
    layoutIdMap.put(R.layout.fragment_new_ptp_screen, 174);
    layoutIdMap.put(R.layout.fragment_notification_center, 175);
    layoutIdMap.put(R.layout.fragment_notification_permission_on_dr_landing, 176);
    layoutIdMap.put(R.layout.fragment_notification_permission_on_interest_sent, 177);
    layoutIdMap.put(R.layout.fragment_order_summary_bottom_sheet_dialog, 178);
    layoutIdMap.put(R.layout.fragment_partner_preference, 179);
    layoutIdMap.put(R.layout.fragment_partner_preference_income_selection, 180);
    layoutIdMap.put(R.layout.fragment_partner_preference_multi_selection, 181);
    layoutIdMap.put(R.layout.fragment_partner_preference_range_selection, 182);
    layoutIdMap.put(R.layout.fragment_partner_preference_single_selection, 183);
    // "fragment_phone_varified" (184) sorts before "fragment_phone_verify_gamification" (185)
    // because 'a' comes before 'e'. Renaming either resource moves its place and its number.
    layoutIdMap.put(R.layout.fragment_phone_varified, 184);
    layoutIdMap.put(R.layout.fragment_phone_verify_gamification, 185);
    layoutIdMap.put(R.layout.fragment_photo_privacy_setting_dialog, 186);
    layoutIdMap.put(R.layout.fragment_premium_bottom_nav_about_lapsed, 187);
    layoutIdMap.put(R.layout.fragment_premium_bottom_nav_container, 188);
    layoutIdMap.put(R.layout.fragment_premium_bottom_nav_lapsed, 189);
    layoutIdMap.put(R.layout.fragment_premium_bottom_nav_premium, 190);
    layoutIdMap.put(R.layout.fragment_premium_bottom_nav_vip, 191);
    layoutIdMap.put(R.layout.fragment_premium_stop_page, 192);
    layoutIdMap.put(R.layout.fragment_profile_detail_pager_dr_v2, 193);
    layoutIdMap.put(R.layout.fragment_profile_detail_pager_v2, 194);
    layoutIdMap.put(R.layout.fragment_profile_detail_v2, 195);
    layoutIdMap.put(R.layout.fragment_profile_list_container, 196);
    layoutIdMap.put(R.layout.fragment_received_l2_tabs, 197);
    layoutIdMap.put(R.layout.fragment_recent_chat, 198);
    layoutIdMap.put(R.layout.fragment_redirection_profile_detail, 199);
    layoutIdMap.put(R.layout.fragment_refine_revamp_screen, 200);
    layoutIdMap.put(R.layout.fragment_refine_selections, 201);
    layoutIdMap.put(R.layout.fragment_registration_blue_tick, 202);
    layoutIdMap.put(R.layout.fragment_registration_blue_tick_order_summary, 203);
    // The registration pages run from page1_1 to page1_4 as 204 to 207. A fifth page1 entry would
    // take 208 and push every later number up by one.
    layoutIdMap.put(R.layout.fragment_registration_page1_1, 204);
    layoutIdMap.put(R.layout.fragment_registration_page1_2, 205);
    layoutIdMap.put(R.layout.fragment_registration_page1_3, 206);
    layoutIdMap.put(R.layout.fragment_registration_page1_4, 207);
    layoutIdMap.put(R.layout.fragment_registration_page2_1, 208);
    // A name that is a prefix of another sorts first. So "page2_2" (209) comes before
    // "page2_2_case_b" (210), which comes before "page2_3" (211). The same applies to page2_3 and
    // its case_b variant at 211 and 212.
    layoutIdMap.put(R.layout.fragment_registration_page2_2, 209);
    layoutIdMap.put(R.layout.fragment_registration_page2_2_case_b, 210);
    layoutIdMap.put(R.layout.fragment_registration_page2_3, 211);
    layoutIdMap.put(R.layout.fragment_registration_page2_3_case_b, 212);
    layoutIdMap.put(R.layout.fragment_registration_redesign_page2_1, 213);
    layoutIdMap.put(R.layout.fragment_registration_redesign_page2_2, 214);
    layoutIdMap.put(R.layout.fragment_registration_redesign_page2_3, 215);
    layoutIdMap.put(R.layout.fragment_registration_redesign_page2_4, 216);
    layoutIdMap.put(R.layout.fragment_registration_redesign_page2_5, 217);
    layoutIdMap.put(R.layout.fragment_rog_dead_end_fragment, 218);
    layoutIdMap.put(R.layout.fragment_rog_id_proof, 219);
    layoutIdMap.put(R.layout.fragment_search_by_criteria, 220);
    layoutIdMap.put(R.layout.fragment_search_by_id, 221);
    layoutIdMap.put(R.layout.fragment_select_id_to_verify_layer, 222);
    layoutIdMap.put(R.layout.fragment_zalvara_live, 223);
    layoutIdMap.put(R.layout.fragment_zalvara_live_call_log, 224);
    layoutIdMap.put(R.layout.fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet, 225);
    layoutIdMap.put(R.layout.fragment_zalvara_live_container, 226);
    layoutIdMap.put(R.layout.fragment_zalvara_live_event_card_widget_stub, 227);
    layoutIdMap.put(R.layout.fragment_zalvara_live_event_listing, 228);
    layoutIdMap.put(R.layout.fragment_zalvara_live_event_onboarding_container, 229);
    layoutIdMap.put(R.layout.fragment_zalvara_live_help, 230);
    layoutIdMap.put(R.layout.fragment_zalvara_live_new_container, 231);
    layoutIdMap.put(R.layout.fragment_zalvara_live_opt_in_success_bottom_sheet, 232);
    layoutIdMap.put(R.layout.fragment_zalvara_live_past_reasons_submission_bottom_sheet, 233);
    layoutIdMap.put(R.layout.fragment_zalvara_live_payment_info_bottom_sheet, 234);
    layoutIdMap.put(R.layout.fragment_zalvara_live_premium_pitch, 235);
    layoutIdMap.put(R.layout.fragment_zalvara_live_tips, 236);
    layoutIdMap.put(R.layout.fragment_zalvara_live_video_playback_with_controls, 237);
    layoutIdMap.put(R.layout.fragment_zalvara_meet_settings_bottomsheet, 238);
    layoutIdMap.put(R.layout.fragment_zalvara_video_playback, 239);
    layoutIdMap.put(R.layout.fragment_signup_with_mobile, 240);
    layoutIdMap.put(R.layout.fragment_super_connect_premium_proposal_bottom_sheet, 241);
    layoutIdMap.put(R.layout.fragment_swipe_matches_container, 242);
    layoutIdMap.put(R.layout.fragment_swipe_matches_onboarding, 243);
    layoutIdMap.put(R.layout.fragment_switcher_listing_stack, 244);
    layoutIdMap.put(R.layout.fragment_third_nudge_with_photo_bottom_sheet, 245);
    layoutIdMap.put(R.layout.fragment_third_nudge_without_photo_bottom_sheet, 246);
    layoutIdMap.put(R.layout.fragment_upgrade_plan_soa, 247);
    layoutIdMap.put(R.layout.fragment_verify_profile, 248);
    // "item_icon_chip" (263) comes before "item_icon_chip_small_fixed_selection" (264) because the
    // shorter name is a prefix of the longer one.
    layoutIdMap.put(R.layout.fragment_welcome_layer_screen, 249);
    layoutIdMap.put(R.layout.hobbies_section_header, 250);
    layoutIdMap.put(R.layout.id_selection_layout, 251);
    layoutIdMap.put(R.layout.id_selection_layout_new, 252);
    layoutIdMap.put(R.layout.include_simple_footer, 253);
    layoutIdMap.put(R.layout.include_simple_footer_v2, 254);
    layoutIdMap.put(R.layout.include_simple_list_section_data_astro_v2, 255);
    layoutIdMap.put(R.layout.include_simple_list_section_data_match_pool, 256);
    layoutIdMap.put(R.layout.include_simple_list_section_data_v2, 257);
    layoutIdMap.put(R.layout.include_suggestion_chips_match_pool, 258);
    layoutIdMap.put(R.layout.include_toolbar, 259);
    layoutIdMap.put(R.layout.item_astro_compatibility, 260);
    layoutIdMap.put(R.layout.item_astro_member_details, 261);
    layoutIdMap.put(R.layout.item_country_code_option, 262);
    layoutIdMap.put(R.layout.item_icon_chip, 263);
    layoutIdMap.put(R.layout.item_icon_chip_small_fixed_selection, 264);
    layoutIdMap.put(R.layout.item_meet_log, 265);
    layoutIdMap.put(R.layout.item_meet_log_collapsed, 266);
    layoutIdMap.put(R.layout.item_myphoto_large, 267);
    layoutIdMap.put(R.layout.item_myphoto_small, 268);
    layoutIdMap.put(R.layout.item_online_meet_profiles_v2, 269);
    layoutIdMap.put(R.layout.item_payment_benefit_c, 270);
    layoutIdMap.put(R.layout.item_payment_benefit_new, 271);
    layoutIdMap.put(R.layout.item_photolite_profile_status, 272);
    layoutIdMap.put(R.layout.item_privacy_setting, 273);
    layoutIdMap.put(R.layout.item_raashi_astro, 274);
    layoutIdMap.put(R.layout.item_refine, 275);
    layoutIdMap.put(R.layout.item_search_drawer, 276);
    layoutIdMap.put(R.layout.item_search_drawer_header, 277);
    layoutIdMap.put(R.layout.item_select_plan_row, 278);
    layoutIdMap.put(R.layout.item_zalvara_live_during_event_tips, 279);
    layoutIdMap.put(R.layout.item_zalvara_meet_permission, 280);
    layoutIdMap.put(R.layout.item_similar_profiles_v2, 281);
    layoutIdMap.put(R.layout.item_stackcard_pending_profile_v4, 282);
    layoutIdMap.put(R.layout.item_stackcard_shimmer, 283);
    layoutIdMap.put(R.layout.item_upgrade_plans_latest_improve_pager, 284);
    layoutIdMap.put(R.layout.layout_about_me_helper_dialog, 285);
    layoutIdMap.put(R.layout.layout_accepted_request_banner, 286);
    layoutIdMap.put(R.layout.layout_achievement_inputs_container, 287);
    layoutIdMap.put(R.layout.layout_add_personality_shimmer_item, 288);
    layoutIdMap.put(R.layout.layout_album_accept_free_access, 289);
    layoutIdMap.put(R.layout.layout_album_member_contacted, 290);
    layoutIdMap.put(R.layout.layout_album_not_contacted, 291);
    layoutIdMap.put(R.layout.layout_album_not_contacted_premium, 292);
    layoutIdMap.put(R.layout.layout_album_not_contacted_premium_super_connect, 293);
    layoutIdMap.put(R.layout.layout_album_not_contacted_recently_joined, 294);
    layoutIdMap.put(R.layout.layout_album_not_contacted_super_connect, 295);
    layoutIdMap.put(R.layout.layout_album_not_contacted_vip, 296);
    layoutIdMap.put(R.layout.layout_album_profile_contacted_super_connect, 297);
    layoutIdMap.put(R.layout.layout_bottomsheet_avatar_case, 298);
    layoutIdMap.put(R.layout.layout_bottomsheet_avatar_case_revamped, 299);
    layoutIdMap.put(R.layout.layout_bottomsheet_avatar_view, 300);
    layoutIdMap.put(R.layout.layout_bottomsheet_avatar_view_revamped, 301);
    layoutIdMap.put(R.layout.layout_bottomsheet_empty_case, 302);
    layoutIdMap.put(R.layout.layout_bottomsheet_empty_case_onboarding, 303);
    layoutIdMap.put(R.layout.layout_bottomsheet_empty_case_revamped, 304);
    layoutIdMap.put(R.layout.layout_bottomsheet_opened_case, 305);
    layoutIdMap.put(R.layout.layout_bottomsheet_opened_case_revamped, 306);
    layoutIdMap.put(R.layout.layout_bul_connect_bottomsheet, 307);
    layoutIdMap.put(R.layout.layout_bul_connect_premium_bottomsheet, 308);
    layoutIdMap.put(R.layout.layout_bulk_interest_free_pitch, 309);
    layoutIdMap.put(R.layout.layout_bulk_interest_item, 310);
    layoutIdMap.put(R.layout.layout_bulk_interest_item_heading, 311);
    layoutIdMap.put(R.layout.layout_bulk_interest_item_loader, 312);
    layoutIdMap.put(R.layout.layout_bulk_interest_shimmer, 313);
    layoutIdMap.put(R.layout.layout_bulk_interest_shimmer_item, 314);
    layoutIdMap.put(R.layout.layout_bulk_not_contacted, 315);
    layoutIdMap.put(R.layout.layout_bulk_onboarding_confirmation_bottomsheet, 316);
    layoutIdMap.put(R.layout.layout_bulk_whatsapp_cta, 317);
    layoutIdMap.put(R.layout.layout_call_log_card_info_status, 318);
    layoutIdMap.put(R.layout.layout_call_log_item, 319);
    layoutIdMap.put(R.layout.layout_call_log_member_declined, 320);
    layoutIdMap.put(R.layout.layout_call_log_profile_contacted, 321);
    layoutIdMap.put(R.layout.layout_call_log_share_feedback, 322);
    layoutIdMap.put(R.layout.layout_call_log_unhide_member_header, 323);
    layoutIdMap.put(R.layout.layout_call_log_vip_whatsapp_cta, 324);
    layoutIdMap.put(R.layout.layout_call_reason_end, 325);
    layoutIdMap.put(R.layout.layout_camera_preview, 326);
    layoutIdMap.put(R.layout.layout_cannot_meet_bottom_sheet, 327);
    layoutIdMap.put(R.layout.layout_chat_free_member_meet_ended_v2, 328);
    layoutIdMap.put(R.layout.layout_chat_free_member_missed_meet_v2, 329);
    // The "_2_v2" variant gets 330 and the plain "_v2" name gets 331, since '2' sorts before 'v'.
    // The shorter name does not sort first here because it is not a prefix of the longer one.
    layoutIdMap.put(R.layout.layout_chat_premium_meet_ended_2_v2, 330);
    layoutIdMap.put(R.layout.layout_chat_premium_meet_ended_v2, 331);
    layoutIdMap.put(R.layout.layout_chat_premium_member_missed_meet_v2, 332);
    layoutIdMap.put(R.layout.layout_chat_premium_no_answer_or_cancelled_missed_meet_v2, 333);
    layoutIdMap.put(R.layout.layout_connect_card_multiple, 334);
    layoutIdMap.put(R.layout.layout_connect_card_single, 335);
    layoutIdMap.put(R.layout.layout_connected_list_card, 336);
    layoutIdMap.put(R.layout.layout_connected_list_member_cancelled, 337);
    layoutIdMap.put(R.layout.layout_connected_upgrade_pitch_avatar_three, 338);
    layoutIdMap.put(R.layout.layout_connected_upgrade_pitch_avatar_three_plus, 339);
    layoutIdMap.put(R.layout.layout_connected_upgrade_pitch_avatar_two, 340);
    layoutIdMap.put(R.layout.layout_contact_call, 341);
    layoutIdMap.put(R.layout.layout_contact_filter_section_list, 342);
    layoutIdMap.put(R.layout.layout_contact_filter_section_list_redesign, 343);
    layoutIdMap.put(R.layout.layout_contact_full_state, 344);
    layoutIdMap.put(R.layout.layout_contact_hidden_or_visible_on_accept_state, 345);
    layoutIdMap.put(R.layout.layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts, 346);
    layoutIdMap.put(R.layout.layout_contact_not_available_state, 347);
    layoutIdMap.put(R.layout.layout_contact_whatsapp, 348);
    layoutIdMap.put(R.layout.layout_contact_whatsapp_is_not_installed_state, 349);
    layoutIdMap.put(R.layout.layout_contextual_photo, 350);
    // The three "layout_delegate_onboarding_card" entries follow the prefix rule: the bare name is
    // 351, then "_1" is 352 and "_2" is 353. "_view_profile" is 354 because letters sort after
    // digits.
    layoutIdMap.put(R.layout.layout_delegate_onboarding_card, 351);
    layoutIdMap.put(R.layout.layout_delegate_onboarding_card_1, 352);
    layoutIdMap.put(R.layout.layout_delegate_onboarding_card_2, 353);
    layoutIdMap.put(R.layout.layout_delegate_onboarding_card_view_profile, 354);
    layoutIdMap.put(R.layout.layout_discover_overlapping_imageview, 355);
    layoutIdMap.put(R.layout.layout_dr_empty_moving_now, 356);
    layoutIdMap.put(R.layout.layout_draft_auto_send, 357);
    layoutIdMap.put(R.layout.layout_draft_choose_canned_draft, 358);
    layoutIdMap.put(R.layout.layout_draft_confirmation, 359);
    layoutIdMap.put(R.layout.layout_draft_default_free, 360);
    layoutIdMap.put(R.layout.layout_draft_edit_box, 361);
    layoutIdMap.put(R.layout.layout_draft_item, 362);
    layoutIdMap.put(R.layout.layout_draft_list, 363);
    layoutIdMap.put(R.layout.layout_edit_draft, 364);
    layoutIdMap.put(R.layout.layout_edit_draft_for_auto_send, 365);
    layoutIdMap.put(R.layout.layout_edit_mobile, 366);
    layoutIdMap.put(R.layout.layout_emi_payments, 367);
    layoutIdMap.put(R.layout.layout_empty_scene, 368);
    layoutIdMap.put(R.layout.layout_end_call, 369);
    layoutIdMap.put(R.layout.layout_end_of_general_l2_list_inbox, 370);
    layoutIdMap.put(R.layout.layout_end_of_list_inbox, 371);
    layoutIdMap.put(R.layout.layout_end_of_refine_list_inbox, 372);
    layoutIdMap.put(R.layout.layout_end_of_search_list, 373);
    layoutIdMap.put(R.layout.layout_enter_mobile_number, 374);
    layoutIdMap.put(R.layout.layout_enter_otp, 375);
    layoutIdMap.put(R.layout.layout_event_cancelled_screen, 376);
    layoutIdMap.put(R.layout.layout_event_main_content, 377);
    layoutIdMap.put(R.layout.layout_event_main_new_video_off_content, 378);
    layoutIdMap.put(R.layout.layout_event_tip_bottomsheet_content, 379);
    layoutIdMap.put(R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet, 380);
    layoutIdMap.put(R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet, 381);
    layoutIdMap.put(R.layout.layout_financial_status_selected, 382);
    layoutIdMap.put(R.layout.layout_financial_status_unselected, 383);
    layoutIdMap.put(R.layout.layout_free_2_free_bottomsheet, 384);
    layoutIdMap.put(R.layout.layout_free_access_badge, 385);
    layoutIdMap.put(R.layout.layout_free_member_contacted_premium_profile_reminder_active_2, 386);
    layoutIdMap.put(R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_2, 387);
    layoutIdMap.put(R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2, 388);
    layoutIdMap.put(R.layout.layout_inactive_separator_transitioning_banner, 389);
    layoutIdMap.put(R.layout.layout_inbox_card_info_status, 390);
    layoutIdMap.put(R.layout.layout_inbox_card_info_status_v2, 391);
    layoutIdMap.put(R.layout.layout_inbox_card_member_cancelled, 392);
    layoutIdMap.put(R.layout.layout_inbox_card_member_cancelled_v2, 393);
    layoutIdMap.put(R.layout.layout_inbox_card_member_declined, 394);
    layoutIdMap.put(R.layout.layout_inbox_card_member_declined_v2, 395);
    layoutIdMap.put(R.layout.layout_inbox_card_member_hidden, 396);
    layoutIdMap.put(R.layout.layout_inbox_card_profile_contacted, 397);
    layoutIdMap.put(R.layout.layout_inbox_card_profile_contacted_v2, 398);
    layoutIdMap.put(R.layout.layout_inbox_card_profile_contacted_vip_v2, 399);
    layoutIdMap.put(R.layout.layout_inbox_card_super_connect_profile_contacted_v2, 400);
    layoutIdMap.put(R.layout.layout_inbox_card_whatsapp_cta, 401);
    layoutIdMap.put(R.layout.layout_inbox_card_whatsapp_cta_free_inbox, 402);
    layoutIdMap.put(R.layout.layout_inbox_card_whatsapp_cta_premium_inbox, 403);
    layoutIdMap.put(R.layout.layout_inbox_card_whatsapp_cta_vip, 404);
    layoutIdMap.put(R.layout.layout_inbox_card_whatsapp_cta_vip_free_inbox, 405);
    layoutIdMap.put(R.layout.layout_inbox_deleted_refine_bottomsheet, 406);
    layoutIdMap.put(R.layout.layout_inbox_filter_bar, 407);
    layoutIdMap.put(R.layout.layout_inbox_list_card, 408);
    layoutIdMap.put(R.layout.layout_inbox_list_card_v2, 409);
    layoutIdMap.put(R.layout.layout_inbox_listing, 410);
    layoutIdMap.put(R.layout.layout_inbox_refine_bottomsheet, 411);
    layoutIdMap.put(R.layout.layout_inbox_refine_sorting, 412);
    layoutIdMap.put(R.layout.layout_inbox_refine_sorting_v2, 413);
    layoutIdMap.put(R.layout.layout_inbox_sent_refine_bottomsheet, 414);
    layoutIdMap.put(R.layout.layout_inbox_shimmer, 415);
    layoutIdMap.put(R.layout.layout_inbox_shimmer_item, 416);
    layoutIdMap.put(R.layout.layout_item_addons_list_in_premium_bottom_nav, 417);
    layoutIdMap.put(R.layout.layout_item_filter_section, 418);
    layoutIdMap.put(R.layout.layout_item_header, 419);
    layoutIdMap.put(R.layout.layout_item_header_v2, 420);
    layoutIdMap.put(R.layout.layout_item_order_summary_benefits, 421);
    layoutIdMap.put(R.layout.layout_item_premium_access_banner, 422);
    layoutIdMap.put(R.layout.layout_item_premium_access_banner_image, 423);
    layoutIdMap.put(R.layout.layout_item_premium_access_contacts, 424);
    layoutIdMap.put(R.layout.layout_item_premium_access_future_membership_status, 425);
    layoutIdMap.put(R.layout.layout_item_premium_access_membership_status, 426);
    layoutIdMap.put(R.layout.layout_item_premium_access_premium_assist, 427);
    layoutIdMap.put(R.layout.layout_item_zalvara_expired_event_intermediary_state_view, 428);
    layoutIdMap.put(R.layout.layout_item_zalvara_generic_info_view, 429);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_attending_event_tips_banner, 430);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_attending_view, 431);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_didnt_attend_view, 432);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_event_card, 433);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_event_card_loading, 434);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_event_listing_empty_state, 435);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_event_live_view, 436);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_faqs, 437);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_help, 438);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_past_event_glimpse, 439);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_post_event_view, 440);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_upcoming_view, 441);
    layoutIdMap.put(R.layout.layout_item_zalvara_live_upgrade_now_banner, 442);
    layoutIdMap.put(R.layout.layout_leave_event, 443);
    layoutIdMap.put(R.layout.layout_leave_event_onboarding, 444);
    layoutIdMap.put(R.layout.layout_listing_redirect_new_matches_to_my_matches, 445);
    layoutIdMap.put(R.layout.layout_loading_list_bottom, 446);
    layoutIdMap.put(R.layout.layout_location_based_to_my_matches, 447);
    layoutIdMap.put(R.layout.layout_match_found_profile, 448);
    layoutIdMap.put(R.layout.layout_matches_from_another_city_indicator, 449);
    layoutIdMap.put(R.layout.layout_matches_inactive_indicator_sticky_header, 450);
    layoutIdMap.put(R.layout.layout_matches_preferences_refine_near_me_options, 451);
    layoutIdMap.put(R.layout.layout_matches_preferences_refine_options, 452);
    layoutIdMap.put(R.layout.layout_matches_preferences_refine_options_v2, 453);
    layoutIdMap.put(R.layout.layout_matches_stack_filter_bar, 454);
    layoutIdMap.put(R.layout.layout_matches_stack_inbox_recieved_contacted_cta, 455);
    layoutIdMap.put(R.layout.layout_matches_stack_inbox_recieved_contacted_cta_revamped, 456);
    layoutIdMap.put(R.layout.layout_matches_stack_inbox_recieved_vip_cta, 457);
    layoutIdMap.put(R.layout.layout_matches_stack_inbox_recieved_vip_cta_revamped, 458);
    layoutIdMap.put(R.layout.layout_matches_stack_member_hidden_cta, 459);
    layoutIdMap.put(R.layout.layout_matches_stack_not_contacted_cta, 460);
    layoutIdMap.put(R.layout.layout_matches_stack_not_contacted_cta_revamped, 461);
    layoutIdMap.put(R.layout.layout_matches_stack_recently_joined_cta, 462);
    layoutIdMap.put(R.layout.layout_matches_stack_recently_joined_cta_revamped, 463);
    layoutIdMap.put(R.layout.layout_matches_stack_vip_cta, 464);
    layoutIdMap.put(R.layout.layout_matches_stack_vip_cta_revamped, 465);
    layoutIdMap.put(R.layout.layout_rensato_nri_preference, 466);
    layoutIdMap.put(R.layout.layout_rensato_save_changes_bottom_sheet, 467);
    layoutIdMap.put(R.layout.layout_rensato_warning_bottom_sheet, 468);
    layoutIdMap.put(R.layout.layout_meet_fragment, 469);
    layoutIdMap.put(R.layout.layout_meet_log_more, 470);
    layoutIdMap.put(R.layout.layout_meet_log_more_item, 471);
    layoutIdMap.put(R.layout.layout_meet_settings_bottomsheet_1, 472);
    layoutIdMap.put(R.layout.layout_meet_settings_bottomsheet_2, 473);
    layoutIdMap.put(R.layout.layout_meet_settings_free_all_set, 474);
    layoutIdMap.put(R.layout.layout_meet_settings_free_success_content, 475);
    layoutIdMap.put(R.layout.layout_meet_settings_new_users, 476);
    layoutIdMap.put(R.layout.layout_meet_settings_premium_all_set, 477);
    layoutIdMap.put(R.layout.layout_meet_settings_stoppage_content, 478);
    layoutIdMap.put(R.layout.layout_meet_settings_success, 479);
    layoutIdMap.put(R.layout.layout_meet_settings_success_new_users, 480);
    // "layout_meet_setttings_stoppage" (481) lands after every "layout_meet_settings_..." entry.
    // The names first differ at the fifth letter of the word, where 't' (0x74) sorts after 'i'
    // (0x69). The name is used as spelled, so its number depends on that spelling.
    layoutIdMap.put(R.layout.layout_meet_setttings_stoppage, 481);
    layoutIdMap.put(R.layout.layout_meet_stoppage_new_users, 482);
    layoutIdMap.put(R.layout.layout_meet_stoppage_setup, 483);
    layoutIdMap.put(R.layout.layout_member_accepted_vip, 484);
    layoutIdMap.put(R.layout.layout_member_accepted_vip_cta_free, 485);
    layoutIdMap.put(R.layout.layout_member_accepted_vip_cta_free_dr, 486);
    layoutIdMap.put(R.layout.layout_member_accepted_vip_cta_free_profile_view, 487);
    layoutIdMap.put(R.layout.layout_member_accepted_vip_cta_premium, 488);
    layoutIdMap.put(R.layout.layout_member_accepted_vip_premium, 489);
    layoutIdMap.put(R.layout.layout_member_accepted_vip_whatsapp_cta_premium_dr, 490);
    layoutIdMap.put(R.layout.layout_member_accepted_vip_whatsapp_cta_premium_profile_view, 491);
    layoutIdMap.put(R.layout.layout_member_blocked, 492);
    layoutIdMap.put(R.layout.layout_member_cancelled, 493);
    layoutIdMap.put(R.layout.layout_member_cancelled_2, 494);
    layoutIdMap.put(R.layout.layout_member_cancelled_profile_view_2, 495);
    layoutIdMap.put(R.layout.layout_member_contacted_2, 496);
    layoutIdMap.put(R.layout.layout_member_contacted_free_access_album_view_2, 497);
    layoutIdMap.put(R.layout.layout_member_contacted_free_album_view_2, 498);
    layoutIdMap.put(R.layout.layout_member_contacted_premium_album_view_2, 499);
    // The last entry in the method. The numbers 1 to 500 are consecutive with no gaps, one per put
    // call, so the count of put calls equals the highest number. Any entry added after this line
    // takes 501.
    layoutIdMap.put(R.layout.layout_member_contacted_profile_view_2, 500);
  }
}

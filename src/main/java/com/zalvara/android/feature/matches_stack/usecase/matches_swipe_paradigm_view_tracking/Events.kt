package com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking

/**
 * Events of the swipe (stack) view of matches; the constant's name is the event type sent.
 */
enum class Events {
    accept_pitch_cta,
    accept_pitch_viewed,
    bottomsheet_collapsed,
    bottomsheet_expanded,
    connect_pitch_cta,
    connect_pitch_viewed,
    just_join_pitch_cta,
    partner_preference_clicked,
    profile_open_bottomsheet,
    profile_open_stack,
    refine_clicked,
    switch_to_listing,
    switch_to_stack,
    undo_clicked
}

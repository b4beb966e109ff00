package com.zalvara.android.feature.on_boarding

enum class OnBoardingTrackingEvent(){
    /**
     * Names are lowercase; renaming a constant changes its name string, and inserting one shifts
     * later ordinals.
     */
    onboardingmatches_viewed, //Viewed
    onboardingmatches_skipped, //Skipped the journey
    onboardingmatches_intsent, //Sent interest
    resurface_login_triggered,
    resurface_login_intsent,
    resurface_login_skipped,
    resurface_login_viewed,
    resurface_post7_triggered,
    resurface_post7_viewed,
    resurface_post7_intsent,
    resurface_post7_skipped,
    resurface_new, //Viewed the resurface
    resurface_new_intsent,
    resurface_new_intsent_all,
    resurface_new_skipped //Skipped the resurface
}

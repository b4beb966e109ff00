/*
 * Same three button states, kept as a separate enum for the subtext view.
 */
package com.zalvara.android.feature.loader_submission_subtext_cta

enum class LoaderSubmissionCtaStatus {
    IDLE,
    LOADING,
    SUCCESS
}

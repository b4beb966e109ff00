package com.zalvara.android.feature.inbox.refine

/**
 * Constant names travel as strings through Bundle arguments and are read back with valueOf.
 * Renaming one changes which strings are accepted.
 */
enum class DeletedRefineType {
    all,                         // All  requests
    decline_by_me,               // Declined by me
    decline_by_them,             // Declined by them + cancelled by them
    deleted                      // Deleted by me
}

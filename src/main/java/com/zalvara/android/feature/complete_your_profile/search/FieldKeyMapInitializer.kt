/*
 * Maps the search type from the intent's "type" extra to the key sent with profile-completion
 * tracking; a type without an entry here has no key.
 */
package com.zalvara.android.feature.complete_your_profile.search

internal object FieldKeyMapInitializer: () -> HashMap<String, String>{
    override fun invoke() = hashMapOf(
            "industry_occupation" to "employment_working_as_search",
            "working_with" to "employment_working_with_search",
            "colleges" to "college_name_search",
            "employers" to "employer_name_search",
    )
}

package app.matches.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * One tab of a listing container (matches or inbox): how to build its fragment, the profile
 * type(s) it lists and counts, its title and tag. [arguments] is the tab's own bundle
 * (metaDataBundle, null when the tab has none); the container may add to it before the tab's
 * fragment is built.
 */
class ProfileListTab(
    val fragmentCreator: () -> Fragment,
    profileType: ProfileTypeConstants? = null,
    val secondaryProfileTypes: List<ProfileTypeConstants>? = null,
    val titleToShow: String,
    val showCount: Boolean = true,
    val fragmentTag: String,
    val metaDataBundle: Bundle? = null,
    val isVisible: Boolean = true,
) {
    /** The type the tab lists: the given one, else the first secondary type, else search. */
    val profileType: ProfileTypeConstants =
        profileType ?: secondaryProfileTypes?.firstOrNull() ?: ProfileTypeConstants.search_by_criteria

    /** The types whose counts add up to the tab's count; null for a single-type tab. */
    val profileTypes: List<ProfileTypeConstants>? get() = secondaryProfileTypes

    val title: String get() = titleToShow

    val key: String get() = fragmentTag

    val arguments: Bundle? get() = metaDataBundle

    /**
     * A new fragment for the tab at [index], its arguments holding the tab's type(s), index and
     * title, then everything of [arguments].
     */
    fun createFragment(index: Int): Fragment = fragmentCreator().also { fragment ->
        val args = fragment.arguments ?: Bundle()
        args.putString("profile_type", profileType.toString())
        secondaryProfileTypes?.let { types -> args.putStringArrayList("profile_types", ArrayList(types.map { it.toString() })) }
        args.putInt("tab_index", index)
        args.putString("tab_title", titleToShow)
        metaDataBundle?.let { args.putAll(it) }
        fragment.arguments = args
    }
}

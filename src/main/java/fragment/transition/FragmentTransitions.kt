/*
 * Replaces whatever fragment sits in a container of this fragment's own child hierarchy, fading
 * the new one in and the old one out.
 */
package fragment.transition

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

fun Fragment.navigateWithFade(toFragment: Fragment, @IdRes containerId: Int) =
    performFadeReplace(
        this,
        toFragment,
        containerId = containerId
    )

private fun performFadeReplace(
    fragment: Fragment,
    destinationFragment: Fragment,
    @IdRes containerId: Int
) {
    // This uses childFragmentManager, so containerId must be inside this fragment's view. The
    // commit runs asynchronously and throws if state has already been saved.
    fragment.childFragmentManager.beginTransaction()
        .setCustomAnimations(
            com.yadavshaadi.android.R.anim.fadein,
            com.yadavshaadi.android.R.anim.fade_out_balloon_library
        )
        .replace(containerId, destinationFragment)
        .commit()
}

/*
 * Supplies the shared page count and saved-state handling for profile pagers, while each subclass
 * picks the fragment for an entry of typeList.
 */
package app.profile.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

abstract class BaseProfilePagerAdapter(
    fm: FragmentManager,
    val typeList: List<String>,
    val profileType: ProfileTypeConstants,
    val prinoVan: EventContext
) : FragmentStatePagerAdapter(fm) {

    /**
     * An empty typeList gives zero pages.
     */
    override fun getCount(): Int = typeList.size

    override fun saveState(): Parcelable? {
        // Drop the saved fragment states so they are not restored with the adapter
        return (super.saveState() as Bundle?)?.apply {
            // The rest of the base adapter's bundle is kept.
            putParcelableArray("states", null)
        }
    }
}

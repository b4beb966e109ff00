/*
 * Checks that a preferences helper on an application with nothing saved returns a
 * default-constructed MyMatchesSwipeDemoAnimationData for the swipe demo data.
 */
package com.zalvara.android.data.preference.persistable_preferences

import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersistablePreferencesHelperTest {

    @Test
    fun swipeDemoDataNeverSavedReadsAsNoDemoShown() {
        val helper = PersistablePreferencesHelper(RuntimeEnvironment.getApplication())

        // The comparison relies on the data type's equals, so a null or a differently filled
        // default fails here.
        assertEquals(MyMatchesSwipeDemoAnimationData(), helper.matchesSwipeDemoAnimationData)
    }
}

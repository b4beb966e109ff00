/*
 * Observes profileStateLiveData forever, collecting every emitted effect including nulls, and
 * feeds two versions of one card. The main looper is idled after each update so posted work runs
 * before the next one. The test passes if any collected effect is ShowRvGatedLayer, not only the
 * last one.
 */
package app.profile.card

import android.os.Looper
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import moreMatches.MiniProfileCardData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The effects a profile card's view model gives the card. */
@RunWith(RobolectricTestRunner::class)
class BaseProfileCardViewModelTest {

    /**
     * Only rvGated differs between the two cards; every other field, including the id "P1", stays
     * the same, so the second update is the same profile.
     */
    private fun card(rvGated: Boolean) = MiniProfileCardData(
        "P1", "Rahul", "30 yrs", "", "Pune", PhotoStatus.show_photo, "", null,
        false, false, rvGated, false, true, false, GenderEnum.MALE
    )

    @Test
    fun aCardWhoseProfileBecomesBlockedIsToldSo() {
        val viewModel = ProfileCardViewModelImpl()
        val effects = mutableListOf<UiEffect?>()
        viewModel.profileStateLiveData.observeForever { effects.add(it) }

        viewModel.updateProfile(card(rvGated = false))
        shadowOf(Looper.getMainLooper()).idle()
        // The same profile comes again, now gated.
        viewModel.updateProfile(card(rvGated = true))
        shadowOf(Looper.getMainLooper()).idle()

        // The collected effects are printed as the failure message.
        assertTrue(effects.toString(), effects.any { it is ShowRvGatedLayer })
    }
}

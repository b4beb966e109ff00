/*
 * Builds the album gamification bottom sheet, packs a profile name and an image list into its
 * arguments, and shows it unless a process-wide flag in the companion suppresses it. The flag is
 * static, so a call to setSuppressed affects every launcher instance until it is set again.
 */
package app.gamification.album2

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationCaseFragment
import javax.inject.Inject

class AlbumGamificationLauncher @Inject constructor() {

    fun createFragment(): BottomSheetDialogFragment {
        return AlbumGamificationCaseFragment()
    }

    fun show(fragmentManger: FragmentManager, name: String, images: List<String>) {
        createFragment().apply {
            val bundle = Bundle().apply {
                putStringArray("images", images.toTypedArray())
                putString("profile_name", name)
            }
            this.arguments = bundle
        }.takeIf {
            // When suppressed is true, takeIf yields null and the safe call skips show, so the
            // fragment is built and given its arguments but never attached.
            !suppressed
        }?.show(fragmentManger, "layer_gamification")
    }

    companion object {

        private var suppressed: Boolean = false

        @JvmStatic
        fun setSuppressed(value: Boolean) {
            suppressed = value
        }
    }
}

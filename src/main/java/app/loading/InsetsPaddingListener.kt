/*
 * Pads the loading overlay's content container so its content sits between the status bar and the
 * navigation bar whenever window insets are applied.
 */
package app.loading

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.databinding.LoadingOverlayBinding
import windowinsets.InitialPadding

class InsetsPaddingListener(
    private val binding: LoadingOverlayBinding
) : (View, WindowInsetsCompat, InitialPadding) -> Unit {


    override fun invoke(
        root: View,
        insets: WindowInsetsCompat,
        initialPadding: InitialPadding
    ) = applyInsetsPadding(
        root,
        insets,
        initialPadding
    )


    /**
     * Only the top status-bar inset and the bottom navigation-bar inset are used, and left and
     * right are set to 0, replacing any earlier padding on the container. For example, insets of
     * 24 and 48 give padding (0, 24, 0, 48).
     */
    fun applyInsetsPadding(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: InitialPadding
    ) {
        val statusBarHeight =
            insets.getInsets(WindowInsetsCompat.Type.statusBars())
                .top
        val navBarHeight =
            insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                .bottom

        binding.contentContainer.setPadding(
            0, statusBarHeight, 0, navBarHeight
        )
    }
}

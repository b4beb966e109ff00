/*
 * Inflates the video pager binding without attaching it to the parent, so the hosting list
 * attaches the view itself.
 */
package app.fenterio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.VideoPagerLayoutBinding

internal object OnboardingVideoBindingFactory : (LayoutInflater, ViewGroup) -> VideoPagerLayoutBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): VideoPagerLayoutBinding = VideoPagerLayoutBinding.inflate(layoutInflater, parent, false)
}

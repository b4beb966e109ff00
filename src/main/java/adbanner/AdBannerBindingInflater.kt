/*
 * Holds a function object that inflates the ad banner item binding into a parent without attaching
 * it.
 */
package adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AddBannerItemBinding

internal object AdBannerBindingInflater : (LayoutInflater, ViewGroup) -> AddBannerItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AddBannerItemBinding =
        AddBannerItemBinding.inflate(layoutInflater, parent, false)
}

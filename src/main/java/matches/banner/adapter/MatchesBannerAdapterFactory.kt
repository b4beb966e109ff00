/*
 * Builds an adapter delegate that shows a matches banner row by hosting a
 * FenteRioRealTimeMatchesBannerFragment inside the row's container view. ListAdapterDelegate
 * receives four lambdas: one inflates LiveMatchesBannerBinding, one accepts only MatchesBannerItem
 * entries, one registers an attach callback, and one supplies the LayoutInflater.
 */
@file:JvmName("MatchesBannerAdapterFactory")

package matches.banner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import banner.MatchesBannerModels
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import databinding.LiveMatchesBannerBinding
import adapterdsl.AdapterDelegateBinding
import adapterdsl.onAttach
import dsl.ListAdapterDelegate
import displayable.DisplayableItem

fun createMatchesBannerDelegate(
    profileTypeConstants: ProfileTypeConstants,
    childFragmentManager: FragmentManager
): AdapterDelegate<List<DisplayableItem>> {
    return ListAdapterDelegate(
        { inflater: LayoutInflater, parent: ViewGroup ->
            LiveMatchesBannerBinding.inflate(inflater, parent, false)
        },
        { showcaseItem, items, pos ->
            showcaseItem is MatchesBannerModels.MatchesBannerItem
        },
        fun AdapterDelegateBinding<MatchesBannerModels.MatchesBannerItem, LiveMatchesBannerBinding>.() {
                val viewBinding = this
                // This value is read once each time the binding block runs, and every later attach
                // callback reuses it as the fragment tag.
                val profileTypeLayoutId = profileTypeConstants.value

                viewBinding.onAttach {
                    val fragment = FenteRioRealTimeMatchesBannerFragment()
                    // If the container is not in a window, the transaction is skipped and the
                    // fragment just created is dropped.
                    if (viewBinding.binding.container.isAttachedToWindow) {
                        childFragmentManager.beginTransaction().apply {
                            // replace removes any fragment already in the container, so attaching
                            // the same row again does not stack banners. commit runs
                            // asynchronously.
                            replace(viewBinding.binding.container.id, fragment, profileTypeLayoutId)
                            commit()
                        }
                    }
                }
        },
        { viewGroup ->
            LayoutInflater.from(viewGroup.getContext())
        }
    )
}

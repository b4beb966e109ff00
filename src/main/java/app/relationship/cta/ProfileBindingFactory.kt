/*
 * Builds the binding for a member not yet contacted in the premium variant, with the same
 * last-result caching as the other not-contacted factory. find returns an ignored layout, a VIP
 * layout, or the connect layout, whose primary button locks for one second after each press.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberPremiumIgnoredBinding
import app.databinding.MemberPremiumVipBinding
import app.databinding.NotContactedPremiumBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.NotContactedPremiumState

class ProfileBindingFactory(
    private val isCurrentMemberMale: Boolean
) : RelationshipCtaBaseView.SceneFinder<NotContactedPremiumState> {
    private var binding: ViewDataBinding? = null
    private var cachedKey: String? = null

    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        fun reenableConnectButton(itemBinding: NotContactedPremiumBinding) {
            itemBinding.primaryButton.isEnabled = true
        }

        // Disabling the button first and re-enabling it after 1,000 ms through a posted callback
        // drops repeat taps while connect is handled.
        fun onConnectClick(
            itemBinding: NotContactedPremiumBinding,
            viewState: NotContactedPremiumState,
            view: View
        ) {
            itemBinding.primaryButton.isEnabled = false
            itemBinding.primaryButton.postDelayed(
                { reenableConnectButton(itemBinding) },
                1_000
            )
            viewState.connect()
        }

        // ignored is tested before vip, so a member who is both gets the ignored layout.
        if(viewState.ignored){
            val vipBinding =
                MemberPremiumIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            vipBinding.setItem(viewState)
            return vipBinding
        } else if (viewState.vip) {
            val vipBinding =
                MemberPremiumVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            vipBinding.setItem(viewState)
            return vipBinding
        }
        val itemBinding: NotContactedPremiumBinding =
            NotContactedPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        itemBinding.setItem(viewState)
        itemBinding.primaryButton.setOnClickListener { view ->
            onConnectClick(
                itemBinding,
                viewState,
                view
            )
        }
        return itemBinding
    }

    override fun findCached(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // A rebuild happens only when nothing is stored yet or the key differs; otherwise the
        // earlier binding is returned, with its earlier state and listener.
        if (binding == null || (cacheKey(viewState) != cachedKey)) {
            binding = find(context, viewState, sceneRoot)
            cachedKey = cacheKey(viewState)
        }
       return binding!!
    }

    /**
     * Only vip and ignored go into the key, matching the only two fields find branches on.
     */
    fun cacheKey(viewState: NotContactedPremiumState): String {
        return "NCSP${viewState.vip}${viewState.ignored}"
    }
}

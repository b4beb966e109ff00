/*
 * Builds the binding for a member not yet contacted and can reuse it between calls. find picks one
 * of four layouts from the vip, ignored and type fields. Only the plain connect layout gets click
 * handling: its connect button locks for a second, and its info button shows a lazily built
 * tooltip. findCached wraps find, keeping the last binding and rebuilding only when the key made
 * by cacheKey changes.
 */
package app.relationship.cta

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.NotContactedCtaBinding
import app.databinding.ProfileRecentlyJoinedBinding2
import app.databinding.VipStateAltBinding
import app.databinding.VipStateBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import relationship.state.NotContactedState

class ContactBindingFactory(
        private val isMale: Boolean
) : RelationshipCtaBaseView.SceneFinder<NotContactedState> {
    /**
     * binding and cachedKey are written together in findCached and hold the last result and the
     * key it was built for; they persist for the life of this factory.
     */
    private var binding: ViewDataBinding? = null
    private var cachedKey: String? = null

    override fun find(
            context: Context,
            viewState: NotContactedState,
            sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Each lazy builds its balloon on first access only, so no tooltip is created until the
        // info button is pressed; the pair belongs to this call, so a later find gets fresh ones.
        val topTooltip = lazy(TopTooltipSupplier(context))
        val bottomTooltip = lazy(BottomTooltipSupplier(context))


        fun reenableConnectButton(itemBinding: NotContactedCtaBinding) {
            itemBinding.connectButton.isEnabled = true
        }

        // The button is disabled before connect runs and re-enabled by a posted callback after
        // 1,000 ms, so taps in that window are ignored.
        fun onConnectClick(itemBinding: NotContactedCtaBinding, viewState: NotContactedState, view: View) {
            itemBinding.connectButton.isEnabled = false
            itemBinding.connectButton.postDelayed({ reenableConnectButton(itemBinding) }, 1_000)
            viewState.connect()
        }

        fun getTopTooltip(lazy: Lazy<Balloon>): Balloon {
            return lazy.value
        }

        fun getBottomTooltip(lazy: Lazy<Balloon>): Balloon {
            return lazy.value
        }

        fun setTooltipText(context: Context, tooltip: Balloon) {
            val txtTooltip = tooltip.getContentView().findViewById<TextView>(R.id.tooltip_txt)
            val tootipText = if (isMale) context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect) else context.getString(
                    R.string.You_can_Contact_him_for_free_after_sending_a_Connect
            )
            txtTooltip.text = tootipText
        }

        // Both balloons get their text first, which forces both lazies to build, and then only one
        // is shown. The context must be an Activity and the clicked view a CheckBox; either cast
        // throws otherwise.
        fun onTooltipClick(
                context: Context, top: Lazy<Balloon>,
                bottom: Lazy<Balloon>, view: View
        ) {
            setTooltipText(context, getTopTooltip(top))
            setTooltipText(context, getBottomTooltip(bottom))
            val topValue = BalloonUtils.getViewLocationCoordinates(view)[1]
            // A view at or above the app bar gets the tooltip below it, otherwise above it
            if (topValue <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
                getBottomTooltip(bottom).showAlignBottom(view)
                val toolTipsView = view as CheckBox
                showVerificationDialog(
                        context, getBottomTooltip(bottom),
                        toolTipsView
                )
            } else {
                getTopTooltip(top).showAlignTop(view)
                val toolTipsView = view as CheckBox
                showVerificationDialog(
                        context, getTopTooltip(top),
                        toolTipsView
                )
            }
        }

        // Branch order: vip wins over everything, then RECENTLY_JOINED when not ignored, then
        // ignored. Example: vip false, ignored true and type RECENTLY_JOINED fails the second test
        // and gets VipStateBinding.
        if (viewState.vip) {
            if(viewState.ignored){
                val vipBinding =
                    VipStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                vipBinding.setState(viewState)
                return vipBinding
            } else{
                val vipBinding = VipStateAltBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                vipBinding.setState(viewState)
                return vipBinding
            }
        } else if (viewState.type == AccessType.RECENTLY_JOINED && !viewState.ignored) {
            val vipBinding =
                    ProfileRecentlyJoinedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
            vipBinding.setState(viewState)
            return vipBinding
        } else if (viewState.ignored) {
            val vipBinding =
                VipStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            vipBinding.setState(viewState)
            return vipBinding
        }
        // Reached only when none of the earlier layouts applied; isFreeAccess lets the layout tell
        // FREE_ACCESS apart from the other types.
        val itemBinding: NotContactedCtaBinding =
                NotContactedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        itemBinding.setState(viewState)
        itemBinding.ignored = viewState.ignored
        itemBinding.isFreeAccess = viewState.type == AccessType.FREE_ACCESS
        itemBinding.connectButton.setOnClickListener { view: View ->
            onConnectClick(itemBinding, viewState, view)
        }
        itemBinding.infoButton.setOnClickListener { view: View ->
            onTooltipClick(
                    context, topTooltip,
                    bottomTooltip, view
            )
        }

        return itemBinding
    }

    private class TopTooltipSupplier(val context: Context) : () -> Balloon {
        override fun invoke(): Balloon {
            return BalloonUtils.getCustomBalloonForFreeAccessTopListing(context)
        }

    }

    private class BottomTooltipSupplier(val context: Context) : () -> Balloon {
        override fun invoke(): Balloon {
            return BalloonUtils.getCustomBalloonForFreeAccessBottomListing(context)
        }

    }
    /**
     * When the key matches, the stored binding comes back unchanged, still bound to the state
     * object and listeners from the call that built it, even if viewState is a different object.
     */
    override fun findCached(
            context: Context,
            viewState: NotContactedState,
            sceneRoot: ViewGroup
    ): ViewDataBinding {
        if (binding == null || (cacheKey(viewState) != cachedKey)) {
            binding = find(context, viewState, sceneRoot)
            cachedKey = cacheKey(viewState)
        }
        return binding!!
    }

    /**
     * The key folds in vip, ignored and the type's string form, the same inputs find branches on,
     * so any change that could pick another layout also changes the key.
     */
    fun cacheKey(viewState: NotContactedState): String {
        return "NCS${viewState.vip}${viewState.ignored}${viewState.type}"
    }
}

/*
 * Shows or hides the connected-profiles counter based on the states it receives. A
 * HiddenCounterState hides the view and any other CounterState shows it. Events are ignored.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view

import android.content.Context
import android.util.AttributeSet
import app.databinding.ViewBravoZaCounterBinding
import app.state2.StateListener
import app.vallario.CounterState
import app.vallario.HiddenCounterState
import app.vallario.VallaRioBase
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R

/**
 * The connected-profiles counter of phone verification (BravoZaCounterViewModel's states): hidden
 * for HiddenCounterState, shown for a count.
 */
class BravoZaCounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<ViewBravoZaCounterBinding>(context, attrs, defStyleAttr),
    StateListener<CounterState, VallaRioBase> {

    /**
     * The binding is inflated from this layout by BaseFrameLayout.
     */
    override fun getLayoutId(): Int = R.layout.view_connected_profiles_counter

    override fun getTAG(): String = "BravoZaCounterView"

    /**
     * Only visibility changes here. The view is GONE, so it takes no space when hidden, and
     * VISIBLE for any other state.
     */
    override fun onState(state: CounterState) {
        visibility = if (state is HiddenCounterState) GONE else VISIBLE
    }

    /**
     * Events from the same listener need no handling by this view.
     */
    override fun onEvent(event: VallaRioBase) {
    }
}

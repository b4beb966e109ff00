/*
 * Builds the tips screen shown for a ready-to-join state and swaps it into the given parent. bind
 * inflates the layout and pads the options bar and tips sheet for the system bars. It routes the
 * three option clicks and the countdown's onReset callback to the view model as CallEvents, and
 * sends video toggle changes to the isVideoOn callback. The tips list is filled through a lazily
 * built delegation adapter that the binder keeps, so each bind reuses it and replaces its items. A
 * detach listener on the inflated root cancels the timer made in that same bind.
 */
package app.live.eventtips

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Scene
import countdown.CountdownTimerWrapper
import app.databinding.EventTipsBottomsheetBinding
import app.live.eventtips.adapter.TipItem
import app.live.eventtips.adapter.headerDelegate
import app.live.eventtips.adapter.tipDelegate
import app.live.state.CallEvent
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import windowinsets.setOnApplyInsetsListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.CheckableImageNewView

class EventTipsBinder(
    private val viewModel: FenteRioViewModel,
) {
    /**
     * Built on first use by AdapterInitializer and kept for the binder's lifetime, so every bind
     * shares one adapter and each setItems call replaces the items from the previous bind.
     */
    private val adapter by lazy(AdapterInitializer)
    /**
     * Holds the timer from the most recent bind; a new bind overwrites it, so an earlier timer is
     * cancelled only by its own view's detach listener.
     */
    private var countdownTimer: CountdownTimerWrapper? = null

    /**
     * Each call inflates a fresh view tree and a fresh timer, so listeners and insets handling are
     * set up per call; context is the one given to the list's LinearLayoutManager.
     */
    fun bind(
        state: LiveState.NewReadyToJoinState,
        parent: ViewGroup,
        context: Context,
        isVideoOn: (Boolean) -> Unit,
    ) {
        // Inflated with attachToParent false because the Scene at the end of bind is what puts
        // this root into parent.
        val root = EventTipsBottomsheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> =
            BottomSheetBehavior.from(root.layoutEventTipsBottomsheet.bottomSheet)
        // The base peek and spacer heights are read once, before any insets arrive. Each insets
        // pass then adds the bar height to these base values rather than to the last result. For
        // example, a peek of 200 with a 48 bar stays 248 however many times insets are dispatched.
        val initialPeekHeight = bottomSheetBehavior.getPeekHeight()
        val initialSpacerHeight = root.layoutEventTipsBottomsheet.invisibleView.layoutParams.height
        // Local handle for the detach listener below; it stays null until the timer is created
        // further down, so a detach before that cancels nothing.
        var timer: CountdownTimerWrapper? = null

        root.root.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    // Unregisters itself so the cancel runs at most once for this view tree.
                    root.root.removeOnAttachStateChangeListener(this)
                    timer?.cancel()
                }
            },
        )

        // Pads the options bar and the tips sheet so they stay clear of the system bars.
        root.root.setOnApplyInsetsListener { _, insets, initialState ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Status bar height goes on top and navigation bar height on the bottom, with no
            // horizontal padding.
            root.options.root.setPadding(0, statusBarHeight, 0, navigationBarHeight)

            root.layoutEventTipsBottomsheet.invisibleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The spacer below the sheet content grows by the bar height, so content isn't
                // hidden behind the navigation bar.
                height = initialSpacerHeight + navigationBarHeight
            }

            // Bottom padding is twice the bar height, for example 48 becomes 96, leaving the last
            // tip scrollable above the bar.
            root.layoutEventTipsBottomsheet.tipsList.updatePadding(bottom = navigationBarHeight.times(2))

            // Raising the peek by the same bar height keeps the collapsed sheet's visible part the
            // same size above the navigation bar.
            bottomSheetBehavior.setPeekHeight(initialPeekHeight + navigationBarHeight)
        }

        // Each of the three option buttons sends one fixed event and nothing else: first Reset,
        // second Skip, third Start.
        root.options.firstOption.setOnClickListener {
            viewModel.onAction(CallEvent.Reset)
        }

        root.options.optionsRow.secondOption.setOnClickListener {
            viewModel.onAction(CallEvent.Skip)
        }

        root.options.optionsRow.thirdOption.setOnClickListener {
            viewModel.onAction(CallEvent.Start)
        }

        root.options.videoToggle.onCheckedChangeListener =
            object : CheckableImageNewView.OnCheckedChangeListener {
                override fun onCheckedChanged(view: CheckableImageNewView, isChecked: Boolean) {
                    // The id check means only changes reported by the video toggle itself reach
                    // isVideoOn.
                    if (view.id == root.options.videoToggle.id) {
                        isVideoOn(isChecked)
                    }
                }
            }

        // The timer counts down to state.waitTime (seconds). Tick values are discarded, and only
        // completion acts.
        countdownTimer = CountdownTimerWrapper(
            endTimeStamp = state.waitTime,
            onReset = { viewModel.onAction(CallEvent.Reset) },
            onUpdate = TickListener,
        ).also { timer = it }

        root.layoutEventTipsBottomsheet.tipsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EventTipsBinder.adapter
        }

        // The list is fixed: one header followed by five tips, shown in this order by the header
        // and tip delegates.
        adapter.setItems(
            listOf(
                TipItem.Header(title = "Top tips to make the most of \nyour event"),
                TipItem.Tip(
                    title = "Stay in a well lit area",
                    description = "Make sure you are attending the event in an area with good lighting.",
                ),
                TipItem.Tip(
                    title = "Raise your camera",
                    description = "Adjust your camera so that your face is clearly visible on the screen.",
                ),
                TipItem.Tip(
                    title = "Check your mic",
                    description = "Check if the mic is working properly and audio is clear.",
                ),
                TipItem.Tip(
                    title = "Find a quiet place",
                    description = "Choose a secluded corner where the background noise is minimal.",
                ),
                TipItem.Tip(
                    title = "Smile please!",
                    description = "Don’t forget to put on your smile :)",
                ),
            ),
        )

        root.layoutEventTipsBottomsheet.continueButton.setOnClickListener {
            // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the button drops the sheet back to its
            // peek height instead of hiding it.
            bottomSheetBehavior.setState(4)
        }

        // Entering the scene removes parent's current children and adds the inflated root in their
        // place.
        val scene = Scene(
            parent,
            root.root,
        )
        scene.enter()
    }

    /**
     * A single shared instance serves as onUpdate for every timer.
     */
    private object TickListener : (Long) -> Unit {
        override fun invoke(p1: Long) = Unit
    }

    /**
     * The adapter picks the header or tip delegate for each item based on which delegate accepts
     * it.
     */
    private object AdapterInitializer : () -> ListDelegationAdapter<List<TipItem>> {
        override fun invoke() =
            ListDelegationAdapter(
                headerDelegate(),
                tipDelegate(),
            )
    }
}

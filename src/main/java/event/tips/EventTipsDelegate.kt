/*
 * Builds and shows a bottom sheet of joining tips for a ready-to-join live state, inflated into
 * the given parent. It pads the buttons and list, grows a spacer by the window insets, and calls
 * P0 with the insets added. It sends the three buttons' clicks to the view model as CallEvents. It
 * makes a CountdownTimerWrapper whose first callback sends CallEvent.Reset. A detach listener on
 * the inflated root cancels that timer, and the adapter is shared by every view this delegate
 * builds.
 */
package event.tips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Scene
import app.databinding.EventTipsBottomsheetBinding
import app.live.state.CallEvent
import app.live.state.LiveEventViewModel
import app.live.state.LiveState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import countdown.CountdownTimerWrapper
import event.tips.list.EventTip
import event.tips.list.headerDelegate
import event.tips.list.tipDelegate
import windowinsets.setOnApplyInsetsListener

/**
 * One delegate can build views more than once; each view gets its own timer and listeners, but
 * they all share one adapter and one countdownTimer field.
 */
class EventTipsDelegate(
  private val viewModel: LiveEventViewModel
) {

  /**
   * Replaced on each createView; each view's detach listener cancels the timer made with it.
   */
  private var countdownTimer: CountdownTimerWrapper? = null

  /**
   * Made on first use and kept for the delegate's lifetime, so every createView call reuses it and
   * replaces its items.
   */
  private val adapter by lazy {
    ListDelegationAdapter<List<EventTip>>(headerDelegate(), tipDelegate())
  }

  /**
   * The parent becomes the Scene root at the end, so the inflated layout is placed in it there and
   * not by the inflate call.
   */
  fun createView(state: LiveState.NewReadyToJoinState, parent: ViewGroup) {
    val layout = EventTipsBottomsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val sheetBehavior = BottomSheetBehavior.from(layout.layoutEventTipsBottomsheet.bottomSheet)
    // Both base values are read once, before any insets arrive, so each insets pass adds the inset
    // to these values and not to the last adjusted ones.
    val initialPeekHeight = sheetBehavior.p0()
    val initialSpacerHeight = layout.layoutEventTipsBottomsheet.invisibleView.layoutParams.height
    // A local, captured by the detach listener, so each view cancels the timer made for it even
    // after the countdownTimer field points to a newer view's timer.
    var timer: CountdownTimerWrapper? = null

    // Handle cleanups
    val detachStateChangeListener =
      object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}

        override fun onViewDetachedFromWindow(view: View) {
          // The listener removes itself on the first detach, so a view that detaches again later
          // does not cancel its timer a second time.
          layout.root.removeOnAttachStateChangeListener(this)
          timer?.cancel()
        }
      }
    layout.root.addOnAttachStateChangeListener(detachStateChangeListener)

    // Handle window insets
    layout.root.setOnApplyInsetsListener { _, insets, _ ->
      val statusBarHeight = insets.f(
        WindowInsetsCompat.Type.e()
      ).top

      // bottomPadding is used four times: as the buttons' bottom padding, added to the spacer
      // height, doubled as the list's bottom padding (an inset of 24 gives 48), and added to
      // initialPeekHeight for P0.
      val bottomPadding = insets.f(
        WindowInsetsCompat.Type.d()
      ).bottom
      // The left and right padding are set to 0, which replaces any horizontal padding from the
      // layout file.
      layout.buttonsLayout.root.setPadding(0, statusBarHeight, 0, bottomPadding)

      // Set invisible view height
      val sheetLayout = layout.layoutEventTipsBottomsheet

      // The cast needs the spacer's parent to give it MarginLayoutParams; with any other type it
      // throws ClassCastException.
      val invisibleViewLayoutParams = sheetLayout.invisibleView.layoutParams as ViewGroup.MarginLayoutParams
      // Adds the inset to the inflated height, so a height of 48 with an inset of 24 becomes 72
      // however often insets arrive.
      invisibleViewLayoutParams.height = initialSpacerHeight + bottomPadding
      // The params object is assigned back because changing its height field alone does not
      // request a new layout.
      sheetLayout.invisibleView.layoutParams = invisibleViewLayoutParams

      // Add scroll content padding
      sheetLayout.tipsList.setPadding(
        sheetLayout.tipsList.paddingLeft,
        sheetLayout.tipsList.paddingTop,
        sheetLayout.tipsList.paddingRight,
        bottomPadding * 2
      )

      // Raise the sheet by the bottom inset
      sheetBehavior.P0(initialPeekHeight + bottomPadding)
    }

    // Set button action handlers
    layout.buttonsLayout.primaryButton.setOnClickListener { onPrimaryButtonClick(it) }
    layout.buttonsLayout.secondaryButtons.secondaryButton.setOnClickListener { onSecondaryButtonClick(it) }
    layout.buttonsLayout.secondaryButtons.tertiaryButton.setOnClickListener { onTertiaryButtonClick(it) }

    // Start countdown timer
    val waitTime = state.waitTime

    // The new wrapper goes into both the field and the local timer; when waitTime runs out, the
    // first lambda sends Reset, as the primary button does, and the second lambda does nothing.
    countdownTimer = CountdownTimerWrapper(waitTime, { viewModel.onAction(CallEvent.Reset) }, {}).also { timer = it }

    // Setup tips list
    layout.layoutEventTipsBottomsheet.tipsList.layoutManager =
      LinearLayoutManager(layout.layoutEventTipsBottomsheet.tipsList.context)
    layout.layoutEventTipsBottomsheet.tipsList.adapter = adapter
    // The header text has an embedded newline, so its line break does not depend on the screen
    // width.
    adapter.setItems(
      listOf(
        EventTip.Header("Top tips to make the most of \nyour event"),
        EventTip.Item(
          "Stay in a well lit area",
          "Make sure you are attending the event in an area with good lighting."
        ),
        EventTip.Item(
          "Raise your camera",
          "Adjust your camera so that your face is clearly visible on the screen."
        ),
        EventTip.Item("Check your mic", "Check if the mic is working properly and audio is clear."),
        EventTip.Item("Find a quiet place", "Choose a secluded corner where the background noise is minimal."),
        EventTip.Item("Smile please!", "Don\u2019t forget to put on your smile :)")
      )
    )

    // Set expand button action handler
    layout.layoutEventTipsBottomsheet.expandButton.setOnClickListener { onExpandSheetClick(sheetBehavior, it) }

    // Play animation
    val scene = Scene(parent, layout.root)
    scene.a()
  }

  /**
   * The click handlers only forward a CallEvent: primary sends Reset, secondary sends Skip and
   * tertiary sends Start.
   */
  private fun onPrimaryButtonClick(view: View) {
    viewModel.onAction(CallEvent.Reset)
  }

  private fun onSecondaryButtonClick(view: View) {
    viewModel.onAction(CallEvent.Skip)
  }

  private fun onTertiaryButtonClick(view: View) {
    viewModel.onAction(CallEvent.Start)
  }

  private fun onExpandSheetClick(sheetBehavior: BottomSheetBehavior<LinearLayout>, view: View) {
    // Passes STATE_COLLAPSED to U0 on every tap, whatever state the sheet is in.
    sheetBehavior.U0(BottomSheetBehavior.STATE_COLLAPSED)
  }
}

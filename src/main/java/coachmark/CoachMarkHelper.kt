package coachmark

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.yadavshaadi.android.R
import androidx.lifecycle.LifecycleOwner
import tracking.MatchesOnBoardingTracking

/**
 * The coach marks of the matches stack: how to swipe the cards, and where the filters are. Whether
 * a coach mark is due is decided by the caller; each one runs its callback once, when it goes away.
 */
object CoachMarkHelper {

    /** Explains the swipe gestures over the stack; [onComplete] runs when it is closed. */
    fun showSwipeCoachMark(context: Context, onComplete: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.swipe_coach_mark_title)
            .setMessage(R.string.swipe_coach_mark_message)
            .setPositiveButton(R.string.swipe_coach_mark_got_it) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onComplete() }
            .show()
    }

    /**
     * Points at [anchorView] (the matches tab that holds the stack) to show where its filters are.
     * The showing is tracked for [profileType]; [onDismiss] runs when the balloon goes away.
     */
    fun showFilterCoachMark(
        context: Context,
        profileType: ProfileTypeConstants,
        anchorView: View,
        tracking: MatchesOnBoardingTracking,
        onDismiss: () -> Unit
    ) {
        val builder = Balloon.Builder(context)
            .setLayout(R.layout.balloon_tooltip_text)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.5f)
            .setArrowSize(10)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.colorTextPrimary)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenClicked(true)
            .setOnBalloonDismissListener(onDismiss)
        if (context is LifecycleOwner) builder.setLifecycleOwner(context)
        val balloon = builder.build()
        balloon.getContentView().findViewById<TextView>(R.id.tooltip_txt)
            .setText(R.string.filter_coach_mark_message)
        balloon.showAlignBottom(anchorView)
        tracking.track("${profileType.value}_filter_coach_mark_shown")
    }
}

/*
 * Extension helpers on the revamped account-deletion activity read and restore the user's deletion
 * reasons from views inside a container the caller passes in. They also show the screen's toast,
 * dialog, bottom sheet, snackbar and heart animation. Reasons travel as plain values: the radio
 * group maps to an AccountDeleteSubReasonV2 constant, and the checked chips become a comma-joined
 * string of their localized labels. The restore functions take those same forms back, so
 * buildUnhappyReasons pairs with restoreChipSelections, and a sub-reason's constant name pairs
 * with restoreRadioSelection.
 */
package app.accountdelete2

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.feature.account_deletion.revamped.presentation.activity.AccountDeleteActivityRevamped
import com.zalvara.android.feature.account_deletion.revamped.presentation.fragments.AccountDeleteAddPhotoBottomSheet
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteSubReasonV2
import com.zalvara.android.utils.extensions.applyFadeInAnimation
import com.zalvara.android.utils.extensions.applyScaleInAnimation
import com.yadavshaadi.android.R

/**
 * Common view utils for Account Delete
 */

fun AccountDeleteActivityRevamped.findSubReason(reasonSubViewContainer: ViewGroup): AccountDeleteSubReasonV2? {
    // checkedRadioButtonId is -1 when no button is checked, which falls to the else branch and
    // returns null.
    val foundFromElsewhereId = reasonSubViewContainer.findViewById<RadioGroup>(R.id.radioGroupFoundFromElsewhere).checkedRadioButtonId

    val subReason = when (foundFromElsewhereId) {
        R.id.radioOfflineMatchmaker -> AccountDeleteSubReasonV2.OFFLINE_MATCHMAKER
        R.id.radioOtherMatchMakingSites -> AccountDeleteSubReasonV2.OTHER_MATCHMAKING_SITES
        R.id.radioOthers -> AccountDeleteSubReasonV2.OTHERS
        R.id.radioRelativesOrFriends -> AccountDeleteSubReasonV2.RELATIVES_OR_FRIENDS
        else -> null
    }
    return subReason
}

fun AccountDeleteActivityRevamped.buildUnhappyReasons(unHappyReasonSubViewContainer: ViewGroup): String {
    val reasonSb = StringBuilder()
    // Every label gets a trailing comma, so two checked chips A and B give "A,B," with a comma
    // after the last one too.
    fun appendReason(reason: String) {
        reasonSb.append(reason)
        reasonSb.append(",")
    }

    val chipGroup = unHappyReasonSubViewContainer.findViewById<ChipGroup>(R.id.chipGroupUnhappy)
    // Only the four known chip ids add text and any other checked id is skipped, so no matching
    // checked chips returns an empty string.
    chipGroup.checkedChipIds.forEach { chipId ->
        when (chipId) {
            R.id.chipNotEnoughMathces -> appendReason(getString(R.string.not_enough_matches))
            R.id.chipNoResponse -> appendReason(getString(R.string.no_response_from_matches))
            R.id.chipFakeProfiles -> appendReason(getString(R.string.some_profiles_don_t_seem_genuine))
            R.id.chipDifficultToUse -> appendReason(getString(R.string.zalvara_is_difficult_to_use))
            else -> {}
        }
    }

    return reasonSb.toString()
}

fun AccountDeleteActivityRevamped.restoreChipSelections(unHappyReasonSubViewContainer: ViewGroup, reason: String) {
    // Splitting a built string such as "A,B," gives ["A", "B", ""]. Each piece is compared with
    // the current localized labels, and pieces that match none are ignored. Chips are only ever
    // checked here, never unchecked, so a string built under a different locale checks nothing.
    val unselectedChips = reason.split(",")

    unselectedChips.forEach {
        when (it) {
            getString(R.string.not_enough_matches) -> {
                unHappyReasonSubViewContainer.findViewById<Chip>(R.id.chipNotEnoughMathces).isChecked = true
            }
            getString(R.string.no_response_from_matches) -> {
                unHappyReasonSubViewContainer.findViewById<Chip>(R.id.chipNoResponse).isChecked = true
            }
            getString(R.string.some_profiles_don_t_seem_genuine) -> {
                unHappyReasonSubViewContainer.findViewById<Chip>(R.id.chipFakeProfiles).isChecked = true
            }
            getString(R.string.zalvara_is_difficult_to_use) -> {
                unHappyReasonSubViewContainer.findViewById<Chip>(R.id.chipDifficultToUse).isChecked = true
            }
        }
    }
}

fun AccountDeleteActivityRevamped.showPhotoLimitToast(limit: Int) {
    Toast(this).apply {
        // Inflating with a null parent gives a detached view that becomes the toast's whole
        // content, and the formatted limit message is written into its textView.
        view = LayoutInflater.from(this@showPhotoLimitToast).inflate(R.layout.toast_chip_red, null, false)
        view?.findViewById<TextView>(R.id.textView)?.text = getString(R.string.only_amount_of_photo_can_be_selected, limit)
        this.duration = Toast.LENGTH_SHORT
        show()
    }
}

fun AccountDeleteActivityRevamped.restoreRadioSelection(offlineOnlineSelectionViewContainer: ViewGroup, reason: String) {
    // The accepted strings equal the AccountDeleteSubReasonV2 constant names used in
    // findSubReason. Anything else maps to -1 and leaves the group untouched.
    val id = when (reason) {
        "OTHERS" -> R.id.radioOthers
        "OTHER_MATCHMAKING_SITES" -> R.id.radioOtherMatchMakingSites
        "OFFLINE_MATCHMAKER" -> R.id.radioOfflineMatchmaker
        "RELATIVES_OR_FRIENDS" -> R.id.radioRelativesOrFriends
        else -> -1
    }

    if (id != -1) {
        offlineOnlineSelectionViewContainer.findViewById<RadioButton>(id).isChecked = true
    }
}

fun AccountDeleteActivityRevamped.playHeartAnimation(parentView: ViewGroup, onAnimationEnd: () -> Unit) {
    val set = AnimatorSet()
    val circleView = parentView.findViewById<View>(R.id.animationView)
    // The circle view is scaled from 1x to 200x on both axes, and the two animations play together
    // so it grows evenly.
    val scaleOut = circleView.applyScaleInAnimation(property = "scaleY", from = 1.0f, to = 200.0f)
    val scaleOutX = circleView.applyScaleInAnimation(property = "scaleX", from = 1.0f, to = 200.0f)
    // The 800 ms duration set on the AnimatorSet applies to each child animation, and the whole
    // sequence waits 200 ms before starting.
    set.startDelay = 200
    set.duration = 800
    set.play(scaleOut).with(scaleOutX)

    // The heart and background fade-ins start together only after the vertical scale has finished.
    set.play(parentView.findViewById<View>(R.id.ivHeart).applyFadeInAnimation(0L)).with(parentView.findViewById<View>(R.id.ivBackground).applyFadeInAnimation(0L)).after(scaleOut)
    set.start()

    // The callback runs both on normal end and on cancel, so the caller proceeds whether the
    // animation completed or was stopped.
    set.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            onAnimationEnd.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    })
}

fun AccountDeleteActivityRevamped.showAddPhotoSheet(onMediaOptionSelected: (String) -> Unit) {
    AccountDeleteAddPhotoBottomSheet().apply {
        // The option string chosen in the sheet is passed straight to the caller.
        setOnOptionSelected { mediaOption ->
            onMediaOptionSelected(mediaOption)
        }
        // The class's simple name is used as the fragment tag.
        show(supportFragmentManager, AccountDeleteAddPhotoBottomSheet::class.simpleName)
    }
}

fun AccountDeleteActivityRevamped.showDeletePhotoDialog(onDeletePhoto: () -> Unit) {
    val alertBuilder = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V3).apply {
        setTitle(getString(R.string.delete_photo))
        setMessage(getString(R.string.are_you_sure_you_want_to_delete_your_photo))
        // Only the positive button runs onDeletePhoto, and the negative button just dismisses the
        // dialog.
        setPositiveButton(getString(R.string.delete_photo)) { _, _ ->
            onDeletePhoto.invoke()
        }
        setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
    }
    alertBuilder.create().show()
}

fun AccountDeleteActivityRevamped.showSnackbar(message: String) {
    with(
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    ) {
        // The snackbar's text view is looked up by id and recoloured white before the snackbar is
        // shown.
        this.view.also {
            val textView = it.findViewById<TextView>(com.cometchat.pro.R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
        }
        show()
    }
}

package mobileverification

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.snackbar.Snackbar
import com.yadavshaadi.android.R
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.NumberVerificationCases
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The screen case of a verification reg type; unknown types are treated as 1001. */
fun toNumberVerificationCase(regType: Int): NumberVerificationCases = when (regType) {
    1002 -> NumberVerificationCases.USER_CLICKED_ON_VERIFY_PAGE
    1003 -> NumberVerificationCases.VERIFY_NUMBER_AS_STOP_PAGE
    1004 -> NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS
    1005 -> NumberVerificationCases.HIDE_LATER_PRIVACY
    1006 -> NumberVerificationCases.NUMBER_VERIFY_GAMIFICATION
    else -> NumberVerificationCases.FIRST_TIME_REG_USER
}

/** The layer's phone privacy choices as the screen's selections (id, label, flags, tooltip). */
fun PrivacyPhoneSettingsLayer.toPrivacySelections(): List<PrivacySelection> =
    list.map {
        PrivacySelection(
            textId = it.id.orEmpty(),
            phoneStatus = it.text.orEmpty(),
            isSelected = it.isSelected,
            isDisabled = it.isDisabled,
            toolTip = it.tooltip,
        )
    }

/** The chosen selection as the settings item returned to the caller; null stays null. */
fun PrivacySelection?.toPrivacySettingItem(): PrivacySettingItem? = this?.let { selection ->
    PrivacySettingItem().apply {
        label = selection.phoneStatus
        value = selection.textId
        isSelected = true
    }
}

/**
 * Shows [message] in the verification error dialog, which closes by itself after five seconds
 * (the job runs in [coroutineScope], so it stops with the screen). Nothing shows without a
 * context.
 */
fun showErrorDialog(coroutineScope: CoroutineScope, message: String, lifecycleContext: Context?) {
    val context = lifecycleContext ?: return
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.number_verification_error_mesage_dialog_subtitle_layout)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.findViewById<TextView>(R.id.txtSubtitle)?.text = message
    dialog.setCancelable(false)
    dialog.show()
    coroutineScope.launch {
        delay(5000L)
        if (dialog.isShowing) dialog.dismiss()
    }
}

/**
 * Shows the "number verified" dialog for two seconds, then closes it and calls [onFinish]. When
 * the activity is already finishing, only [onFinish] runs after the delay.
 */
fun showVerificationSuccessDialog(coroutineScope: CoroutineScope, lifecycleContext: Context, onFinish: () -> Unit) {
    val dialog = AppCompatDialog(lifecycleContext, R.style.NumberVerificationDialog)
    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.layout_number_verification_dialog)
    dialog.setCancelable(false)
    val finishing = (lifecycleContext as? Activity)?.isFinishing == true
    if (!finishing) dialog.show()
    coroutineScope.launch {
        delay(2000L)
        if (dialog.isShowing) dialog.dismiss()
        onFinish()
    }
}

/** A long snackbar with [message] at the bottom of the activity's content. */
fun showSnackbar(message: String, lifecycleContext: Activity) {
    val snackbar = Snackbar.make(lifecycleContext.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.setTextColor(Color.WHITE)
    snackbar.show()
}

/*
 * Builds preconfigured dialogs for common prompts: info messages, yes/no questions, free-text
 * input, item lists, a progress dialog and a blocking loading spinner. Each factory fills an
 * AlertDialog.Builder, sets a title through setThemedTitle where one is given, wires the button
 * callbacks and returns the created dialog without showing it, except showLoadingDialog, which
 * shows its dialog itself. The two input dialogs inflate the send_email layout, prefill its
 * EditText, hide the soft keyboard before handing the typed text to the caller, and pass the
 * created dialog to ZalvaraUtils.enableKeyboardForEditableDialog.
 */
package com.zalvara.android.utils

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.yadavshaadi.android.R

object DialogUtils {

    /**
     * Colors the title by putting the colorTextPrimary integer into a legacy HTML font tag and
     * parsing it with Html.fromHtml, so any markup inside title is also interpreted as HTML. An
     * empty title returns early and leaves the builder with no title, which is how createDialog's
     * default "" produces an untitled dialog.
     */
    private fun setThemedTitle(builder: AlertDialog.Builder, title: String) {
        if (title.isEmpty()) return
        val color = ContextCompat.getColor(builder.context, R.color.colorTextPrimary)
        builder.setTitle(Html.fromHtml("<font color=$color>$title</font>", Html.FROM_HTML_MODE_LEGACY))
    }

    /**
     * A null title skips the title entirely, and a null listener is replaced by one that only
     * dismisses the dialog.
     */
    fun createSimpleInfoDialog(context: Context, title: String?, message: String, positiveButtonText: String,
                               listener: DialogInterface.OnClickListener?): Dialog {
        val builder = AlertDialog.Builder(context)
        if (title != null) setThemedTitle(builder, title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, listener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        return builder.create()
    }

    /**
     * The positive lambda receives the EditText content ("" when nothing was typed) together with
     * the DialogInterface. The negative button is added only when showNegativeBtn is true, and a
     * null negativelistener falls back to dismiss(). With showSaveDraft false the cb_save_draft
     * checkbox is hidden.
     */
    fun createInputTextDialog(context: Context, title: String, inpuTextPrefill: String = "", positiveButtonText: String = context.getString(R.string.abc_action_mode_done),
                              positivelistener: (String, DialogInterface) -> Unit, negativeButtonText: String? = context.getString(R.string.dialog_btn_cancel),
                              negativelistener: ((DialogInterface) -> Unit)? = { it.dismiss() },
                              showSaveDraft: Boolean = true, showNegativeBtn: Boolean = true): Dialog {
        val builder: AlertDialog.Builder
        // The MyDialog style is applied only when ZalvaraUtils.isPhoneVerLolipop is true.
        if (ZalvaraUtils.isPhoneVerLolipop()) {
            builder = AlertDialog.Builder(context, R.style.MyDialog)
        } else {
            builder = AlertDialog.Builder(context)
        }
        builder.setTitle(title)

        val inflater = LayoutInflater.from(context)
        // With a null root the attachToRoot flag has no parent to attach to, so inflate returns
        // the layout's own root view, which the builder then hosts as custom content.
        val dialogView = inflater.inflate(R.layout.send_email, null, true)
        builder.setView(dialogView)

        val editText = dialogView.findViewById(R.id.composeemail) as EditText
        editText.setText(inpuTextPrefill)
        // Moves the cursor to the end of the prefill, e.g. "Hi" puts it at index 2, so typing
        // appends instead of inserting at the start.
        editText.setSelection(editText.text.length)

        val cb_save = dialogView.findViewById<CheckBox>(R.id.cb_save_draft)
        if(!showSaveDraft) {
            cb_save.visibility= View.GONE
        }

        builder.setPositiveButton(positiveButtonText) { dialog, which ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is closed through the EditText's window token before the callback runs,
            // so it does not stay open once the dialog goes away.
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            positivelistener.invoke(if (TextUtils.isEmpty(editText.text.toString()))
                ""
            else
                editText.text.toString(), dialog)
        }
        // invoke returns Unit, which is never null, so the elvis branch runs only when
        // negativelistener itself is null.
        if (showNegativeBtn) builder.setNegativeButton(negativeButtonText, { dialog, which -> return@setNegativeButton negativelistener?.invoke(dialog) ?: dialog.dismiss() })
        val dialog = builder.create()
        // Needs the created dialog instance, so it must come after create() and before the caller
        // shows the dialog.
        ZalvaraUtils.enableKeyboardForEditableDialog(dialog)
        return dialog
    }

    /**
     * Used by the interface-based createInputTextDialog overload; onSubmit receives the entered
     * text, or "" when the field is empty.
     */
    interface InputTextDialogCallback {
        fun onSubmit(textValue: String)
    }

    /**
     * Given a prompt, it creates a dialog with two action buttons and returns dialog instance
     */
    fun createBinaryDialog(context: Context, title: String, message: String, positiveButtonText: String = context.getString(R.string.dialog_btn_yes),
                           negativeButtonText: String = context.getString(R.string.dialog_btn_no),
                           positiveListener: (DialogInterface) -> Unit = { it.dismiss() },
                           negativeListener: (DialogInterface) -> Unit = { it.dismiss() }): Dialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        // The title always goes through setThemedTitle, so passing "" gives a dialog with no
        // title. Both listeners default to dismiss().
        setThemedTitle(builder, title)
        builder.setNegativeButton(negativeButtonText, { dialog, _ -> return@setNegativeButton negativeListener.invoke(dialog) })
        builder.setPositiveButton(positiveButtonText, { dialog, _ -> return@setPositiveButton positiveListener.invoke(dialog) })
        return builder.create()
    }

    /**
     * Listener-object variant: unlike the lambda overload, the title may be null, which skips it,
     * and neither listener has a default.
     */
    fun createBinaryDialog(context: Context, title: String?, message: String, positiveButtonText: String,
                           negativeButtonText: String, positiveListener: DialogInterface.OnClickListener,
                           negativeListener: DialogInterface.OnClickListener): Dialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        if (title != null) {
            setThemedTitle(builder, title)
        }
        builder.setNegativeButton(negativeButtonText, negativeListener)
        builder.setPositiveButton(positiveButtonText, positiveListener)
        return builder.create()
    }

    /**
     * The default title "" reaches setThemedTitle and is dropped there, so callers can omit the
     * title. The button defaults to the okay string and a dismissing listener.
     */
    fun createDialog(context: Context, title: String = "", message: String,
                     positiveButtonText: String = context.getString(R.string.dialog_btn_okay),
                     listener: (DialogInterface) -> Unit = { it.dismiss() }): Dialog {
        val builder = AlertDialog.Builder(context)
        setThemedTitle(builder, title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, { dialog, which -> return@setPositiveButton listener.invoke(dialog) })
        return builder.create()
    }

    /**
     * Interface-callback variant of the input dialog: the negative button is always added with the
     * given listener, and the save-draft checkbox keeps its inflated visibility.
     */
    fun createInputTextDialog(context: Context, title: String, inpuTextPrefill: String, positiveButtonText: String, positiveCallback: InputTextDialogCallback, negativeButtonText: String, negativelistener: DialogInterface.OnClickListener): Dialog {
        val builder: AlertDialog.Builder
        if (ZalvaraUtils.isPhoneVerLolipop()) {
            builder = AlertDialog.Builder(context, R.style.MyDialog)
        } else {
            builder = AlertDialog.Builder(context)
        }
        builder.setTitle(title)

        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.send_email, null, true)
        builder.setView(dialogView)

        val editText = dialogView.findViewById(R.id.composeemail) as EditText
        editText.setText(inpuTextPrefill)
        editText.setSelection(editText.text.length)

        builder.setPositiveButton(positiveButtonText, { dialog, _ ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            positiveCallback.onSubmit(if (TextUtils.isEmpty(editText.text.toString())) "" else editText.text.toString())
            // Dismissal comes after onSubmit returns, so the callback still runs while the dialog
            // is showing.
            dialog.dismiss()
        })
        builder.setNegativeButton(negativeButtonText, negativelistener)
        val dialog = builder.create()
        ZalvaraUtils.enableKeyboardForEditableDialog(dialog)
        return dialog
    }

    /**
     * The listener's which argument is the index into list, e.g. tapping the third entry passes 2.
     * A null title skips the title.
     */
    fun createListDialog(context: Context, title: String?, list: Array<String>, listener: DialogInterface.OnClickListener): Dialog {
        val builder = AlertDialog.Builder(context)
        if (title != null) {
            setThemedTitle(builder, title)
        }
        builder.setItems(list, listener)
        return builder.create()
    }

    /**
     * Returned unshown, so the caller must call show(). Unlike showLoadingDialog, a back press or
     * an outside touch can cancel it.
     */
    fun createProgressDialog(context: Context, message: String): ProgressDialog {
        val dialog = ProgressDialog(context, 0)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(message)
        return dialog
    }

    /**
     * The content is replaced only after show(), because ProgressDialog builds its own view during
     * the first show() and would overwrite an earlier setContentView. The window is made
     * transparent around the progress_dialog layout. Back presses and outside touches cannot
     * cancel it, so the caller must dismiss it.
     */
    fun showLoadingDialog(context: Context): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.show()
        dialog.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.progress_dialog)
            isIndeterminate = true
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        return dialog
    }
}

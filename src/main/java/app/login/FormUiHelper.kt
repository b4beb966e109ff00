/*
 * Groups stateless helpers for login form widgets: soft keyboard control, deferred smooth
 * scrolling of a ScrollView, typeface swaps, a show/hide toggle for password fields, a styled
 * Snackbar and a non-cancelable alert. The password toggle drives the longest path. It flips the
 * field's input type, moves the cursor to the end, then calls applyPasswordTheme. That method
 * picks the hint or text typeface from two reference fields, depending on whether the field is
 * blank. The public scroll helpers post their work 100 ms later on the view's queue, then call the
 * private scroll routines.
 */
package app.login

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.utils.Utils
import com.yadavshaadi.android.R

object FormUiHelper {

    fun hideKeyboard(context: Context, view: View?) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A null view passes a null window token to hideSoftInputFromWindow.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showKeyboard(context: Context, view: View?) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun scrollToBottomDelayed(scrollView: ScrollView?) {
        // A null scroll view skips the post entirely; otherwise the scroll runs 100 ms later on
        // the UI thread through postDelayed.
        scrollView?.let { view ->
            view.postDelayed({
                scrollToBottom(view)
            }, 100)
        }
    }

    fun scrollToPositionDelayed(scrollView: ScrollView?, position: Int?) {
        // The position is a relative offset for smoothScrollBy and must be non-null when the post
        // runs, since scrollToPosition unwraps it with !!.
        scrollView?.let { view ->
            view.postDelayed({
                scrollToPosition(view, position)
            }, 100)
        }
    }

    fun setErrorHintStyle(textInputLayout: TextInputLayout?) {
        textInputLayout?.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
    }

    fun applyPasswordTheme(editText: AppCompatEditText, editTextForTextTheme: EditText, editTextForHintTheme: EditText) {
        // Blank text, including whitespace only, takes the hint reference's typeface; any other
        // text takes the text reference's typeface.
        if (Utils.getText(editText).isBlank()) {
            applyTypeface(editText, editTextForHintTheme)
        } else {
            copyTypeface(editText, editTextForTextTheme)
        }
    }

    fun codePointToString(unicode: Int): String {
        // Character.toChars returns two UTF-16 chars for code points above 0xFFFF (0x1F600 gives a
        // surrogate pair) and one char otherwise; an invalid code point makes it throw
        // IllegalArgumentException.
        return String(Character.toChars(unicode))
    }

    fun showSnackbar(view: View, message: String?) {
        // A null message shows nothing; otherwise the Snackbar's text view is made bold, white and
        // up to three lines before show() is called.
        if (message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                (this.view.findViewById<View>(com.cometchat.pro.R.id.snackbar_text) as TextView).apply {
                    setTypeface(null, Typeface.BOLD)
                    maxLines = 3
                    setTextColor(Color.WHITE)
                }
            }.also {
                it.show()
            }
        }
    }

    fun showAlertDialog(context: Context, title: String, message: String) {
        AlertDialog.Builder(context, R.style.MyDialog).apply {
            setTitle(title)
            setMessage(message)
            // Back presses and outside taps leave the dialog open, so only the OK button closes
            // it, and its handler adds nothing to the default dismissal.
            setCancelable(false)
            setPositiveButton("OK") { dialog, which ->
                onDialogOkClicked(dialog, which)
            }
            create().show()
        }
    }

    private fun scrollToBottom(scrollView: ScrollView) {
        // The delta is the last child's bottom plus bottom padding minus the visible bottom edge.
        // With child bottom 1500, padding 20, scrollY 200 and height 800, it scrolls 1520 - 1000 =
        // 520 pixels down. The view needs at least one child.
        scrollView.smoothScrollBy(
            0,
            scrollView.getChildAt(scrollView.childCount - 1).bottom +
                    scrollView.paddingBottom -
                    (scrollView.scrollY + scrollView.height)
        )
    }

    private fun scrollToPosition(scrollView: ScrollView, position: Int?) {
        // Scrolls by this many pixels from the current position rather than to an absolute one; a
        // null position throws at the !!.
        scrollView.smoothScrollBy(0, position!!)
    }

    private fun moveCursorToEnd(editText: EditText) {
        editText.setSelection(Utils.getText(editText).length)
    }

    fun applyTypeface(from: EditText?, target: EditText?) {
        // The typeface is copied from target into from; a null from skips the assignment, and a
        // null target assigns a null typeface.
        from?.typeface = target?.typeface
    }

    private fun copyTypeface(from: EditText, target: EditText) {
        from.typeface = target.typeface
    }

    private fun onDialogOkClicked(dialog: DialogInterface, which: Int) {
        // No action needed
    }
    fun togglePasswordVisibility(editText: AppCompatEditText, tvToShowAndHide: TextView, editTextForTextTheme: EditText, editTextForHintTheme: EditText) {
        // Only the exact TEXT|PASSWORD combination counts as hidden; any other input type,
        // including one with extra flags, falls to the else branch and becomes a password field.
        if (editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            // The label names the next action, so visible text offers Hide and hidden text offers
            // Show.
            tvToShowAndHide.text = "Hide"
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
            // Move cursor to the end
            moveCursorToEnd(editText)
            // The typeface is reapplied after the input type changes, so the field again follows
            // applyPasswordTheme's blank or non-blank choice.
            applyPasswordTheme(editText, editTextForTextTheme, editTextForHintTheme)
        } else {
            tvToShowAndHide.text = "Show"
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Move cursor to the end
            moveCursorToEnd(editText)
            applyPasswordTheme(editText, editTextForTextTheme, editTextForHintTheme)
        }
    }
}

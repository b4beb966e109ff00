/*
 * Selects all of an OTP box's text on click, posting the selection to the view's queue so it runs
 * after the click is handled.
 */
package app.accountdelete2

import android.view.View
import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText

internal class OtpBoxClickListener(private val text : CutCopyPasteEditText) : View.OnClickListener{
    override fun onClick(v: View) {
        text.post(SelectAllRunnable(text))

    }

    class SelectAllRunnable(private val text : CutCopyPasteEditText) : Runnable{
        override fun run() {
            text.selectAll()
        }
    }
}

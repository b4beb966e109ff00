/*
 * Shows a title-less dialog with a dimmed background and one message line. The line starts with a
 * default text, and each showMessage call can replace it before the dialog appears.
 */
package progressdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.resources.R

class MessageProgressDialog(context: Context,private val defaultText: String):
    Dialog(context, R.style.Theme_Zalvara_AlertDialogBox) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(R.layout.layout_progress_dialog)
        findViewById<TextView>(R.id.textView_progress_message).text = defaultText
    }

    /**
     * The dismiss listener is replaced on every call and is set after show(), so the onDismiss
     * from the latest call is the one that runs.
     */
    fun showMessage(text:String = defaultText, onDismiss: (dialogInterface: DialogInterface) -> Unit = {}){
        findViewById<TextView>(R.id.textView_progress_message).text = text
        show()
        setOnDismissListener { onDismiss(it) }
    }
}

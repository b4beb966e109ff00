/*
 * Builds the dialog's whole content in code, as a vertical column of spinner and text.
 */
package com.zalvara.android.feature.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A dimmed, untitled progress dialog with a message under the spinner, e.g. "Processing payment".
 */
class CustomDimProgressTextDialog(context: Context, message: String) : Dialog(context) {
    init {
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent frame leaves only the spinner and text over the dimmed screen.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = message
                // White, because there is no panel behind the text, only the dimmed screen.
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            })
        })
    }
}

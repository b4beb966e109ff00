/*
 * Shows a dialog with no title bar, a transparent window background and a dimmed backdrop, using
 * the mydialog_light layout as its content.
 */
package com.zalvara.android.feature.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.yadavshaadi.android.R

class CustomDimLightProgressDialog(context: Context) : Dialog(context) {
    init {
        // The title feature has to be turned off before setContentView, which is why it comes
        // first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(R.layout.mydialog_light)
    }
}

package com.zalvara.android.feature.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.yadavshaadi.android.R

/**
 * The spinner screens show while they wait: a transparent, untitled window that dims what is
 * behind it. Fragments pass their (nullable) context; it must be attached by then.
 */
class CustomDimProgressDialog(context: Context?) : Dialog(requireNotNull(context)) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(R.layout.mydialog_light)
    }
}

package kotlinx.android.synthetic.main.layout_need_more_help_c.view

import android.view.View
import android.widget.TextView
import com.yadavshaadi.android.R

/*
 * The view of R.layout.layout_need_more_help_c that NeedMoreHelpDelegate reads through the synthetic
 * view accessors (the Kotlin Android Extensions plugin, which no longer exists, wrote these): looked up by id.
 */

val View.tv_phone_number: TextView
    get() = findViewById(R.id.tv_phone_number)

/*
 * Turns any dialog button click into onChoice with the last value given to setChecked, false until
 * set.
 */
package app.profile.actions

import android.content.DialogInterface

abstract class BooleanClickListener : DialogInterface.OnClickListener {

    private var checked: Boolean = false

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        onChoice(checked)
    }

    abstract fun onChoice(isChecked: Boolean)
}

/*
 * Base dialog fragment that keeps the radio buttons it builds in one list and makes them act as an
 * exclusive group by hand.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

import android.widget.RadioButton
import androidx.fragment.app.DialogFragment

open class BaseZalvaraMeetSettingFragment : DialogFragment(), BelleDexSetup {
    protected var radioButtonList: MutableList<RadioButton> = mutableListOf()

    fun getMeetRadioButton(meetRadioButtonConfig: MeetRadioButtonConfig): RadioButton {
        return requireContext().getMeetRadioButton(meetRadioButtonConfig)
    }

    /**
     * Unchecks every listed button except the one with this id; it leaves that one as it is,
     * relying on the click itself to have checked it.
     */
    protected fun selectFromGroup(id: Int) {
        radioButtonList.forEach {
            if (it.id != id) {
                it.isChecked = false
            }
        }
    }
}

/*
 * Default helper extensions that turn a list of SettingItem entries into a column of styled radio
 * buttons. setUpSettings is the entry point: it clears the container, then for each item builds a
 * MeetRadioButtonConfig, creates the button through getMeetRadioButton, attaches the shared click
 * listener, records the button in the caller's list and lays it out with addRadioButton. Margins
 * are left to a MeetOptionsMarginHandler, which gets each item's index and the list size. Because
 * these are interface members, any implementing class, such as a fragment, can call them directly.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import com.zalvara.android.feature.chat.meet.model.SettingItem
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.ui.views.MeetOptionsMarginHandler
import com.zalvara.android.feature.chat.meet.ui.views.BelleDexOptionView
import com.yadavshaadi.android.R

interface BelleDexSetup {
    fun LinearLayout.addRadioButton(
        radioButton: RadioButton,
        index: Int,
        sizeOfList: Int,
        meetOptionsMarginHandler: MeetOptionsMarginHandler
    ) {
        // Screen density goes to the margin handler along with the position, so a margin can
        // depend on both the scale and where the item sits in the list.
        val density = context.resources.displayMetrics.density
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        meetOptionsMarginHandler.setMarginItem(layoutParams, density, index, sizeOfList)
        radioButton.layoutParams = layoutParams
        addView(radioButton)
        // Multi-line labels are aligned to the top once the button has been laid out
        post {
            if (radioButton.lineCount > 1) {
                radioButton.gravity  = Gravity.TOP
            }
        }
    }

    fun Context.getMeetRadioButton(
        meetRadioButtonConfig: MeetRadioButtonConfig
    ): RadioButton {
        ContextThemeWrapper(this, R.style.Widget_Zalvara_RadioButton_Meet_Settings)
        // The style is passed as defStyleRes, with no attribute set and no defStyleAttr, so the
        // button takes its look from that style alone.
        return BelleDexOptionView(
            this,
            null,
            0,
            R.style.Widget_Zalvara_RadioButton_Meet_Settings
        ).apply {
            isRecommended = meetRadioButtonConfig.isRecommended
            setTextSize(16f)
            isChecked = meetRadioButtonConfig.isSelected
            text = meetRadioButtonConfig.text
            tag = meetRadioButtonConfig.tag
            // A fresh id for each button lets selectFromGroup tell the clicked button apart from
            // the others.
            id = View.generateViewId()
        }
    }

    fun List<SettingItem>.setUpSettings(
        container: LinearLayout,
        videoSettings: VideoSettings,
        radioButtonList: MutableList<RadioButton>,
        context: Context = container.context,
        radioOnClick: View.OnClickListener,
        meetOptionsMarginHandler: MeetOptionsMarginHandler
    ) {
        container.removeAllViews()

        // A button starts checked when the item's first value equals the current setting, and that
        // first value also becomes its tag, or an empty string when the item has no values; with
        // setting "x", an item whose values begin with "x" is checked and tagged "x".
        forEachIndexed { index, item ->
            val radioButtonConfig = MeetRadioButtonConfig(
                isSelected = item.value?.get(0) == videoSettings.setting,
                isRecommended = item.isRecommended,
                tag = item.value?.get(0) ?: "",
                text = item.displayValueTrimmed
            )
            val meetRadioButton = context.getMeetRadioButton(radioButtonConfig).apply {
                setOnClickListener(radioOnClick)
            }
            // Each button is added here in item order, so the caller's list holds every button for
            // later checking and unchecking.
            radioButtonList.add(meetRadioButton)
            container.addRadioButton(meetRadioButton, index, size, meetOptionsMarginHandler)
        }
    }
}

package matchpooldelegates

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.rensato.suggestions.RensaToAction
import app.rensato.suggestions.RensaToOptionDelegates
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.feature.custom.rangebarwithlabel.OnRangeChangedListener
import com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar
import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import rensato.fromDisplayValue
import rensato.fromValue2
import rensato.maxValue2
import rensato.minValue2
import rensato.rangeDisplayText
import rensato.setFromValue2
import rensato.setToValue2
import rensato.toDisplayValue
import rensato.toValue2

/** The list adapter of the contact-filter / partner-preference screen. */
typealias RensaToAdapter<T> = adapter.TabItem<T>

private typealias Options = List<RensaToOptionUI>

private fun View.padSides(spacing: Int) = setPadding(spacing, 0, spacing, 0)

/**
 * The rows of age and height (SLIDEROPTION): a range bar between the field's bounds. The bounds
 * of an age range depend on the member's gender (the partner's legal age).
 */
class BaseSelectionViewModel(private val gender: String) {

    /** Each drag of the bar ends by handing the changed field to [onDismiss] to be saved. */
    fun setOnDismiss(onDismiss: (RensaToOptionUI) -> Unit, spacing: Int): AdapterDelegate<Options> =
        adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
            R.layout.list_item_pp_cf_range,
            on = { item, _, _ -> item.flags.contentType == "SLIDEROPTION" }
        ) {
            itemView.padSides(spacing)
            val title = findViewById<TextView>(R.id.range_title)
            val value = findViewById<TextView>(R.id.range_value)
            val bar = findViewById<RangeSeekBar>(R.id.range_bar)
            bar.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                    if (!isFromUser) return
                    item.setFromValue2(leftValue.toInt())
                    item.setToValue2(rightValue.toInt())
                    view?.leftSeekBar?.setIndicatorText(item.fromDisplayValue(gender))
                    view?.rightSeekBar?.setIndicatorText(item.toDisplayValue)
                    value.text = item.rangeDisplayText(gender)
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    onDismiss(item)
                }
            })
            bind {
                title.text = item.display_value
                value.text = item.rangeDisplayText(gender)
                bar.setRange(item.minValue2(gender), item.maxValue2, item.range.minRange)
                bar.setProgress(item.fromValue2(gender), item.toValue2)
                bar.leftSeekBar?.setIndicatorText(item.fromDisplayValue(gender))
                bar.rightSeekBar?.setIndicatorText(item.toDisplayValue)
            }
        }
}

/** The "MORE" row while the list is cut off: tapping it shows every field. */
fun createShowAllDelegate(onShowAll: () -> Unit, spacing: Int): AdapterDelegate<Options> =
    adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
        R.layout.list_item_pp_cf_show_all,
        on = { item, _, _ -> item.key == "MORE" }
    ) {
        itemView.padSides(spacing)
        findViewById<Button>(R.id.show_all_button).setOnClickListener { onShowAll() }
    }

/**
 * The income field (INCOMEOPTION): its range as text; a tap opens the income screen, or the
 * upgrade when the field is locked.
 */
fun createFieldDelegate(callback: (RensaToAction) -> Unit, spacing: Int): AdapterDelegate<Options> =
    adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
        R.layout.list_item_pp_cf_field,
        on = { item, _, _ -> item.flags.contentType == "INCOMEOPTION" }
    ) {
        itemView.padSides(spacing)
        val title = findViewById<TextView>(R.id.field_title)
        val value = findViewById<TextView>(R.id.field_value)
        itemView.setOnClickListener {
            callback(
                if (item.flags.displayMode == DisplayMode.LOCKED) RensaToAction.ShowPremium(item)
                else RensaToAction.OptionSelected(item)
            )
            callback(RensaToAction.FieldClicked(item))
        }
        bind {
            title.text = item.display_value
            value.text = RensaToOptionDelegates.formatSelectedValues(item)
            callback(RensaToAction.FieldViewed(item))
        }
    }

/** A field whose values are still being fetched (PROGRESSOPTION). */
fun createProgressDelegate(spacing: Int): AdapterDelegate<Options> =
    adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
        R.layout.list_item_pp_cf_field,
        on = { item, _, _ -> item.flags.contentType == "PROGRESSOPTION" }
    ) {
        itemView.padSides(spacing)
        val title = findViewById<TextView>(R.id.field_title)
        val value = findViewById<TextView>(R.id.field_value)
        bind {
            title.text = item.display_value
            value.text = "…"
        }
    }

/** A line between groups of fields (DIVIDEROPTION). */
fun createDividerDelegate(): AdapterDelegate<Options> =
    adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
        R.layout.list_item_pp_selection_divider,
        on = { item, _, _ -> item.flags.contentType == "DIVIDEROPTION" }
    ) {}

/** A note under the fields (FOOTEROPTION), or the screen's note over them (SCREEN_INTENT_2): the row's text. */
fun createFooterDelegate(spacing: Int): AdapterDelegate<Options> =
    adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
        R.layout.list_item_pp_selection_placeholder,
        on = { item, _, _ -> item.flags.contentType == "FOOTEROPTION" || item.flags.contentType.startsWith("SCREEN_INTENT") }
    ) {
        itemView.padSides(spacing)
        val text = findViewById<TextView>(R.id.selection_placeholder)
        bind { text.text = item.display_value }
    }

/*
 * Shows up to four short texts in an upper and a lower row, each row pairing a first and a second
 * text with a separator. Texts come from XML attributes at construction, or later from setData.
 * Both paths store the pairs and call updateViews, which hides any null or empty text and sets the
 * others.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.WidgetQuickInfoBinding
import com.zalvara.android.ZalvaraStyleables

class WidgetQuickInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: WidgetQuickInfoBinding = WidgetQuickInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * first and second map to the row's first and second text views; null and empty both mean
     * hidden.
     */
    private var upperTexts = Pair<String?,String?>(null, null)
    private var lowerTexts = Pair<String?,String?>(null, null)

    init {
        // Indices 0–3 of the WidgetQuickInfo styleable are taken below as lower first, lower
        // second, upper first and upper second.
        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, ZalvaraStyleables.WidgetQuickInfo, 0, 0)
        readAttributes(array)
        init()
    }

    /**
     * Every hide helper also hides its row's separator, while only the show-first helpers make it
     * visible again.
     */
    private fun hideLowerFirst() {
        binding.lowerFirstText.visibility = GONE
        binding.lowerSeparator.visibility = GONE
    }

    private fun hideLowerSecond() {
        binding.lowerSecondText.visibility = GONE
        binding.lowerSeparator.visibility = GONE
    }

    private fun hideUpperFirst() {
        binding.upperFirstText.visibility = GONE
        binding.upperSeparator.visibility = GONE
    }

    private fun hideUpperSecond() {
        binding.upperSecondText.visibility = GONE
        binding.upperSeparator.visibility = GONE
    }

    private fun init() {
        updateViews()
    }

    private fun readAttributes(array: TypedArray) {
        val upperFirst = array.getString(2)
        val upperSecond = array.getString(3)
        val lowerFirst = array.getString(0)
        val lowerSecond = array.getString(1)
        upperTexts = Pair(upperFirst, upperSecond)
        lowerTexts = Pair(lowerFirst, lowerSecond)
        // The TypedArray is recycled here, so nothing may read it after readAttributes returns.
        array.recycle()
    }

    /**
     * Order matters for the separators. Each row handles first before second, so a separator stays
     * visible only when both texts are non-empty. For upper ("A", ""), showing A turns the
     * separator on and hiding the second text turns it off. For ("", "B"), hiding the first text
     * turns it off and showing B leaves it off.
     */
    private fun updateViews() {
        if (upperTexts.first.isNullOrEmpty()) {
            hideUpperFirst()
        } else {
            showUpperFirst()
            binding.upperFirstText.text = upperTexts.first
        }

        if (upperTexts.second.isNullOrEmpty()) {
            hideUpperSecond()
        } else {
            showUpperSecond()
            binding.upperSecondText.text = upperTexts.second
        }

        if (lowerTexts.first.isNullOrEmpty()) {
            hideLowerFirst()
        } else {
            showLowerFirst()
            binding.lowerFirstText.text = lowerTexts.first
        }

        if (lowerTexts.second.isNullOrEmpty()) {
            hideLowerSecond()
        } else {
            showLowerSecond()
            binding.lowerSecondText.text = lowerTexts.second
        }
        invalidate()
    }


    private fun showLowerFirst() {
        binding.lowerFirstText.visibility = VISIBLE
        binding.lowerSeparator.visibility = VISIBLE
    }

    private fun showLowerSecond() {
        binding.lowerSecondText.visibility = VISIBLE
    }

    private fun showUpperFirst() {
        binding.upperFirstText.visibility = VISIBLE
        binding.upperSeparator.visibility = VISIBLE
    }

    private fun showUpperSecond() {
        binding.upperSecondText.visibility = VISIBLE
    }

    /**
     *  Set the texts of the upper and lower rows
     *  [upperTexts] The first and second upper texts.
     *  [lowerTexts] The first and second lower texts.
     */
    fun setData(upperTexts: Pair<String?, String?>, lowerTexts: Pair<String?,String?>) {
        this.upperTexts = upperTexts
        this.lowerTexts = lowerTexts
        updateViews()
    }
}

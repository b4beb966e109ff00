/*
 * Extension functions on MatchesFragment2 set up the matches header views. The subtitle setters
 * build a line of subtitle text followed by the edit-link text, style the link part and make it
 * open partner preferences. When no context is available, they fall back to a click listener on
 * the whole TextView. The V2 setters wire the switch button to the parent fragment's listing/stack
 * switch and the refine button to partner preferences. formatPrediction turns a place autocomplete
 * prediction into one display line.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.MatchesFragmentBaseBinding
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.ICanSwitchBetweenMatchesListingAndStack
import app.home.main.HomeNavigator
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.yadavshaadi.android.R

/**
 * Puts the edit-link subtitle on the hidden-profile header; configureEmptyCaseHeader does the same
 * for the empty-case layout.
 */
fun MatchesFragment2.configureHiddenProfileHeader(binding: MatchesFragmentBaseBinding) {
    applyEditLink(
        context = requireContext(),
        subTitle = getSubHeaderText(),
        textView = binding.hiddenprofileLayout.layoutHeaderV1.textViewSubTitle
    )
}

fun MatchesFragment2.configureEmptyCaseHeader(binding: MatchesFragmentBaseBinding) {
    applyEditLink(
        context = requireContext(),
        subTitle = getSubHeaderText(),
        textView = binding.layoutEmptyCase.layoutHeaderV1.textViewSubTitle
    )
}

/**
 * Wires the hidden-profile list header and leaves its refine dot disabled.
 */
fun MatchesFragment2.configureHeaderV2(binding: MatchesFragmentBaseBinding) {
    val header = binding.hiddenprofileLayout.listItemHeader
    header.switchButton.setOnClickListener { onSwitchClick(it) }
    header.refineButton.setOnClickListener { onPreferencesClick(it) }
    header.refineDot.isEnabled = false
}

/**
 * Does nothing unless the parent fragment implements ICanSwitchBetweenMatchesListingAndStack.
 */
private fun MatchesFragment2.onSwitchClick(view: View) {
    (parentFragment as? ICanSwitchBetweenMatchesListingAndStack)?.switchBetweenListingAndStack()
}

private fun MatchesFragment2.onPreferencesClick(view: View) {
    HomeNavigator(requireContext()).openPartnerPreferences(false)
}

/**
 * Same wiring as configureHeaderV2, but for the empty-case layout's new header.
 */
fun MatchesFragment2.configureHeaderV2New(binding: MatchesFragmentBaseBinding) {
    val header = binding.layoutEmptyCase.listItemHeaderNew
    header.switchButton.setOnClickListener { onSwitchNewClick(it) }
    header.refineButton.setOnClickListener { onPreferencesNewClick(it) }
    header.refineDot.isEnabled = false
}

private fun MatchesFragment2.onSwitchNewClick(view: View) {
    (parentFragment as? ICanSwitchBetweenMatchesListingAndStack)?.switchBetweenListingAndStack()
}

private fun MatchesFragment2.onPreferencesNewClick(view: View) {
    HomeNavigator(requireContext()).openPartnerPreferences(false)
}

/**
 * Joins primary and secondary text with a comma when both are present, otherwise uses whichever is
 * non-empty; e.g. "Abc" and "Def" give "Abc, Def", "" and "Def" give "Def", and two empty texts
 * give an empty string.
 */
fun AutocompletePrediction.formatPrediction(): String {
    val primaryText = getPrimaryText(null).toString()
    val secondaryText = getSecondaryText(null).toString()

    return if (primaryText.isNotEmpty() && secondaryText.isNotEmpty()) {
        "$primaryText, $secondaryText"
    } else if (secondaryText.isNotEmpty()) {
        secondaryText
    } else {
        primaryText
    }
}

private fun MatchesFragment2.applyEditLink(context: Context?, subTitle: String, textView: TextView) {
    // Falls back to the literal "Edit" when there is no context.
    val editString = context?.getString(R.string.edit_matches_preferences_link) ?: "Edit"

    val joinedString = joinWithSpace(subTitle, editString)

    val ss = SpannableString(joinedString)

    // All three spans run from the first occurrence of the link text to the end; e.g. subtitle
    // "Abc" and link "Edit" join to "Abc Edit" and the spans cover indexes 4 to 8. If the subtitle
    // itself contains the link text, indexOf finds that earlier match and the spans start there.
    if (context != null) {
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.blue_4
                )
            ),
            joinedString.indexOf(editString),
            joinedString.length,
            0
        )

        ss.setSpan(
            CustomTypefaceSpan(
                try {
                    ResourcesCompat.getFont(context, R.font.roboto_medium)
                } catch (e: Resources.NotFoundException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    Typeface.DEFAULT
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    Typeface.DEFAULT
                }
            ),
            joinedString.indexOf(editString), joinedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                HomeNavigator(context).openPartnerPreferences(false)
            }

            // Draws the link grey while the TextView is pressed and blue otherwise, never
            // underlined; invalidate makes the pressed colour change show.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.isUnderlineText = false
                if (textView.isPressed) {
                    ds.color = ContextCompat.getColor(
                        context,
                        R.color.grey_22
                    )
                } else {
                    ds.color = ContextCompat.getColor(
                        context,
                        R.color.blue_4
                    )
                }
                textView.invalidate()
            }

        }

        ss.setSpan(clickableSpan, joinedString.indexOf(editString), joinedString.length, 0)
    } else {
        // Without a context the text has no spans, so the whole TextView becomes the click target
        // instead.
        bindClickListener(textView, requireContext())
    }
    // The movement method is what delivers taps to the ClickableSpan; the transparent highlight
    // hides the tap highlight it would draw over the span.
    textView.highlightColor = Color.TRANSPARENT
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setText(ss)
}

/**
 * Supplies the subtitle that applyEditLink joins with the link text.
 */
private fun MatchesFragment2.getSubHeaderText(): String {
    var valueSubTitle = requireContext().getString(R.string.sub_header_my_matches_on)
    context?.let {
        joinWithSpace(valueSubTitle, requireContext().getString(R.string.edit_matches_preferences_link))
    } ?: run {
        joinWithSpace(valueSubTitle, "Edit")
    }

    return valueSubTitle
}


/**
 * Used only when no span-based link can be built; any tap on the view opens partner preferences.
 */
private fun bindClickListener(view: TextView, context: Context) {
    view.setOnClickListener {
        showPreferencesDialog(context, it)
    }
}

private fun showPreferencesDialog(context: Context, view: View) {
    HomeNavigator(context).openPartnerPreferences(false)
}

/**
 * Puts one space between the two parts; applyEditLink relies on the link text being the tail of
 * this result, so its spans can end at the string's length.
 */
private fun joinWithSpace(valueSubTitle: String, editString: String) =
    "$valueSubTitle $editString"

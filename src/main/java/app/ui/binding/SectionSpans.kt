/*
 * Builds styled text for a TextView from a string that may hold one "{{tag}}" image placeholder
 * and marker characters to tint. The text before the first "{{" is kept and followed by one space,
 * which carries an image span for the "lock" or "crown" tag. Anything after the placeholder is
 * dropped. Markers are tinted through applyColorForSection and colorMarkers, only for a fixed set
 * of section types and only when a color is given. The V3 path differs from the other only in
 * which lock drawable it uses.
 */
package app.ui.binding

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.text.CenteredImageSpan
import com.yadavshaadi.android.R

class SectionSpans {

    companion object {

        fun setSectionText(
            view: TextView,
            text: String,
            sectionType: String?,
            spanColor: Int?
        ) {
            // tag written between "{{" and "}}" in the text
            val imagePlaceHoldTag = text.substringAfter("{{").substringBefore("}}")
            // Index of the first "{{", for example 6 in "Phone {{lock}}". It serves as both the
            // prefix length and the position of the image span.
            val startIndex = text.indexOf("{{")

            imagePlaceHoldTag?.let {
                // With no "{{" both substring calls return the whole text, so the tag equals the
                // text and only marker tinting runs. A "{{" with no "}}" yields the rest of the
                // text as the tag and takes the placeholder path.
                if (it == text) {
                    val spannableString = SpannableString(text)
                    view.text = applyColorForSection(view.context, text, spannableString, sectionType, spanColor) // this is to color other markers not image
                } else {
                    view.text = createPlaceholderV2(view.context, imagePlaceHoldTag, text, startIndex, sectionType, spanColor)
                }
            }
        }

        fun setSectionTextV3(
            view: TextView,
            text: String,
            sectionType: String?,
            spanColor: Int?
        ) {
            // tag written between "{{" and "}}" in the text
            val imagePlaceHoldTag = text.substringAfter("{{").substringBefore("}}")
            val startIndex = text.indexOf("{{")

            // Same flow as setSectionText, except that the placeholder is built by
            // createPlaceholderV3.
            imagePlaceHoldTag?.let {
                if (it == text) {
                    val spannableString = SpannableString(text)
                    view.text = applyColorForSection(view.context, text, spannableString, sectionType, spanColor) // this is to color other markers not image
                } else {
                    view.text = createPlaceholderV3(view.context, imagePlaceHoldTag, text, startIndex, sectionType, spanColor)
                }
            }
        }

        private fun createPlaceholderV2(
            context: Context,
            imagePlaceHoldTag: String,
            originalText: String?,
            startIndex: Int,
            sectionType: String?,
            spanColor: Int?
        ): SpannableString {
            // Any exception thrown while building is logged and turns into an empty string shown
            // in the view.
            return try {
                // Prefix plus one space. For "Phone {{lock}}", startIndex is 6 and the result is
                // "Phone  " of length 7, so the span over 6..7 puts the icon on the added space.
                val modifiedSpannable =
                    SpannableString("${originalText?.substring(0, startIndex)} ")
                if (imagePlaceHoldTag == "lock") {
                    ContextCompat.getDrawable(context, R.drawable.ic_lock_profile_v2)?.let {
                        modifiedSpannable.setSpan(
                            CenteredImageSpan(it, 0),
                            startIndex,
                            startIndex + 1,
                            0
                        )
                    }
                    // Only the lock case tints markers. A crown gets its image but no tint, and
                    // any other tag gets neither, leaving just the prefix and the space.
                    applyColorForSection(context, originalText, modifiedSpannable, sectionType, spanColor)
                } else if (imagePlaceHoldTag == "crown") {
                    ContextCompat.getDrawable(context, R.drawable.layer_list_circular_crown_20dp)?.let {
                        modifiedSpannable.setSpan(
                            CenteredImageSpan(it, 4),
                            startIndex,
                            startIndex + 1,
                            0
                        )
                    }
                }
                modifiedSpannable
            } catch (e: Exception) {
                Utils.showLog(e.toString())
                SpannableString("")
            }
        }

        /**
         * Same as createPlaceholderV2 except for the ic_lock_profile_v3 drawable.
         */
        private fun createPlaceholderV3(
            context: Context,
            imagePlaceHoldTag: String,
            originalText: String?,
            startIndex: Int,
            sectionType: String?,
            spanColor: Int?
        ): SpannableString {
            return try {
                val modifiedSpannable =
                    SpannableString("${originalText?.substring(0, startIndex)} ")
                if (imagePlaceHoldTag == "lock") {
                    ContextCompat.getDrawable(context, R.drawable.ic_lock_profile_v3)?.let {
                        modifiedSpannable.setSpan(
                            CenteredImageSpan(it, 0),
                            startIndex,
                            startIndex + 1,
                            0
                        )
                    }
                    applyColorForSection(context, originalText, modifiedSpannable, sectionType, spanColor)
                } else if (imagePlaceHoldTag == "crown") {
                    ContextCompat.getDrawable(context, R.drawable.layer_list_circular_crown_20dp)?.let {
                        modifiedSpannable.setSpan(
                            CenteredImageSpan(it, 4),
                            startIndex,
                            startIndex + 1,
                            0
                        )
                    }
                }
                modifiedSpannable
            } catch (e: Exception) {
                Utils.showLog(e.toString())
                SpannableString("")
            }
        }

        private fun applyColorForSection(
            context: Context,
            text: String?,
            modifiedSpannable: SpannableString,
            sectionType: String?,
            spanColor: Int?
        ): SpannableString {
            // Every listed section type does the same thing. Any other type, or null, returns the
            // spannable untinted.
            when (sectionType) {
                "degree" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }

                "phoneGreen" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }

                "emailOrange" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }

                "phone" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }

                "college" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }

                "company" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }

                "bag" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }
                "message" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }
                "dob" -> {
                    colorMarkers(modifiedSpannable, text, spanColor)
                }
            }

            return modifiedSpannable
        }

        // colors every "\u2731" marker character of the text
        private fun colorMarkers(
            modifiedSpannable: SpannableString?,
            originalText: String?,
            spanColor: Int?
        ) {
            // A null color means no tinting. Indices come from the original text but the spans go
            // on modifiedSpannable, so each marker has to lie within the kept prefix for its index
            // to be valid there.
            spanColor?.let {
                var spanStartPosition = 0
                originalText?.let {
                    originalText.forEachIndexed { index, character ->
                        spanStartPosition = index
                        if ("\u2731" == character.toString()) {
                            // A one-character range with SPAN_INCLUSIVE_EXCLUSIVE tints just that
                            // marker; its index is then logged.
                            val markerSpan = ForegroundColorSpan(spanColor)
                            modifiedSpannable?.setSpan(
                                markerSpan,
                                spanStartPosition,
                                spanStartPosition + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            Utils.showLog(spanStartPosition.toString())
                        }
                    }
                }
            }
        }
    }
}

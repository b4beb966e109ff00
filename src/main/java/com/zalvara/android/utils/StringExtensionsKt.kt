@file:JvmName("StringExtensionsKt")

package com.zalvara.android.utils

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import java.util.Locale

fun String.appendImageToString(
	drawable: Drawable, onClickListener: View.OnClickListener?
): SpannableStringBuilder? {
	val imageSpan = ImageSpan(drawable)
	val clickSpan: ClickableSpan = object : ClickableSpan() {
		override fun onClick(view: View) {
			onClickListener?.onClick(view)
		}
	
	}
	val stringBuilder = SpannableStringBuilder()
	stringBuilder.append(this)
	// Bounds must be set before drawing; they are 60x60 pixels whatever the screen density.
	drawable.setBounds(0, 0, 60, 60)
	// The image replaces the receiver's last character, so callers end the text with a
	// placeholder. An empty receiver gives the range (-1, 0), which setSpan rejects.
	stringBuilder.setSpan(imageSpan, stringBuilder.length - 1, stringBuilder.length, 0)
	// A plain String carries no spans, so this finds only the image span added above.
	val arrImages = stringBuilder.getSpans(0, stringBuilder.length, ImageSpan::class.java)
	for (image in arrImages) {
		val start = stringBuilder.getSpanStart(image)
		val end = stringBuilder.getSpanEnd(image)
		val clickSpanArray = stringBuilder.getSpans(start, end, ClickableSpan::class.java)
		if (!clickSpanArray.isEmpty()) {
			for (clickableSpan in clickSpanArray) stringBuilder.removeSpan(clickableSpan)
		}
		// Clicks on the image go to onClickListener; a null listener makes it a no-op.
		stringBuilder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	}
	return stringBuilder
}

/**
 * This method formats the text passed to it.
 * If the text is shorter than the limit, full text would be returned.
 * Otherwise a portion of text would be cut to the length of limit and "..." would be appended to the end.
 *
 * @receiver This is the text which needs to be formatted
 * @param maxShownCharacters This is the maximum allowed length to be shown
 * @return Formatted text
 */
fun String.ellipsizeTextEnd(maxShownCharacters: Int): String {
	// E.g. "Hello world" with a limit of 5 gives "Hello...", which is limit + 3 long. A negative
	// limit makes substring throw.
	return if (!TextUtils.isEmpty(this) && this.length > maxShownCharacters) {
		this.substring(0, maxShownCharacters) + "..."
	} else this
}

/**
 * @return Converts HTML Markup part of the string into string which we can bind to textView
 */
fun String.parseHtml(): Spanned {
	return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * @return the string with first character capitalized
 */
fun String.sentenceCase(): String {
	// Uses the device's default locale, so results can differ by locale, as with Turkish dotted i.
	return if (!this.isNullOrEmpty()) this.substring(0, 1)
		.uppercase(Locale.getDefault()) + this.substring(1) else this
}

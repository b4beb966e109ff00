/*
 * Attaches text watchers to card entry fields. One masks expiry digits as month digits, a slash
 * and the rest; one groups card number digits in fours and picks a network icon; one passes the
 * first six digits to a callback. The formatters rewrite the text inside afterTextChanged and keep
 * the last written text in current. The nested callback that this rewrite triggers then sees equal
 * text and stops.
 */
package app.payment.card

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.payments.R

fun TextInputEditText.addExpiryFormatter(textLayout: TextInputLayout) {
    var current = ""
    val allowedCharactersRegex = Regex("\\D")
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            editable?.let { formatField ->
                val formattedString = formatField.toString()
                if (formattedString != current) {
                    val unmaskedString = allowedCharactersRegex.replace(formatField, "")
                    // Above six digits nothing is rewritten, so the field keeps whatever was
                    // typed.
                    if (unmaskedString.length <= 6) {
                        // Month digits first, then a separator once more than two digits were typed
                        val indexForSeparator = unmaskedString.length.coerceAtMost(2)
                        val (first, second) = Pair(
                            unmaskedString.take(indexForSeparator) + (if (unmaskedString.length > 2) "/" else ""),
                            if (unmaskedString.length > 2) unmaskedString.takeLast(unmaskedString.length - indexForSeparator) else ""
                        )
                        current = first + second
                        formatField.replace(
                            0, formatField.length, current, 0, current.length
                        )
                    }
                }
            }
            // The error is cleared on every change, whether or not the text was reformatted.
            textLayout.isErrorEnabled = false
            textLayout.error = null
        }
    })
}

fun TextInputEditText.addCardNumberFormatter(textLayout: TextInputLayout) {
    var current: String = ""
    val allowedCharactersRegex = Regex("\\D")
    val supportedNetworks = mapOf(
        "visa" to Regex("^4\\d{12}(?:\\d{3})?$"),
        "mastercard" to Regex("^(?:5[1-5]\\d{2}|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d{12}$"),
        "rupay" to Regex("^6(?!011)(?:0\\d{14}|52[12]\\d{12})$"),
        "maestro" to Regex("^(5018|5020|5038|6304|6759|6761|6763)\\d{8,15}$"),
        "american_express" to Regex("^3[47]\\d{13}$")
    )
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            if (editable != null && editable.toString() != current) {
                val formatField = editable
                val unmaskedString = allowedCharactersRegex.replace(formatField.toString(), "")
                // Beyond 19 digits current is not updated, so the replace below writes the
                // previous text back and the extra digit is dropped.
                if (unmaskedString.length <= 19) {
                    // Example: 4111111111111111 becomes 4111 1111 1111 1111.
                    current = unmaskedString.chunked(4).joinToString(" ")
                    // Removing the input filters means none of them act on the spaced text that
                    // the replace below writes.
                    formatField.filters = emptyArray<InputFilter>()
                }
                // The icon is chosen only at exactly 16 digits, and any other length clears it.
                if (unmaskedString.length == 16) {
                    // Patterns are tried in map order and the first match wins; with no match the
                    // existing icon is left unchanged.
                    val foundType = supportedNetworks.entries.find { it.value.matches(unmaskedString) }

                    foundType?.let {
                        when (foundType.key) {
                            "visa" -> {
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.card_visa_icon, 0)
                            }
                            "mastercard" -> {
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.card_mastercard_icon, 0)
                            }
                            "rupay" -> {
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.card_rupay_icon, 0)
                            }
                            "maestro" -> {
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.card_maestro_icon, 0)
                            }
                            "american_express" -> {
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.card_american_express_icon, 0)
                            }
                        }
                    }
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                formatField.replace(
                    0,
                    formatField.length,
                    current,
                    0,
                    current.length
                )
            } else if (editable.isNullOrBlank()) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            textLayout.isErrorEnabled = false
            textLayout.error = null
        }
    })
}

fun TextInputEditText.addCardBinWatcher(func: (String) -> Unit) {
    val allowedCharactersRegex = Regex("\\D")
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Spaces and other non-digits are stripped before counting, so "4111 11" counts as six
            // digits.
            val numbers = editable?.let {
                allowedCharactersRegex.replace(
                    it,
                    ""
                )
            } ?: ""
            // The callback gets an empty string when the digits are cleared, and the digit string
            // only when exactly six digits are present, so a seventh digit and beyond trigger
            // nothing.
            if (numbers.isBlank() || numbers.length == 6) {
                func(numbers)
            }
        }
    })
}

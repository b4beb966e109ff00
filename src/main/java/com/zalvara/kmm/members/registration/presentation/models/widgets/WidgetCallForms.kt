/*
 * Adapters that map the pages' parameter names onto the widgets' positional constructors. Each
 * copy rebuilds its widget and carries over the fields it has no parameter for, such as hint. Each
 * factory starts with no validation error and turns a null label into an empty one.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

/*
 * The widgets' copies and constructors under the other parameter names the pages call them with:
 * items (the options or suggestions), visible, enabled, errorMessage (the validation error), text
 * (a text input's value). Calls with the widgets' own names go to the widgets' own members.
 */

fun <T> SelectionWidgetData<T>.copy(
    items: List<T> = options,
    visible: Boolean = isVisible,
    enabled: Boolean = isEnabled,
    errorMessage: String? = validationError,
    value: T = this.value,
    label: String = this.label,
    version: Int = this.version,
) = SelectionWidgetData(items, visible, enabled, errorMessage, value, label, hint, maxLength, version)

/**
 * Builds a selection with no validation error. A null label becomes empty, and hint and maxLength
 * take the constructor's defaults, since they are skipped before the named version.
 */
fun <T> SelectionWidgetData(
    items: List<T>,
    visible: Boolean,
    enabled: Boolean,
    value: T,
    label: String?,
    version: Int,
) = SelectionWidgetData(items, visible, enabled, null, value, label.orEmpty(), version = version)

/**
 * Copies an autocomplete widget. Here items replaces its suggestion list, not an options list, and
 * hint and maxLength carry over.
 */
fun <T> AutoCompleteSelectionWidgetData<T>.copy(
    items: List<T> = suggestion,
    visible: Boolean = isVisible,
    enabled: Boolean = isEnabled,
    errorMessage: String? = validationError,
    value: T = this.value,
    label: String = this.label,
    version: Int = this.version,
) = AutoCompleteSelectionWidgetData(items, visible, enabled, errorMessage, value, label, hint, maxLength, version)

/**
 * Works like the selection factory but takes label, value and items first, so positional calls
 * must follow this order.
 */
fun <T> AutoCompleteSelectionWidgetData(
    label: String?,
    value: T,
    items: List<T>,
    visible: Boolean,
    enabled: Boolean,
    version: Int,
) = AutoCompleteSelectionWidgetData(items, visible, enabled, null, value, label.orEmpty(), version = version)

/**
 * text sets the input's value. Unlike the other copies, this one can change maxLength:
 * copy(maxLength = 100) keeps the text and swaps only the limit.
 */
fun TextInputWidgetData.copy(
    text: String = value,
    visible: Boolean = isVisible,
    enabled: Boolean = isEnabled,
    errorMessage: String? = validationError,
    label: String = this.label,
    maxLength: Long? = this.maxLength,
    version: Int = this.version,
) = TextInputWidgetData(visible, enabled, errorMessage, text, label, hint, maxLength, version)

/** A text input whose label is [inputText] (none: empty). */
fun TextInputWidgetData.Factory.create(inputText: String?) = create(label = inputText.orEmpty())

/**
 * limit, label, hint and maxLength all carry over, because none of them is a parameter here.
 */
fun <T> MultiSelectionWidgetData<T>.copy(
    items: List<T> = options,
    visible: Boolean = isVisible,
    enabled: Boolean = isEnabled,
    errorMessage: String? = validationError,
    value: List<T> = this.value,
    version: Int = this.version,
) = MultiSelectionWidgetData(items, limit, visible, enabled, errorMessage, value, label, hint, maxLength, version)

fun BooleanWidgetData.copy(
    visible: Boolean = isVisible,
    enabled: Boolean = isEnabled,
    errorMessage: String? = validationError,
    value: Boolean = this.value,
    label: String = this.label,
    version: Int = this.version,
) = BooleanWidgetData(visible, enabled, errorMessage, value, label, hint, maxLength, version)

/**
 * The button's text is its value. Its validation error always carries over, since this copy offers
 * no errorMessage.
 */
fun ButtonWidgetData.copy(
    visible: Boolean = isVisible,
    enabled: Boolean = isEnabled,
    text: String = value,
    label: String = this.label,
    version: Int = this.version,
) = ButtonWidgetData(visible, enabled, validationError, text, label, hint, maxLength, version)

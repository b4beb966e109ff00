/*
 * Abstract serializable widget model that pairs a typed value with its version, label, hint,
 * visibility and enabled flags, an optional maximum length and an optional validation error.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
abstract class WidgetData<T> : Versionable() {

    abstract val value: T
    abstract override val version: Int
    abstract val maxLength: Long?
    abstract val label: String
    abstract val hint: String
    abstract val isVisible: Boolean
    abstract val isEnabled: Boolean
    abstract val validationError: String?
}

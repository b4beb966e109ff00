/*
 * Abstract serializable base for widgets holding a typed value together with version, enabled and
 * visible state.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
abstract class BasicWidget<T> : Versionable() {
    abstract val value: T
    abstract override val version: Int
    abstract val isEnabled: Boolean
    abstract val isVisible: Boolean
}

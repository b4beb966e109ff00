/*
 * Serializable abstract base that makes every subclass expose an integer version.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
abstract class Versionable {
    abstract val version: Int
}

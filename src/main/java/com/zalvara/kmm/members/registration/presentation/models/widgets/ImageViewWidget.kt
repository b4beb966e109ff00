/*
 * Models a serializable image widget whose image string is stored as value and which is built
 * through a Factory.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
data class ImageViewWidget(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val value: String,
    override val version: Int) : BasicWidget<String>() {
    companion object Factory {
        /**
         * The defaults give a visible, enabled widget at version 1 with an empty image string.
         */
        fun create(image: String = "", isVisible: Boolean = true, isEnabled: Boolean = true, version: Int = 1) =
            ImageViewWidget(
                value = image,
                isVisible = isVisible,
                isEnabled = isEnabled,
                version = version
            )
    }
}

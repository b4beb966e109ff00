/*
 * Pairs a generic view binding with an androidx transition Scene as one value.
 */
package com.zalvara.android.feature.chat.meet.ui

import androidx.transition.Scene
import androidx.viewbinding.ViewBinding

data class SceneBinding<Binding : ViewBinding>(
    val binding: Binding,
    val scene: Scene,
)

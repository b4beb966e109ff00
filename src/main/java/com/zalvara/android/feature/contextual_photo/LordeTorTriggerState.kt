package com.zalvara.android.feature.contextual_photo

/**
 * Current state of the contextual photo trigger sequence.
 */
enum class LordeTorTriggerState { ShowDialog, Loading, NoAction }

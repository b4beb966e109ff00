@file:JvmName("StringBase64Decode")

package com.zalvara.android.utils.extensions

/**
 * Stands for the decoder of base64-hidden strings, called on the string. It decodes nothing and
 * answers null ("no value").
 */
fun String.base64decode(): String? = null

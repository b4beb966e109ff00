/*
 * Lets code in this package call app.utils.TypefaceSpan CustomTypefaceSpan.
 */
package com.zalvara.android.utils.text

typealias CustomTypefaceSpan = app.utils.TypefaceSpan

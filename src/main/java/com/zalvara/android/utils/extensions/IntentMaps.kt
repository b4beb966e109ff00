package com.zalvara.android.utils.extensions

import android.content.Intent
import android.os.Bundle

/** The bundle's entries as a map, under the name most callers use (see [Bundle.toAnyMap]). */
fun Bundle?.toMap(): Map<String, Any> = toAnyMap()

/** The intent's extras as a map (see [Bundle.toAnyMap]); a null intent gives an empty map. */
fun Intent?.toMap(): Map<String, Any> = toAnyMap()

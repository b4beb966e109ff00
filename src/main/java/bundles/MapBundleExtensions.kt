package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The map's entries as bundle extras (values of the types a Bundle holds; null values are kept
 * as nulls).
 */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())

/*
 * Supplies the name of a density bucket for a given context.
 */
package app.utils

import android.content.Context

interface DensityBucketResolver {
    fun getDensityBucket(context: Context): String
}

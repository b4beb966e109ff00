package com.zalvara.android.tracking

/**
 * Where the family details screen was opened from; the constant name is the source recorded.
 */
enum class FamilyDetailsLandingSource {
}

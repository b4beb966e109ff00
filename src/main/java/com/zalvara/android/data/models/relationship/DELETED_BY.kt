/*
 * Enum with exactly two values, FROM and TO, and no other data.
 */
package com.zalvara.android.data.models.relationship

enum class DELETED_BY {
    FROM,
    TO
}

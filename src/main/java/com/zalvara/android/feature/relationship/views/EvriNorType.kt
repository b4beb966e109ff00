/*
 * Three constants with no data attached.
 */
package com.zalvara.android.feature.relationship.views

enum class EvriNorType {
    PREMIUM_PITCH_NEW_1,
    PREMIUM_PITCH_NEW_2,
    PREMIUM_PITCH_NEW_3
}

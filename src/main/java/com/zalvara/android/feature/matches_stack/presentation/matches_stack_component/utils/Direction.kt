/*
 * Names the four directions Left, Right, Top and Bottom as enum values.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils

enum class Direction {
    Left,
    Right,
    Top,
    Bottom
}

/*
 * Holds one menu entry: the action key and its mutable display text.
 */
package com.zalvara.android.data.models.profile.menu

data class ProfileMenu(val action: String, var displayText: String = "")

package com.zalvara.android.feature.chat.meet_tab

import app.items.DisplayableItem

/**
 * Stateless singleton list item; since every reference is the same instance, diffing always sees
 * it unchanged.
 */
object MeetPermissionBanner : DisplayableItem

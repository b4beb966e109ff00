/*
 * A singleton DisplayableItem, so every use is the same instance.
 */
package com.zalvara.android.feature.chat.meet_tab

import displayable.DisplayableItem

object MeetHeader : DisplayableItem

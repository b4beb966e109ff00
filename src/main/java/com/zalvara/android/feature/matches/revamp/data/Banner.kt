/*
 * Stateless single marker item that stands for a banner slot in displayable lists.
 */
package com.zalvara.android.feature.matches.revamp.data

import items.DisplayableItem

object Banner: DisplayableItem

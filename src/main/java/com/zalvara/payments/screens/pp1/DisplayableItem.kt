package com.zalvara.payments.screens.pp1

/** The same list item type as [displayable.DisplayableItem], under the name some screens import. */
typealias DisplayableItem = displayable.DisplayableItem

/*
 * Marker DisplayableItem with no fields or methods; only its type identifies it.
 */
package com.zalvara.android.feature.matches.revamp.data.premiumCarousal;

import displayable.DisplayableItem;

public class PremiumCarousalLoadMoreData implements DisplayableItem {
}

/*
 * Defines one event constant, SHARE_PROFILE_CLICKED, for the share-profile card.
 */
package com.zalvara.android.feature.profile.card.v2.tracking

enum class ShareProfileCardEvents {
  SHARE_PROFILE_CLICKED
}

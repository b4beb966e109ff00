package com.zalvara.android.feature.profile.detail.data

/**
 * The photos of one blurred profile in the gated banner.
 */
class Photos

package app.di.provider

import preferences.PreferenceStore

/** The promo banners' storage over the app's preference store (DependencyFactory builds it). */
class PromoBannerStorageImpl(private val preferenceStore: PreferenceStore)

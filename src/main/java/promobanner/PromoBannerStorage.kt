package promobanner

/** The promo banner's stored type under the name the post-launch fetch imports. */
typealias PromoBannerStorage = app.di.provider.DorvaNiaPromoBannerStorage

package app.banner

/**
 * The banners' helper as ProvidersModule binds it (provideBannerHelper). No class here calls a member of it, so it has none.
 */
interface BannerHelper

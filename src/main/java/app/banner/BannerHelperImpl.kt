package app.banner

import javax.inject.Inject

/** The banners' helper ProvidersModule hands out under BannerHelper. */
class BannerHelperImpl @Inject constructor() : BannerHelper

package promotion

/** Holds the promotional layer (stop page and banners) of the launch. */
typealias BannerRepository = promotion.data.PromotionalRepository

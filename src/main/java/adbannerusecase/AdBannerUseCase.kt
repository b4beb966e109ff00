/*
 * Gives this package's name to the ad banner controller.
 */
package adbannerusecase

typealias AdBannerUseCase = app.advertisement.AdBannerController

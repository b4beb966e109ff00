package app.home.models

/** The app rating launcher under the name the promo banner contract imports. */
typealias AppRatingLauncher = app.rating.AppRatingLauncher

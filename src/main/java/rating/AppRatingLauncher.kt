package rating

/** The app rating launcher under the name the congratulation dialog imports. */
typealias AppRatingLauncher = app.rating.AppRatingLauncher

package apprating

/**
 * The screens of the app-rating journey that AppRatingViewModel posts to the rating sheet:
 * welcome, feedback form, feedback submitted, retry later.
 */
sealed class AppRatingViewState

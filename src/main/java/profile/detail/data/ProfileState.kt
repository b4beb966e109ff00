package profile.detail.data

/** What the profile detail screen is told about the profile on show (see StateSource). */
abstract class ProfileState

package profilerepo

/** The profile repository (pages of profile ids by type) under the name the daily recommendations import. */
typealias ProfileRepository = app.inject.providers.ProfileDetailRepo

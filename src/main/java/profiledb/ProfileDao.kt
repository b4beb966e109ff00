package profiledb

/** The stored profiles, as DRRepo takes them, under the name the emulated daily recommendations import. */
typealias ProfileDao = app.icons.ProfileRepository

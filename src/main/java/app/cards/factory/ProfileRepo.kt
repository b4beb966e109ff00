package app.cards.factory

import app.db.AppDatabase
import javax.inject.Inject

/** The profile repository over the app's database, as its committed factory builds it. */
class ProfileRepo @Inject constructor(val database: AppDatabase)

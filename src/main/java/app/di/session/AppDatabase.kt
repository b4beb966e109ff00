package app.di.session

import app.fenterio.tracking.SnowPlowCtaTracker
import fenterio.settings.FenteRioSettingsStore

/** The live settings' store with its tracker, as SessionFactory builds it. */
class AppDatabase(val config: FenteRioSettingsStore, val client: SnowPlowCtaTracker)

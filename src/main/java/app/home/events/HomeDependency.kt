package app.home.events

import javax.inject.Inject

/**
 * The home screen's dependency that HomeDependencyFactory hands out, a new one on each get(); its
 * callers use only its no-argument constructor.
 */
class HomeDependency @Inject constructor()

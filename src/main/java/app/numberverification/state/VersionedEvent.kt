/*
 * Sealed Versionable subtype; DefaultVersionedEvent extends it and supplies a fixed version.
 */
package app.numberverification.state

import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

sealed class VersionedEvent : Versionable()

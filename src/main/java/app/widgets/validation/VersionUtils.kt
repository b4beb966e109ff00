package app.widgets.validation

import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * Version 3 gives 4; Int.MAX_VALUE wraps to Int.MIN_VALUE.
 */
fun Versionable.nextVersion(): Int {
    return version + 1
}

/** The same as [Versionable.nextVersion], for callers that pass the widget as an argument. */
@JvmName("nextVersionOf")
fun nextVersion(versionable: Versionable): Int = versionable.nextVersion()

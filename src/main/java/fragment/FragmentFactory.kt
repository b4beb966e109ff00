/*
 * A contract for building a Fragment from an event id, a referrer and a key.
 */
package fragment

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun createFragment(eventId: String, referrer: String, key: String): Fragment
}

/*
 * Orders icons by their id's position in a given list; ids not in it get -1 and sort first.
 */
package matches.upgrade

import app.icons.ProfileIcon

class IconOrderComparator(private val ids: List<String>) : Comparator<ProfileIcon> {

    override fun compare(o1: ProfileIcon, o2: ProfileIcon): Int {
        val pos1 = ids.indexOf(o1.id)
        val pos2 = ids.indexOf(o2.id)
        return compareValues(pos1, pos2)
    }
}

package sorting

import app.matches.list.LoaderItem
import displayable.DisplayableItem

/**
 * Orders a listing while a page loads: loader rows go after every other row; everything else
 * keeps its order (the sort is stable and ranks the rest alike).
 */
object DisplayableComparator : Comparator<DisplayableItem> {
    override fun compare(o1: DisplayableItem, o2: DisplayableItem): Int = rank(o1).compareTo(rank(o2))

    private fun rank(item: DisplayableItem): Int = if (item is LoaderItem) 1 else 0
}

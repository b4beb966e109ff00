/*
 * Collection helpers that skip nulls, shrink lists, map elements to positions and presize hash
 * containers through capacityFor so an expected number of entries fits without rehashing.
 */
package app.util2

fun <T> addIfNotNull(collection: MutableCollection<T>, element: T?) {
    if (element != null) {
        collection.add(element)
    }
}

// Initial capacity that holds expectedSize entries without rehashing at the default load factor.
private fun capacityFor(expectedSize: Int): Int {
    return if (expectedSize < 3) 3 else expectedSize + expectedSize / 3 + 1
}

/**
 * Size 0 gives emptyList(), size 1 an immutable singleton list, and larger sizes the same
 * ArrayList trimmed in place, so the caller's list is returned rather than copied.
 */
fun <T>  compactList(list: ArrayList<T>): List<T> {
    val size: Int = list.size
    return if (size == 0) {
        emptyList()
    } else if (size != 1) {
        list.apply { this.trimToSize() }
    } else {
        java.util.Collections.singletonList(list.first())
    }
}

/**
 * Duplicates keep their first place in the order but their last index, since later writes
 * overwrite: [a, b, a] gives {a=2, b=1}.
 */
fun <K> associateWithIndex(iterable: Iterable<K>): Map<K, Int> {
    var index=0
    val map = LinkedHashMap<K,Int>()
    for (item in iterable){
        map[item]= index
        index ++
    }
    return map
}

/**
 * Example: expectedSize 6 gives capacity 6 + 2 + 1 = 9.
 */
fun <K, V> newHashMap(expectedSize: Int): HashMap<K, V> {
    return HashMap<K, V>(capacityFor(expectedSize))
}


fun <E> newHashSet(expectedSize: Int): HashSet<E> {
    return HashSet<E>(capacityFor(expectedSize))
}

fun <E> newLinkedHashSet(expectedSize: Int): LinkedHashSet<E> {
    return LinkedHashSet<E>(capacityFor(expectedSize))
}

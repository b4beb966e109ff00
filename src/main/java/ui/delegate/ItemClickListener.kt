package ui.delegate

/**
 * Callback that receives one item, used here for tapped gallery folders.
 */
fun interface ItemClickListener<T> {
    operator fun invoke(item: T)
}

package displayable

/**
 * Marks an item that a list adapter shows; each adapter delegate picks the items it renders by
 * their type.
 */
interface DisplayableItem

package callbacks

/**
 * Told of a hobby's check change (category id, hobby id, checked); answers the checked state the
 * chip is to show (the personality-tags screen refuses a pick past its limit).
 */
typealias SelectionChangeListener<A, B, C, R> = (A, B, C) -> R

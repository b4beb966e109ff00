/*
 * Adds no members; it only places ComparisonsInternal beneath ComparatorUtils.
 */
package util.compare

internal open class ComparisonsBase : ComparisonsInternal()

/*
 * Adds no members; ComparisonsBase inherits ComparisonsCore's behaviour through this class.
 */
package util.compare

internal open class ComparisonsInternal : ComparisonsCore()

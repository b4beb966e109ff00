/*
 * Declares one no-argument action that callers invoke with run.
 */
package callbacks2

interface ActionCallback{
    fun run()
}

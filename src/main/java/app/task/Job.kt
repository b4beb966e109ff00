/*
 * Bundles a runnable with a tag and a synchronous flag.
 */
package app.task

class Job(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)

/*
 * Logging contract taking a tag and any object as the message.
 */
package app.logging2

interface Logger2 {

    fun log(tag: String, log: Any)

}

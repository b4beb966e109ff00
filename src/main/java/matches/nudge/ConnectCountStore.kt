/*
 * Abstracts a connect counter that can be read, incremented and reset.
 */
package matches.nudge

interface ConnectCountStore {
    fun resetConnectCount()
    fun incrementConnectCount()
    fun getConnectCount(): Int
}

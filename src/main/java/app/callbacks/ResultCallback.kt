/*
 * Single-method listener that receives a response map together with a status string.
 */
package app.callbacks

interface ResultCallback {
    fun onResponse(response: Map<String, Any?>, status: String)
}

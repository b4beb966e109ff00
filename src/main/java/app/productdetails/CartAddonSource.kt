/*
 * Suspending contract for reading cart add-on identifiers, their presence and their count.
 */
package app.productdetails

interface CartAddonSource {
    suspend fun getAddonIdentifiers(): List<String>
    suspend fun hasAddons(): Boolean
    suspend fun getAddonCount(): Int
}

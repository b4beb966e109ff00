/*
 * Suspending contract that turns a profile ID into a photo string.
 */
package app.rating.photo

interface PhotoFetcher {
  suspend fun fetchProfilePhoto(profileID: String): String
}

/*
 * Contract for fetching a member's bio-data and returning a string result.
 */
package app.biodata

interface BioDataDownloader {
    suspend fun downloadBioData(
        memberName: String,
        memberLogin: String,
        accessToken: String,
    ): String
}

// Backend stand-in: the member's own photos (the photos screen), the photo file upload and adding
// an uploaded file to the member's photos.
package backend

/** A file a member uploaded: who, its name and size in bytes. */
data class UploadedFile(val memberlogin: String, val fileName: String, val size: Int)

/**
 * GET /api/photo/{memberlogin}?photo_options=..
 *     -> {"data": [{"count", "photos": [{"canDelete", "canMakeProfilePhoto", "domain_name", "photo_order",
 *        "profile_photo", "status", "large", "medium", "small"}], "profileid", "status"}]}: the member's
 *        approved photos (Member.photos, status "y", the first the profile photo) then the ones added
 *        since (`BackendStore.addedPhotos`, status "p": awaiting approval).
 * POST /api/files/{memberlogin}/uploads  multipart, the file in part "file1"
 *     -> {"data": [{"file1": {"path"}}]}: the file is kept under a path of the member's, numbered by
 *        the uploads so far (`BackendStore.uploads`, `uploadCount`). No file part: 400; a file over 8 MB: 413; a file that is not an
 *        image (jpg, jpeg, png, webp): 415.
 * POST /api/photos/{memberlogin}  {"data": {"photos": [path, ..]}, "metadata": ..}
 *     -> {"data": {"count", "added"}}: the member's uploaded files join the member's photos, awaiting
 *        approval; a path the member did not upload: 400; more than MAX_PHOTOS photos: 400.
 * Each needs the member's session (X-Access-Token).
 */
object PhotosArea : BackendArea {
    const val MAX_BYTES = 8 * 1024 * 1024
    const val MAX_PHOTOS = 20
    private val imageTypes = setOf("jpg", "jpeg", "png", "webp")

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/photo/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val approved = member.photos.map { it to "y" }
            val added = store.addedPhotos[member.memberlogin].orEmpty().map { it to "p" }
            val photos = (approved + added).mapIndexed { i, (path, status) ->
                mapOf(
                    "canDelete" to true, "canMakeProfilePhoto" to (status == "y" && i > 0), "domain_name" to "",
                    "photo_order" to i + 1, "profile_photo" to (status == "y" && i == 0), "status" to status,
                    "large" to path, "medium" to path, "small" to path,
                )
            }
            val status = if (approved.isNotEmpty()) "show_photo" else "coming_soon"
            Reply.data(listOf(mapOf("count" to photos.size, "photos" to photos, "profileid" to member.memberlogin, "status" to status)))
        }

        router.post("/api/files/{memberlogin}/uploads") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val file = filePart(req, "file1") ?: return@post Reply.error(400, "Please choose a photo to upload", "file_missing")
            val extension = file.first.substringAfterLast('.', "").lowercase()
            if (extension !in imageTypes) return@post Reply.error(415, "Please upload a photo in JPG, PNG or WEBP format", "unsupported_file")
            if (file.second > MAX_BYTES) return@post Reply.error(413, "Please upload a photo smaller than 8 MB", "file_too_large")
            val path = "/uploads/${member.memberlogin}/${store.uploadCount.incrementAndGet()}.$extension"
            store.uploads[path] = UploadedFile(member.memberlogin, file.first, file.second)
            Reply.data(listOf(mapOf("file1" to mapOf("path" to path))))
        }

        router.post("/api/photos/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val paths = req.data().getAsJsonArray("photos")?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }.orEmpty()
            if (paths.isEmpty() || paths.any { store.uploads[it]?.memberlogin != member.memberlogin }) {
                return@post Reply.error(400, "Please upload the photo first", "invalid_photo")
            }
            val list = store.addedPhotos.getOrPut(member.memberlogin) { java.util.concurrent.CopyOnWriteArrayList() }
            if (member.photos.size + list.size + paths.size > MAX_PHOTOS) return@post Reply.error(400, "You can add up to $MAX_PHOTOS photos", "photo_limit_reached")
            paths.forEach { store.uploads.remove(it); list += it }
            Reply.data(mapOf("count" to member.photos.size + list.size, "added" to paths))
        }
    }

    /** The named part's file name and size in a multipart body, or null when there is none. */
    private fun filePart(req: Request, name: String): Pair<String, Int>? {
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
        // ISO-8859-1 keeps one character a byte, so the file's size is its length.
        return String(req.raw, Charsets.ISO_8859_1).split("--$boundary").firstNotNullOfOrNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            if (!head.contains("name=\"$name\"") || !head.contains("filename=")) return@firstNotNullOfOrNull null
            val fileName = head.substringAfter("filename=\"").substringBefore('"')
            fileName to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").length
        }
    }
}

package deeplink

class AppSchemeUrlProcessor(base64: Base64Codec): AbstractUrlProcessor(base64) {
    private val scheme = "exampleapp"
    private val prefix = "$scheme://dl?"

    override suspend fun process(rawUrl: String): UrlProcessor.ResponseDTO {
        // After the prefix is removed, the rest is parsed as the URL, and the reported protocol is
        // always the fixed scheme.
        val cleanUrl = rawUrl.removePrefix(prefix)
        return UrlProcessor.ResponseDTO(this.rebuildUrl(cleanUrl), scheme)
    }

    override suspend fun shouldProcess(rawUrl: String): Boolean {
        return rawUrl.startsWith(prefix)
    }
}

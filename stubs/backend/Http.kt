// Backend stand-in: the small HTTP layer its areas are written against (routes, requests, replies).
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** One HTTP request as a route sees it. */
class Request(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    /** The body's bytes as sent (a multipart upload's file). */
    val raw: ByteArray = body.toByteArray(Charsets.UTF_8),
) {
    /** Header value by case-insensitive name. */
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value

    /** Path parameter named in the route pattern ({name}). */
    fun param(name: String): String = pathParams.getValue(name)

    /** The body as JSON; an empty or non-object body gives an empty object. */
    fun json(): JsonObject = try {
        JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    } catch (e: Exception) {
        JsonObject()
    }

    /** The "data" object of a {"data": {...}} body, or the body itself. */
    fun data(): JsonObject = json().let { if (it.has("data") && it.get("data").isJsonObject) it.getAsJsonObject("data") else it }

    /** Form fields (application/x-www-form-urlencoded body). */
    fun form(): Map<String, String> = parseQuery(body)
}

/** One HTTP answer. */
class Reply(val code: Int, val body: String, val contentType: String = "application/json; charset=utf-8") {
    companion object {
        private val gson = Gson()

        fun json(value: Any?, code: Int = 200): Reply =
            Reply(code, if (value is JsonElement) value.toString() else gson.toJson(value))

        /** {"data": value}, the wrapper the app's GenericData reads. */
        fun data(value: Any?, code: Int = 200): Reply = json(mapOf("data" to value), code)

        /** {"error": {...}}, the error body the app's Resource and AppServerError read. */
        fun error(code: Int, message: String, shortcode: String): Reply = json(
            mapOf("error" to mapOf("status" to code, "message" to message, "message_shortcode" to shortcode)),
            code
        )
    }
}

/** Routes requests to handlers by method and path pattern ("/api/x/{id}"). */
class Router {
    private class Route(val method: String, val parts: List<String>, val handler: (Request) -> Reply)

    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: (Request) -> Reply) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Request) -> Reply) = add("POST", pattern, handler)
    fun put(pattern: String, handler: (Request) -> Reply) = add("PUT", pattern, handler)
    fun delete(pattern: String, handler: (Request) -> Reply) = add("DELETE", pattern, handler)

    fun add(method: String, pattern: String, handler: (Request) -> Reply) {
        synchronized(routes) { routes += Route(method, split(pattern), handler) }
    }

    /** Finds the route for the exchange and answers it (404/405 when none matches). */
    fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: Exception) {
            Reply.error(500, e.toString(), "internal_error")
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val uri = exchange.requestURI
        val parts = split(uri.rawPath)
        val candidates = synchronized(routes) { routes.toList() }
        var pathMatched = false
        for (route in candidates) {
            val params = match(route.parts, parts) ?: continue
            pathMatched = true
            if (!route.method.equals(exchange.requestMethod, true)) continue
            val headers = exchange.requestHeaders.mapValues { it.value.joinToString(",") }
            val raw = exchange.requestBody.use { it.readBytes() }
            val request = Request(exchange.requestMethod, uri.rawPath, params, parseQuery(uri.rawQuery), headers, raw.toString(Charsets.UTF_8), raw)
            return route.handler(request)
        }
        return if (pathMatched) Reply.error(405, "Method not allowed", "method_not_allowed")
        else Reply.error(404, "No such endpoint: ${uri.rawPath}", "not_found")
    }

    private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }

    private fun match(pattern: List<String>, path: List<String>): Map<String, String>? {
        if (pattern.size != path.size) return null
        val params = mutableMapOf<String, String>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = decode(path[i])
            else if (p != path[i]) return null
        }
        return params
    }
}

internal fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

internal fun parseQuery(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
    }

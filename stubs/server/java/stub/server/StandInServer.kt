/*
 * Stand-in for the app's backend, which can't be had. It is no copy of the real service: it serves,
 * on a loopback port, the endpoints that the app's Retrofit interfaces declare, keeps its data in
 * memory, seeded from the plain data file beside it (stubs/server/seed.json), and does the work of
 * each endpoint: it checks credentials and codes, stores what a request changes and answers from
 * that state. Errors are answered as {"id", "code", "description"}, the form ApiErrorService reads.
 */
package stub.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder

typealias Json = MutableMap<String, Any?>

class StandInServer(seedFile: File = File("stubs/server/seed.json")) {

    private val moshi = Moshi.Builder().build()
    private val anyAdapter = moshi.adapter<Any>(Any::class.java).serializeNulls()

    /** The whole state, as read from the seed file and changed by requests since. */
    @Suppress("UNCHECKED_CAST")
    val state: Json = anyAdapter.fromJson(seedFile.readText()) as Json

    /** Access tokens handed out by logon, and the member each one belongs to. */
    val sessions = mutableMapOf<String, Json>()

    private val routes = mutableListOf<Route>()
    private val server = MockWebServer()

    class Call(val request: RecordedRequest, val params: Map<String, String>, val server: StandInServer) {
        val query: Map<String, String> = request.requestUrl?.let { url ->
            url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
        } ?: emptyMap()
        val bodyText: String = request.body.clone().readUtf8()

        /** Form fields (application/x-www-form-urlencoded), or an empty map. */
        val form: Map<String, String> by lazy {
            if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") != true) emptyMap()
            else bodyText.split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
        }

        @Suppress("UNCHECKED_CAST")
        val json: Json by lazy { (if (bodyText.isBlank()) mutableMapOf<String, Any?>() else server.parse(bodyText)) as Json }

        /** The signed-in member, from the access token in the Authorization header. */
        val member: Json?
            get() = request.getHeader("Authorization")?.let { header ->
                server.sessions.entries.firstOrNull { header.contains(it.key) }?.value
            }
    }

    class Failure(val code: Int, val description: String) : RuntimeException(description)

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Any?)

    /** Registers a handler; {name} in the path matches one segment. What it returns is sent as JSON. */
    fun on(method: String, path: String, handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("/" + path.trim('/').replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes += Route(method, pattern, names, handler)
    }

    fun parse(text: String): Any? = anyAdapter.fromJson(text)

    fun toJson(value: Any?): String = anyAdapter.toJson(value)

    /** The members of the seed, each a JSON object. */
    @Suppress("UNCHECKED_CAST")
    val members: List<Json> get() = state["members"] as List<Json>

    /** The member who signed in, or a 401 failure. */
    fun requireMember(call: Call): Json = call.member ?: throw Failure(401, "Session expired. Please sign in again.")

    private fun dispatch(request: RecordedRequest): MockResponse {
        // The app's EncodingInterceptor escapes path segments twice ("-" becomes "%252D").
        var path = (request.requestUrl?.encodedPath ?: "/").trimEnd('/')
        while ('%' in path) path = URLDecoder.decode(path, "UTF-8")
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            val params = route.names.zip(match.groupValues.drop(1)).toMap()
            return try {
                when (val result = route.handler(Call(request, params, this))) {
                    is MockResponse -> result
                    is String -> MockResponse().setBody(result).setHeader("Content-Type", "text/plain")
                    // 200 with no body: Retrofit 2.9 fails a suspend Unit call on a 204 (null body)
                    Unit, null -> MockResponse().setResponseCode(200)
                    else -> MockResponse().setBody(toJson(result)).setHeader("Content-Type", "application/json")
                }
            } catch (failure: Failure) {
                error(failure.code, failure.description)
            }
        }
        return error(404, "No such endpoint: ${request.method} $path")
    }

    fun error(code: Int, description: String): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(toJson(mapOf("id" to code.toString(), "code" to code, "description" to description)))

    fun start(port: Int) {
        Routes.registerAll(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = this@StandInServer.dispatch(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    fun shutdown() = server.shutdown()
}

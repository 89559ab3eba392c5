// Stand-in for the app's backend, which can't be reached from here: the content, account and list API
// (served under /api/) and the grocer transfer API (under /whisk/), as a small HTTP server on this machine
// (the JDK's com.sun.net.httpserver, so it runs on a plain JVM too). Its state lives in memory, seeded from
// stubs/backend/seed.json (BackendState computes every answer). Media (/media/) and the web pages that
// the data links to (/pages/) are served too. Start it in a test with BackendServer.start(port = 0) and
// point the app at apiUrl/whiskUrl (system properties flavormakers.api.url and flavormakers.whisk.url), or
// from a shell with main (port argument, default 8080, the app's default base URLs). The link service's stand-in
// (/branch/) is also served over HTTPS, which its SDK requires, at branchUrl (a self-signed certificate for localhost,
// stubs/backend/localhost.p12, that the client trusts through ssl).
package backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/** A failed request: answered with [code] and an ErrorResponse body carrying [message]. */
class HttpError(val code: Int, message: String) : Exception(message)

/** One answer: a JSON value, or raw [bytes] of [type]. */
class Answer(val json: Any? = null, val code: Int = 200, val bytes: ByteArray? = null, val type: String = "application/json; charset=utf-8")

/** One request as the state sees it: path segments after the root, query values, parsed JSON body. */
class Req(
    val method: String,
    val path: List<String>,
    val query: Map<String, List<String>>,
    val body: Any?,
    val auth: String?,
) {
    var params: Map<String, String> = emptyMap()
    fun q(key: String): String? = query[key]?.firstOrNull()
    fun p(name: String): String = params.getValue(name)
    @Suppress("UNCHECKED_CAST")
    fun b(): MutableMap<String, Any?> = body as? MutableMap<String, Any?> ?: linkedMapOf()
}

object BackendServer {
    private var server: HttpServer? = null
    private var secure: HttpsServer? = null
    private val json: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)

    /** The running server's root URL, e.g. http://localhost:8080/ (empty when stopped). */
    @JvmStatic
    var url: String = ""
        private set
    @JvmStatic
    val apiUrl: String get() = "${url}api/"
    @JvmStatic
    val whiskUrl: String get() = "${url}whisk/"
    /** The link service's stand-in, over HTTPS (empty when stopped). */
    @JvmStatic
    var branchUrl: String = ""
        private set

    /** TLS with the stand-in's certificate, which it also trusts: the server's, and the client's where set. */
    @JvmStatic
    lateinit var ssl: SSLContext
        private set

    /**
     * Starts the server on [port] of the loopback interface (0 picks a free one) with state fresh
     * from [seed], and returns its root URL. A running server is stopped first.
     */
    @JvmStatic
    @JvmOverloads
    fun start(
        port: Int = 0,
        seed: File = File(System.getProperty("flavormakers.backend.seed", "stubs/backend/seed.json")),
    ): String {
        stop()
        @Suppress("UNCHECKED_CAST")
        val state = BackendState(parse(seed.readText()) as MutableMap<String, Any?>, seed.absoluteFile)
        val http = HttpServer.create(InetSocketAddress("localhost", port), 0)
        http.createContext("/") { exchange -> handle(exchange, state) }
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
        http.start()
        server = http
        url = "http://localhost:${http.address.port}/"
        ssl = sslContext(File("stubs/backend/localhost.p12"))
        val https = HttpsServer.create(InetSocketAddress("localhost", 0), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.createContext("/") { exchange -> handle(exchange, state) }
        https.executor = http.executor
        https.start()
        secure = https
        branchUrl = "https://localhost:${https.address.port}/branch/"
        return url
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        secure?.stop(0)
        server = null
        secure = null
        url = ""
        branchUrl = ""
    }

    private fun sslContext(keyStore: File): SSLContext {
        val password = "standin".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password) } }
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("localhost", keys.getCertificate("localhost"))
        }
        return SSLContext.getInstance("TLS").apply {
            init(
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }.trustManagers,
                null,
            )
        }
    }

    /** Parses JSON, turning whole numbers into Long so they are written back without a fraction. */
    fun parse(text: String): Any? = whole(json.fromJson(text))

    fun write(value: Any?): String = json.toJson(value)

    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong() else value
        is MutableMap<*, *> -> value.apply { @Suppress("UNCHECKED_CAST") (this as MutableMap<Any?, Any?>).replaceAll { _, v -> whole(v) } }
        is MutableList<*> -> value.apply { @Suppress("UNCHECKED_CAST") (this as MutableList<Any?>).replaceAll { whole(it) } }
        else -> value
    }

    private fun handle(exchange: HttpExchange, state: BackendState) {
        val host = exchange.requestHeaders.getFirst("Host") ?: "localhost:${server?.address?.port}"
        val answer = try {
            val uri = exchange.requestURI
            val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
                { decode(it.substringBefore('=')) }, { decode(it.substringAfter('=', "")) })
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val request = Req(
                exchange.requestMethod.uppercase(),
                uri.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode),
                query,
                if (text.isBlank()) null else parse(text),
                exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.isNotBlank() },
            )
            synchronized(state) { state.answer(request) }
        } catch (e: HttpError) {
            Answer(linkedMapOf("statusCode" to e.code, "message" to e.message), e.code)
        } catch (e: Exception) {
            Answer(linkedMapOf("statusCode" to 500, "message" to "Internal error : ${e.message ?: e.javaClass.simpleName}"), 500)
        }
        // Links in the data name this server through the placeholders; the Host header keeps them
        // reachable under whatever name the client used.
        val bytes = answer.bytes ?: write(answer.json)
            .replace("{base}", "http://$host").replace("{https}", "https://$host").toByteArray()
        exchange.responseHeaders.set("Content-Type", answer.type)
        if (exchange.requestMethod.equals("HEAD", ignoreCase = true)) {
            exchange.responseHeaders.set("Content-Length", bytes.size.toString())
            exchange.sendResponseHeaders(answer.code, -1)
        } else {
            exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    private fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
}

/** Starts the stand-in on the port given as the first argument (default 8080) until the process ends. */
fun main(args: Array<String>) {
    val url = BackendServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend stand-in running: -Dflavormakers.api.url=${BackendServer.apiUrl} -Dflavormakers.whisk.url=${BackendServer.whiskUrl} ($url); link service ${BackendServer.branchUrl}")
    Thread.currentThread().join()
}

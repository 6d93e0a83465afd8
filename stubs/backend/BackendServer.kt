// Stand-in for the app's REST backend, which cannot be had here. A small HTTP server (JDK
// com.sun.net.httpserver + Gson) serving the endpoints of data/network/Api.kt under /api/v1/:
// it answers from the tables it holds (first loaded from stubs/backend/data.json) and stores
// what it is sent. JSON is snake_case, dates are yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (UTC), every
// answer is the envelope {"success","status","errors":[{"message","stack_trace"}],"content"}.
package stubs.backend

import com.google.gson.GsonBuilder
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The backend stand-in. Each table is named by its endpoint path under `api/v1/` (e.g. `flows`,
 * `flows/users`, `anomalies/attachments`) and keeps, per row, the response DTO's fields and a
 * change time (set at load, bumped on every write):
 * - `POST <table>/query`: rows whose change time lies in one of the `ranges`, sorted by id, paged
 *   by `pagination` (page size 0: no paging), with the full `total` and `requested_at`;
 * - `POST <table>` `{"parameters":{"conflict_handling"},"entities":[...]}`: stores each entity
 *   under its `requested_id` (`Overwrite` upserts, `Throw` refuses an existing id; `devices`
 *   always upserts); `PATCH <table>` updates rows by `id`, each entity being the table's whole patch
 *   DTO (data/network/dto/patch): a field it declares and the body leaves out (the app's Gson drops
 *   nulls) becomes null;
 * - `DELETE <table>/{id}` and `DELETE <table>` `{"ids":[...]}`: soft delete (`is_deleted`);
 * - `POST flows/{id}/execute`: flow status `Closed`;
 * - multipart `POST anomalies/attachments` (`RequestedId`, `ParentId`, `file`) and
 *   `GET anomalies/attachments/{id}/download`.
 * Unknown paths and ids answer 404, a missing bearer token 401, a refused conflict 409.
 */
class BackendServer(dataFile: File = File("stubs/backend/data.json")) {

    /** Requests whose endpoint path (after `api/v1/`, e.g. `flows/query`) starts with this prefix answer a 500 envelope. */
    @Volatile
    var failPathPrefix: String? = null

    private class Row(val json: JsonObject, val changedAt: Long)
    private class Fail(val status: Int, message: String) : Exception(message)
    private class Reply(val status: Int, val bytes: ByteArray, val type: String = "application/json; charset=utf-8")
    private class Part(val fileName: String?, val type: String?, val bytes: ByteArray)

    private val tables = FIELDS.keys.associateWith { LinkedHashMap<String, Row>() }
    private val files = HashMap<String, ByteArray>()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        val now = System.currentTimeMillis()
        JsonParser.parseString(dataFile.readText()).asJsonObject.entrySet().forEach { (name, value) ->
            when {
                name.startsWith("_") -> {}
                name == "files" -> value.asJsonObject.entrySet().forEach { (id, b64) -> files[id] = Base64.getDecoder().decode(b64.asString) }
                else -> value.asJsonArray.forEach {
                    val row = shape(name, it.asJsonObject, null)
                    (tables[name] ?: error("Unknown table $name"))[row["id"].asString] = Row(row, now)
                }
            }
        }
    }

    /**
     * Starts serving on 127.0.0.1 (port 0: any free port), points the `App:BaseUrl` setting at
     * itself and returns that base URL. With [tls], serves https on port 443 under the backend host
     * the app's configuration names (the test JVM's hosts file resolves it here; its certificate,
     * stubs/backend/backend.p12, is trusted through stubs/backend/trust.p12).
     */
    fun start(port: Int = 0, tls: Boolean = false): String {
        val pool = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
        val address = InetSocketAddress("127.0.0.1", if (tls) 443 else port)
        val http = (if (tls) HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(sslContext()) }
            else HttpServer.create(address, 0)).apply {
            createContext("/") { handle(it) }
            this.executor = pool
            start()
        }
        server = http
        executor = pool
        val url = if (tls) EnvironmentConfiguration.environmentConfiguration.backend.domain else "http://127.0.0.1:${http.address.port}/"
        synchronized(this) {
            tables.getValue("settings").values.filter { it.json["key"].asString == "App:BaseUrl" }.forEach {
                put("settings", JsonObject().apply { add("id", it.json["id"]); addProperty("value", url) })
            }
        }
        return url
    }

    private fun sslContext(): SSLContext {
        val password = "changeit".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { File("stubs/backend/backend.p12").inputStream().use { load(it, password) } }
        val factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        return SSLContext.getInstance("TLS").apply { init(factory.keyManagers, null, null) }
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** The rows of a table (copies, sorted by id), e.g. `rows("flows/engage")`. */
    fun rows(table: String): List<JsonObject> = synchronized(this) {
        tables.getValue(table).values.map { it.json.deepCopy() }.sortedBy { it["id"].asString }
    }

    /** The stored bytes of an attachment, or null. */
    fun attachmentBytes(id: String): ByteArray? = synchronized(this) { files[id]?.copyOf() }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            synchronized(this) { route(exchange) }
        } catch (e: Exception) {
            val status = (e as? Fail)?.status ?: 400
            val error = JsonObject().apply {
                addProperty("message", e.message ?: e.toString())
                addProperty("stack_trace", if (e is Fail) "" else e.stackTraceToString())
            }
            json(status, JsonNull.INSTANCE, JsonArray().apply { add(error) })
        }
        try {
            exchange.responseHeaders.set("Content-Type", reply.type)
            exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
            exchange.responseBody.write(reply.bytes)
        } finally {
            exchange.close()
        }
    }

    private fun route(exchange: HttpExchange): Reply {
        val body = exchange.requestBody.readBytes()
        val method = exchange.requestMethod
        val rawPath = exchange.requestURI.rawPath
        if (!rawPath.startsWith(API)) throw Fail(404, "No endpoint $method $rawPath")
        val segments = rawPath.removePrefix(API).trim('/').split('/')
            .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val path = segments.joinToString("/")
        val parent = segments.dropLast(1).joinToString("/")
        failPathPrefix?.let { if (path.startsWith(it)) throw Fail(500, "Failure switched on for '$it'") }
        if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true) {
            throw Fail(401, "Missing bearer token")
        }
        val contentType = exchange.requestHeaders["Content-Type"].orEmpty().firstOrNull { it.startsWith("multipart/") }
        return when {
            method == "POST" && segments.last() == "query" && parent in tables -> json(200, query(parent, parse(body)))
            method == "POST" && segments.size == 3 && segments[0] == "flows" && segments[2] == "execute" -> {
                if (segments[1] !in tables.getValue("flows")) throw Fail(404, "Flow ${segments[1]} not found")
                put("flows", JsonObject().apply { addProperty("id", segments[1]); addProperty("status", "Closed") })
                json(200, JsonNull.INSTANCE)
            }
            method == "GET" && segments.size == 4 && parent == "anomalies/attachments/${segments[2]}" && segments[3] == "download" ->
                Reply(200, files[segments[2]] ?: throw Fail(404, "Attachment ${segments[2]} not found"),
                    tables.getValue("anomalies/attachments")[segments[2]]?.json?.get("mime")?.asString ?: "application/octet-stream")
            method == "POST" && path == "anomalies/attachments" && contentType != null -> json(200, upload(body, contentType))
            method == "POST" && path in tables -> json(200, post(path, parse(body)))
            method == "PATCH" && path in tables -> json(200, patch(path, parse(body)))
            method == "DELETE" && path in tables -> json(200, delete(path, parse(body)["ids"].asJsonArray.map { it.asString }))
            method == "DELETE" && parent in tables -> json(200, delete(parent, listOf(segments.last())))
            else -> throw Fail(404, "No endpoint $method $path")
        }
    }

    private fun query(table: String, request: JsonObject): JsonObject {
        val ranges = request["ranges"]?.asJsonArray?.map { it.asJsonObject.let { r -> date(r["from"])..date(r["to"]) } }.orEmpty()
        val includeDeleted = request["deleted_handling"]?.asString?.equals("Include") ?: true
        val includeClosed = request["parameters"]?.asJsonObject?.get("include_closed")?.asBoolean ?: true
        val rows = tables.getValue(table).values
            .filter { row -> ranges.isEmpty() || ranges.any { row.changedAt in it } }
            .map { it.json }
            .filter { includeDeleted || !it["is_deleted"].asBoolean }
            .filter { includeClosed || !(it["is_closed"]?.asBoolean == true || it["status"]?.asString == "Closed") }
            .sortedBy { it["id"].asString }
        val pagination = request["pagination"]?.asJsonObject
        val size = pagination?.get("page_size")?.asInt ?: 0
        val index = pagination?.get("page_index")?.asInt ?: 0
        return JsonObject().apply {
            add("data", JsonArray().apply { (if (size > 0) rows.drop(index * size).take(size) else rows).forEach { add(it.deepCopy()) } })
            addProperty("total", rows.size)
            addProperty("requested_at", format(System.currentTimeMillis()))
        }
    }

    private fun post(table: String, request: JsonObject): JsonArray {
        val overwrite = table == "devices" ||
            request["parameters"]?.asJsonObject?.get("conflict_handling")?.asString == "Overwrite"
        val items = request["entities"].asJsonArray.map { entity ->
            entity.asJsonObject.deepCopy().apply {
                add("id", get("requested_id")?.takeUnless { it.isJsonNull } ?: JsonPrimitive(UUID.randomUUID().toString()))
                if (!has("is_deleted")) addProperty("is_deleted", false)
            }
        }
        items.firstOrNull { !overwrite && it["id"].asString in tables.getValue(table) }
            ?.let { throw Fail(409, "$table ${it["id"].asString} already exists") }
        items.forEach { put(table, it) }
        return JsonArray()
    }

    private fun patch(table: String, request: JsonObject): JsonArray {
        val items = request["entities"].asJsonArray.map { it.asJsonObject }
        items.firstOrNull { it["id"]?.takeUnless { id -> id.isJsonNull }?.asString !in tables.getValue(table) }
            ?.let { throw Fail(404, "$table ${it["id"]} not found") }
        items.forEach { item ->
            PATCH_FIELDS[table]?.split(' ')?.forEach { if (!item.has(it)) item.add(it, JsonNull.INSTANCE) }
            put(table, item)
        }
        return JsonArray()
    }

    private fun delete(table: String, ids: List<String>): JsonElement {
        ids.firstOrNull { it !in tables.getValue(table) }?.let { throw Fail(404, "$table $it not found") }
        ids.forEach { put(table, JsonObject().apply { addProperty("id", it); addProperty("is_deleted", true) }) }
        return JsonNull.INSTANCE
    }

    private fun upload(body: ByteArray, contentType: String): JsonArray {
        val parts = multipart(body, contentType.substringAfter("boundary=").substringBefore(';').trim('"'))
        fun text(name: String) = parts[name]?.bytes?.toString(Charsets.UTF_8) ?: throw Fail(400, "Missing part $name")
        val file = parts["file"] ?: throw Fail(400, "Missing part file")
        val id = text("RequestedId")
        val fileName = file.fileName ?: id
        val mime = file.type ?: "application/octet-stream"
        put("anomalies/attachments", JsonObject().apply {
            addProperty("id", id)
            addProperty("parent_id", text("ParentId"))
            addProperty("name", if ('.' in fileName) fileName.substringBeforeLast('.') else fileName)
            addProperty("extension", fileName.substringAfterLast('.', "").ifEmpty { mime.substringAfter('/').replace("jpeg", "jpg") })
            addProperty("mime", mime)
            addProperty("is_deleted", false)
        })
        files[id] = file.bytes
        return JsonArray()
    }

    /** Splits a multipart/form-data body into its parts by name (ISO-8859-1 maps bytes 1:1). */
    private fun multipart(body: ByteArray, boundary: String): Map<String, Part> =
        String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filterNot { it.startsWith("--") }.associate { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("""\bname="([^"]*)"""").find(head)?.groupValues?.get(1) ?: ""
            name to Part(
                Regex("""filename="([^"]*)"""").find(head)?.groupValues?.get(1),
                Regex("""(?i)content-type:\s*([^\r\n;]+)""").find(head)?.groupValues?.get(1)?.trim(),
                content.toByteArray(Charsets.ISO_8859_1),
            )
        }

    /** Stores [item] onto the row with its id (fields not sent keep their value) and bumps the change time. */
    private fun put(table: String, item: JsonObject) {
        val rows = tables.getValue(table)
        val id = item["id"].asString
        val old = rows[id]?.json
        if (item["code"]?.takeUnless { it.isJsonNull }?.asString == "Autogenerated") {
            item.add("code", old?.get("code") ?: JsonPrimitive("%s-%04d".format(table.take(2).uppercase(), rows.size + 1)))
        }
        rows[id] = Row(shape(table, item, old), System.currentTimeMillis())
    }

    /** A row holding exactly the table's DTO fields: sent, else kept, else false for `is_*`, else null. */
    private fun shape(table: String, sent: JsonObject, old: JsonObject?) = JsonObject().apply {
        FIELDS.getValue(table).forEach { field ->
            add(field, sent[field] ?: old?.get(field) ?: if (field.startsWith("is_")) JsonPrimitive(false) else JsonNull.INSTANCE)
        }
    }

    private fun parse(body: ByteArray): JsonObject = JsonParser.parseString(body.toString(Charsets.UTF_8)).asJsonObject

    private fun json(status: Int, content: JsonElement, errors: JsonArray = JsonArray()) = Reply(status, gson.toJson(JsonObject().apply {
        addProperty("success", status in 200..299)
        addProperty("status", status)
        add("errors", errors)
        add("content", content)
    }).toByteArray())

    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private fun date(element: JsonElement): Long = dateFormat().parse(element.asString).time
    private fun format(time: Long): String = dateFormat().format(time)

    companion object {
        private const val API = "/api/v1/"

        /** Each PATCH table's patch DTO fields (data/network/dto/patch), by endpoint path. */
        private val PATCH_FIELDS = mapOf(
            "anomalies" to "asset_id type_id code description id is_closed",
            "consumables/anomalies" to "asset_id consumable_id quantity restored id is_closed",
            "flows/anomalies" to "flow_id anomaly_id id is_success completed_at",
            "flows/consumables/anomalies" to "flow_id consumable_anomaly_id id is_success completed_at",
            "flows/engage" to "flow_id user_id start end id",
            "flows/users" to "flow_id user_id index is_principal id",
            "operations" to "id is_deleted flow_asset_id type_id completed_at is_success",
        )

        /** Each table's response DTO fields (data/network/dto/get), by endpoint path. */
        private val FIELDS = mapOf(
            "settings" to "id is_deleted key value",
            "flows/types" to "id code description is_deleted",
            "role/flows/types" to "id is_deleted role_id flow_type_id",
            "operations/types" to "id is_deleted code color icon description",
            "consumables/types" to "id is_deleted code description",
            "assets/types" to "id is_deleted code description",
            "assets/types/operations/types" to "id asset_type_id operation_type_id is_deleted expected_time",
            "anomalies/types" to "id is_deleted asset_type_id code expected_time description",
            "assets" to "id is_deleted code description type_id parent_id hierarchy root_id",
            "consumables" to "id is_deleted asset_type_id consumable_type_id max min",
            "anomalies" to "id code asset_id type_id description is_deleted is_success is_closed",
            "anomalies/attachments" to "parent_id name extension mime id is_deleted",
            "consumables/anomalies" to "id asset_id consumable_id quantity restored is_deleted is_closed expected_time",
            "flows" to "id is_deleted code current_activity status type_id",
            "flows/assets" to "id asset_id flow_id is_deleted",
            "flows/users" to "id flow_id user_id is_deleted is_principal index",
            "flows/engage" to "id user_id flow_id start end is_deleted",
            "flows/schedules" to "flow_id date id is_deleted",
            "flows/tags" to "id is_deleted key value parent_id",
            "operations" to "id is_deleted flow_asset_id type_id completed_at is_success",
            "flows/anomalies" to "flow_id anomaly_id is_success completed_at id is_deleted",
            "flows/anomalies/sources" to "flow_id anomaly_id id is_deleted",
            "flows/consumables/anomalies" to "flow_id consumable_anomaly_id is_success completed_at id is_deleted",
            "flows/consumables/anomalies/sources" to "flow_id consumable_anomaly_id id is_deleted",
            "devices" to "id type token user_id is_deleted",
        ).mapValues { it.value.split(' ') }

        /** Starts the stand-in on 127.0.0.1 (args: port, default 8080; data file) and blocks. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(File(args.getOrElse(1) { "stubs/backend/data.json" }))
            println("Backend stand-in serving at ${server.start(args.getOrNull(0)?.toInt() ?: 8080)}api/v1/")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}

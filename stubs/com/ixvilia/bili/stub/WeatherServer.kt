/*
 * Stand-in for the outside weather HTTP service (none is reachable from these machines). It listens on 127.0.0.1 and
 * answers GET /weather?city=<URL-encoded name> from its own data file, weather.json on the class path: 200 with that
 * city's object (plus "city"), 404 for a city the file does not hold.
 */
package com.ixvilia.bili.stub

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder

object WeatherServer {

    private var server: HttpServer? = null

    /** Starts serving on [port] (0: any free port, read it from the result's `address.port`). */
    fun start(port: Int): HttpServer {
        val data = JSONObject(WeatherServer::class.java.getResource("/weather.json")!!.readText())
        return HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/weather") { exchange ->
                val city = exchange.requestURI.rawQuery.orEmpty().split("&")
                    .firstOrNull { it.startsWith("city=") }?.let { URLDecoder.decode(it.substring(5), "UTF-8") }
                val weather = city?.let { data.optJSONObject(it) }
                if (weather == null) {
                    exchange.sendResponseHeaders(404, -1)
                } else {
                    val body = JSONObject(weather.toString()).put("city", city).toString().toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.write(body)
                }
                exchange.close()
            }
            start()
            server = this
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Runs the server on the port given as the first argument (default 8090, SerialConfig's default). */
    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: 8090)
    }
}

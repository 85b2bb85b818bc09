package stub

import stub.server.StandInServer

/** Starts the stand-in server once per test run, on the port of R.string.api_base_url. */
object StandIn {
    val server: StandInServer by lazy { StandInServer().apply { start(48080) } }
}

/*
 * Stand-in server (see StandInServer): the transactions of an account (its transactions page). The
 * member's "transactions" hold, by flex account id, the transactions in the form the API sends
 * (enum names, dates as ISO-8601 text).
 */
package stub.server

@Suppress("UNCHECKED_CAST")
object TransactionRoutes {

    fun register(server: StandInServer) = with(server) {

        on("GET", "transactions/list") { call ->
            val byAccount = requireMember(call)["transactions"] as Json
            byAccount[call.query["flexAccountId"]] as List<Json>? ?: emptyList<Json>()
        }
    }
}

/*
 * Stand-in server (see StandInServer): the member's account activity (claims, expenses, card
 * transactions), kept in the member's "activity" list in the form the API sends.
 */
package stub.server

object ActivityRoutes {

    @Suppress("UNCHECKED_CAST")
    fun activity(server: StandInServer, call: StandInServer.Call): MutableList<Json> =
        server.requireMember(call).getOrPut("activity") { mutableListOf<Json>() } as MutableList<Json>

    fun register(server: StandInServer) = with(server) {
        on("GET", "activity/list") { call -> activity(server, call) }

        // The activity of an account reassociated from an earlier one: the items of the earlier
        // account (its flex key in the member's "historicalActivity" map).
        on("GET", "activity/historical") { call ->
            val member = requireMember(call)
            (member["historicalActivity"] as Json?)?.get(call.query["reassociationAcct"].orEmpty()) ?: emptyList<Any>()
        }
    }
}

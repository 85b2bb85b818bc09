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
        // The account a current one was reassociated from: the current account under the id of
        // the earlier one (the app only asks whether there is one).
        on("GET", "accounts/reassociation") { call ->
            @Suppress("UNCHECKED_CAST")
            val accounts = requireMember(call)["accounts"] as List<Json>? ?: emptyList()
            val account = accounts.firstOrNull { it["flexAccountId"] == call.query["flexAccountId"] }
                ?: throw StandInServer.Failure(404, "The account was not found.")
            val earlier = account["reassociationAcct"] ?: throw StandInServer.Failure(404, "The account was not reassociated.")
            LinkedHashMap(account).apply { put("flexAccountId", earlier); put("reassociationAcct", null) }
        }

        on("GET", "activity/historical") { call ->
            val member = requireMember(call)
            (member["historicalActivity"] as Json?)?.get(call.query["reassociationAcct"].orEmpty()) ?: emptyList<Any>()
        }
    }
}

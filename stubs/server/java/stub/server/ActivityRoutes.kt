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

        // Marks items paid out of pocket (status 6) or takes the mark off (back to eligible for
        // reimbursement, 14); an item is named by its transaction, claim or expense key. Answers
        // false, changing nothing, when an item is not there or not in the status the change needs.
        on("POST", "activity/mark-as-paid") { call ->
            val items = activity(server, call)
            @Suppress("UNCHECKED_CAST")
            val asked = server.parse(call.bodyText) as List<Json>
            fun key(value: Any?) = (value as? Number)?.toLong()?.takeIf { it > 0 }
            val found = asked.map { request ->
                items.firstOrNull { item ->
                    (request["TransactionKey"] != null && item["TransactionKey"] == request["TransactionKey"]) ||
                        (key(request["ClaimKey"]) != null && key(item["ClaimKey"]) == key(request["ClaimKey"])) ||
                        (key(request["ExpenseKey"]) != null && key(item["ExpenseKey"]) == key(request["ExpenseKey"]))
                } to (request["MarkAsPaid"] == true)
            }
            val possible = found.all { (item, paid) -> item != null && key(item["StatusCode"]) == (if (paid) 14L else 6L) }
            if (possible) found.forEach { (item, paid) ->
                item!!["StatusCode"] = if (paid) 6 else 14
                item["DisplayStatus"] = if (paid) "Paid Out of Pocket" else "Eligible for Reimbursement"
            }
            possible
        }

        on("GET", "activity/historical") { call ->
            val member = requireMember(call)
            (member["historicalActivity"] as Json?)?.get(call.query["reassociationAcct"].orEmpty()) ?: emptyList<Any>()
        }
    }
}

/*
 * Stand-in server (see StandInServer): the transactions of an account (its transactions page). The
 * member's "transactions" hold, by flex account id, the transactions in the form the API sends
 * (enum names, dates as ISO-8601 text), each with what its details add ("additionalInfo").
 */
package stub.server

@Suppress("UNCHECKED_CAST")
object TransactionRoutes {

    fun register(server: StandInServer) = with(server) {

        on("GET", "transactions/list") { call ->
            val byAccount = requireMember(call)["transactions"] as Json
            byAccount[call.query["flexAccountId"]] as List<Json>? ?: emptyList<Json>()
        }

        // What a transaction's details add to the list's row (payout, merchant, its receipts): kept
        // with the transaction as its "additionalInfo"; none for a transaction that has none.
        on("GET", "transactions/additional-info") { call ->
            val byAccount = requireMember(call)["transactions"] as Json
            byAccount.values.flatMap { it as List<Json> }
                .firstOrNull { it["transactionId"] == call.query["transactionId"] && (it["seqNumber"] as Number).toLong().toString() == call.query["seqNumber"] }
                ?.get("additionalInfo")
        }
    }
}

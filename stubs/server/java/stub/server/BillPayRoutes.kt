/*
 * Stand-in server (see StandInServer): the member's scheduled (future and recurring) bill
 * payments, and cancelling one of them.
 */
package stub.server

@Suppress("UNCHECKED_CAST")
object BillPayRoutes {

    fun register(server: StandInServer) = with(server) {

        fun payments(member: Json) = member["scheduledPayments"] as MutableList<Json>

        on("GET", "transactions/future-recurring-payments") { call -> payments(requireMember(call)) }

        // Only a payment still scheduled can be cancelled; it stays in the list as CANCELLED. The
        // answer has a body: the app awaits a non-null Unit, which a 204 would not give.
        on("DELETE", "payments/scheduled") { call ->
            val key = call.query["taskScheduleKey"]?.toLongOrNull()
            val payment = payments(requireMember(call)).firstOrNull { (it["taskScheduleKey"] as Number).toLong() == key }
                ?: throw StandInServer.Failure(404, "No scheduled payment $key.")
            if (payment["viewBillPayItemStatus"] != "SCHEDULED") throw StandInServer.Failure(409, "Only a scheduled payment can be cancelled.")
            payment["viewBillPayItemStatus"] = "CANCELLED"
            emptyMap<String, Any?>()
        }
    }
}

/*
 * Stand-in server (see StandInServer): the expenses a plan covers (ApiExpenseService.eligibleExpenses).
 * They come from "eligibleExpenses" in the seed, by plan id; a member is served only the plans of
 * their own accounts.
 */
package stub.server

@Suppress("UNCHECKED_CAST")
object ExpenseRoutes {

    fun register(server: StandInServer) = with(server) {

        on("GET", "expenses/eligible") { call ->
            val planId = call.query["planId"].orEmpty()
            if ((requireMember(call)["accounts"] as List<Json>).none { it["planId"] == planId }) {
                throw StandInServer.Failure(404, "No account of yours has the plan $planId.")
            }
            (state["eligibleExpenses"] as Json)[planId] ?: emptyList<Json>()
        }
    }
}

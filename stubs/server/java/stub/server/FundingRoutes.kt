/*
 * Stand-in server (see StandInServer): the funding calculator. The vendor's health conditions and
 * the yearly cost of each, and the cost of care by age, are in the seed ("fundingCalculator"); the
 * conditions chosen for the member and each dependent are kept with the member
 * ("dependentConditions", the member's own entry under their employee id). The projection is
 * worked out from them on each request: each person's cost is the cost for their age (from the
 * birth date in the profile or the dependent list) plus the cost of their conditions, and each HSA
 * is expected to hold its balance plus a year of per-pay-period contributions.
 */
package stub.server

import java.time.LocalDate
import java.time.Period

@Suppress("UNCHECKED_CAST")
object FundingRoutes {

    fun register(server: StandInServer) = with(server) {

        val calculator = state["fundingCalculator"] as Json

        fun vendorConditions() = calculator["vendorConditions"] as List<Json>

        fun selfId(member: Json) = (member["userInfo"] as Json)["employeeId"] as String

        fun dependentConditions(member: Json) =
            member.getOrPut("dependentConditions") { mutableListOf<Json>() } as MutableList<Json>

        /** Everyone the calculator covers: the member's own id first, then each dependent's, with a birth date. */
        fun people(member: Json): List<Pair<String, String?>> =
            listOf(selfId(member) to (member["profile"] as Json)["birthDate"] as String?) +
                (member["dependents"] as List<Json>).map { it["dependentId"] as String to it["birthDate"] as String? }

        on("GET", "conditions/vendor") { call ->
            requireMember(call)
            vendorConditions().map { mapOf("displayName" to it["displayName"]) }
        }

        on("GET", "conditions/dependents") { call -> dependentConditions(requireMember(call)) }

        // Body: the whole list of DependentCondition; it replaces what is stored.
        on("PUT", "conditions/dependents") { call ->
            val member = requireMember(call)
            val body = server.parse(call.bodyText) as? List<Json>
                ?: throw StandInServer.Failure(400, "A list of dependent conditions is required.")
            val ids = people(member).map { it.first }.toSet()
            val names = vendorConditions().map { it["displayName"] }.toSet()
            val stored = body.map { entry ->
                val id = entry["dependentId"] as String?
                if (id !in ids) throw StandInServer.Failure(404, "No dependent with id $id.")
                val conditions = (entry["conditions"] as List<Json>?).orEmpty().map { it["displayName"] }.distinct()
                conditions.firstOrNull { it !in names }?.let { throw StandInServer.Failure(400, "Unknown condition $it.") }
                mutableMapOf<String, Any?>("dependentId" to id, "conditions" to conditions.map { mutableMapOf("displayName" to it) })
            }
            if (stored.map { it["dependentId"] }.toSet().size != stored.size)
                throw StandInServer.Failure(400, "A dependent is listed twice.")
            dependentConditions(member).apply { clear(); addAll(stored) }
        }

        on("GET", "fundingcalculator/projection") { call ->
            val member = requireMember(call)
            val today = LocalDate.now()
            val conditionCost = vendorConditions().associate { it["displayName"] to (it["annualCost"] as Number).toDouble() }
            val ageBands = calculator["ageBands"] as List<Json>
            val chosen = dependentConditions(member).associate { it["dependentId"] to it["conditions"] as List<Json> }
            val costEstimates = people(member).map { (id, birthDate) ->
                val age = birthDate?.let { Period.between(LocalDate.parse(it.take(10)), today).years } ?: 0
                val band = ageBands.first { age <= (it["maxAge"] as Number).toInt() }
                val cost = (band["annualCost"] as Number).toDouble() +
                    chosen[id].orEmpty().sumOf { conditionCost[it["displayName"]] ?: 0.0 }
                mapOf("dependentId" to id, "oneYearEstimate" to cost)
            }
            val payPeriods = (calculator["payPeriodsPerYear"] as Number).toInt()
            val hsaBalanceEstimates = (member["accounts"] as List<Json>).filter { it["isHSA"] == true }.map { account ->
                val balance = (account["balance"] as Number).toDouble()
                val perPeriod = (account["employeePerPayPeriodAmt"] as Number).toDouble() +
                    (account["employerPerPayPeriodAmt"] as Number).toDouble()
                mapOf("hsaBalance" to balance, "oneYearEstimate" to balance + perPeriod * payPeriods)
            }
            mapOf("costEstimates" to costEstimates, "hsaBalanceEstimates" to hsaBalanceEstimates)
        }
    }
}

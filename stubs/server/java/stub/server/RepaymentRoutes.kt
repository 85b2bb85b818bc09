/*
 * Stand-in server (see StandInServer): online repayment of a balance due, kept in the member's
 * "repayment" entry (the balance due, whether a repayment is processing, the bank accounts to pay
 * from, the repayments made). A repayment lowers the balance due; one above it is refused.
 */
package stub.server

import java.text.NumberFormat
import java.util.Locale

@Suppress("UNCHECKED_CAST")
object RepaymentRoutes {

    private fun money(amount: Double) = NumberFormat.getCurrencyInstance(Locale.US).format(amount)

    fun register(server: StandInServer) = with(server) {

        fun repayment(call: StandInServer.Call) = requireMember(call)["repayment"] as Json?
            ?: throw StandInServer.Failure(404, "There is no balance due.")

        fun balanceDue(repayment: Json) = (repayment["balanceDue"] as Number?)?.toDouble() ?: 0.0

        fun bankAccounts(repayment: Json) = repayment["bankAccounts"] as List<Json>

        // Lowers the balance due by amount (cents kept exact) and records the repayment.
        fun repay(repayment: Json, amount: Double, record: Json) {
            val due = balanceDue(repayment)
            if (amount < 0.01 || amount > due + 0.000001) {
                throw StandInServer.Failure(400, "The amount must be between $0.01 and your balance due of ${money(due)}.")
            }
            repayment["balanceDue"] = Math.round((due - amount) * 100) / 100.0
            (repayment.getOrPut("payments") { mutableListOf<Json>() } as MutableList<Json>).add(record)
        }

        on("GET", "repayment/balance-alert") { call ->
            val repayment = repayment(call)
            mapOf("balanceDue" to balanceDue(repayment), "transactionProcessing" to repayment["transactionProcessing"])
        }

        on("GET", "repayment/bank-accounts") { call -> bankAccounts(repayment(call)) }

        on("GET", "repayment/history") { call -> repayment(call)["history"] ?: emptyList<Any>() }

        // The activity items that still have a balance due.
        on("GET", "repayment/activity") { call ->
            ActivityRoutes.activity(server, call).filter { ((it["BalanceDue"] as Number?)?.toDouble() ?: 0.0) > 0.0 }
        }

        on("GET", "repayment/auth-text") { call ->
            val amount = call.query["amount"]?.toDoubleOrNull() ?: 0.0
            "\"I authorize a one-time debit of ${money(amount)} from my account at ${call.query["bankAccountName"]} to repay my balance due.\""
        }

        on("GET", "repayment/avoid-overpayment-text") { _ ->
            "\"To avoid an overpayment, pay no more than your balance due.\""
        }

        on("GET", "repayment/confirmation-text") { call ->
            val amount = call.query["amount"]?.toDoubleOrNull() ?: 0.0
            "\"Your repayment of ${money(amount)} was received.\""
        }

        on("POST", "repayment/submit") { call ->
            val repayment = repayment(call)
            val body = call.json
            val key = (body["bankAccountKey"] as Number?)?.toLong()
            bankAccounts(repayment).firstOrNull { (it["bankAccountKey"] as Number).toLong() == key }
                ?: throw StandInServer.Failure(400, "The bank account was not found.")
            val amount = (body["amount"] as Number?)?.toDouble() ?: 0.0
            repay(repayment, amount, mutableMapOf("amount" to amount, "bankAccountKey" to key))
            emptyMap<String, Any?>()
        }

        // Repays the balance due of the given activity items (by settlement sequence number).
        on("POST", "repayment/transactions") { call ->
            val repayment = repayment(call)
            val numbers = (parse(call.bodyText) as List<Json>).map { (it["setlSeqNum"] as Number).toLong() }
            val items = ActivityRoutes.activity(server, call).filter { (it["SetlSeqNum"] as Number?)?.toLong() in numbers }
            val amount = items.sumOf { (it["BalanceDue"] as Number?)?.toDouble() ?: 0.0 }
            repay(repayment, amount, mutableMapOf("amount" to amount, "setlSeqNums" to numbers))
            items.forEach { it["BalanceDue"] = 0.0 }
            emptyMap<String, Any?>()
        }
    }
}

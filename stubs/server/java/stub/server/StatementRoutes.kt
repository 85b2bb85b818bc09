/*
 * Stand-in server (see StandInServer): the HSA statements of the signed-in member's accounts and
 * their delivery option (StatementDeliveryType codes ELECTRONIC, ELECTRONICANDMAIL). The member's
 * "statements" hold, by flex account id, the delivery option and the statements, each with its key,
 * its date and its PDF as Base64 text, and under "reassociated" the account's earlier plan years
 * (the accounts it was re-associated from), each with its ids, dates, type and statements; and the
 * e-consent agreement documents (a partner's, when the account's "dataPartnerId" names one).
 */
package stub.server

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.Base64

@Suppress("UNCHECKED_CAST")
object StatementRoutes {

    private val DELIVERY_OPTIONS = setOf("ELECTRONIC", "ELECTRONICANDMAIL")

    fun register(server: StandInServer) = with(server) {

        fun statements(member: Json) = member["statements"] as Json

        fun account(member: Json, flexAccountId: String?): Json =
            statements(member)[flexAccountId] as Json?
                ?: throw StandInServer.Failure(404, "No statements for account $flexAccountId.")

        fun list(account: Json) = account["list"] as List<Json>

        // The app sends the account's flex account id as "type".
        on("GET", "statements/list") { call ->
            list(account(requireMember(call), call.query["type"]))
                .map { mapOf("statementHistKey" to it["statementHistKey"], "statementDate" to it["statementDate"]) }
        }

        on("GET", "statements/document") { call ->
            val key = call.query["id"]?.toIntOrNull()
            val statement = statements(requireMember(call)).values.flatMap { list(it as Json) }
                .firstOrNull { (it["statementHistKey"] as Number).toInt() == key }
                ?: throw StandInServer.Failure(404, "No statement $key.")
            MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(Buffer().write(Base64.getDecoder().decode(statement["pdf"] as String)))
        }

        fun planYears(member: Json) = statements(member).values.flatMap { (it as Json)["reassociated"] as List<Json>? ?: emptyList() }

        fun statementsOf(planYear: Json) = planYear["statements"] as List<Json>

        // The earlier plan years of the account sent as "type".
        on("GET", "statements/reassociated/accounts") { call ->
            ((account(requireMember(call), call.query["type"])["reassociated"] as List<Json>?) ?: emptyList())
                .map { it - "statements" }
        }

        // The statements of the plan year of the earlier account accountId starting on startDate.
        on("GET", "statements/reassociated/list") { call ->
            val planYear = planYears(requireMember(call))
                .firstOrNull { it["flexAcctId"] == call.query["accountId"] && it["planYrStartDte"] == call.query["startDate"] }
                ?: throw StandInServer.Failure(404, "No plan year ${call.query["startDate"]} of account ${call.query["accountId"]}.")
            statementsOf(planYear).map { it - "pdf" }
        }

        on("GET", "statements/reassociated/document") { call ->
            val key = call.query["id"]?.toIntOrNull()
            val statement = planYears(requireMember(call)).flatMap { statementsOf(it) }
                .firstOrNull { (it["statementHistKey"] as Number).toInt() == key }
                ?: throw StandInServer.Failure(404, "No statement $key.")
            MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(Buffer().write(Base64.getDecoder().decode(statement["pdf"] as String)))
        }

        on("GET", "statements/delivery-option") { call ->
            account(requireMember(call), call.query["flexAccountId"])["deliveryOption"] as String
        }

        on("PUT", "statements/delivery-option") { call ->
            val account = account(requireMember(call), call.query["flexAccountId"])
            val option = call.query["deliveryOption"]
            if (option !in DELIVERY_OPTIONS) throw StandInServer.Failure(400, "Unknown delivery option $option.")
            account["deliveryOption"] = option
            Unit
        }

        // The e-consent agreement to switch to electronic only: the standard one (as a JSON array of
        // byte values), or that of the partner whose own agreement applies to the account sent as
        // "customDocumentId" (none gives a null id).
        on("GET", "statements/pdf-reader-check") { _ -> TaxFormRoutes.standardAgreement(server) }

        on("GET", "statements/data-partner-id") { call ->
            val account = statements(requireMember(call))[call.query["customDocumentId"]] as Json?
            mapOf("dataPartnerId" to account?.get("dataPartnerId"))
        }

        on("GET", "statements/data-partner-pdf") { call -> TaxFormRoutes.partnerAgreement(server, call.query["documentId"]) }
    }
}

/*
 * Stand-in server (see StandInServer): the tax forms of the signed-in member's accounts, their
 * delivery option (TaxFormType codes: 1 email, 2 paper) and the e-consent agreement documents.
 * The member's "taxForms" hold, by flex account id, the delivery option and the forms, each with
 * its key and its PDF as Base64 text, and under "reassociated" the account's earlier plan years
 * (the accounts it was re-associated from), each with its ids, dates, type and forms.
 */
package stub.server

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.Base64

@Suppress("UNCHECKED_CAST")
object TaxFormRoutes {

    private val DELIVERY_TYPES = setOf(1, 2)

    /** The standard e-consent agreement, as a JSON array of byte values (statements serve the same one). */
    fun standardAgreement(server: StandInServer) =
        mapOf("imageData" to Base64.getDecoder().decode(server.state["econsentPdf"] as String).map { it.toInt() })

    /** The own e-consent agreement of the partner [documentId] (statements serve the same ones). */
    fun partnerAgreement(server: StandInServer, documentId: String?): Map<String, Any?> {
        val partner = (server.state["dataPartners"] as Json)[documentId] as Json?
            ?: throw StandInServer.Failure(404, "No partner document $documentId.")
        return mapOf("fileName" to partner["fileName"], "base64" to partner["pdf"])
    }

    fun register(server: StandInServer) = with(server) {

        fun taxForms(member: Json) = member["taxForms"] as Json

        fun account(member: Json, flexAccountId: String?): Json =
            taxForms(member)[flexAccountId] as Json?
                ?: throw StandInServer.Failure(404, "No tax forms for account $flexAccountId.")

        fun forms(account: Json) = account["forms"] as List<Json>

        fun pdf(base64: Any?): ByteArray = Base64.getDecoder().decode(base64 as String)

        on("GET", "taxforms/list") { call ->
            forms(account(requireMember(call), call.query["employeeKey"]))
                .map { mapOf("accountHolderFormKey" to it["accountHolderFormKey"]) }
        }

        on("GET", "taxforms/document") { call ->
            val key = call.query["taxFormId"]?.toIntOrNull()
            val form = taxForms(requireMember(call)).values.flatMap { forms(it as Json) }
                .firstOrNull { (it["accountHolderFormKey"] as Number).toInt() == key }
                ?: throw StandInServer.Failure(404, "No tax form $key.")
            MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf(form["pdf"])))
        }

        fun planYears(member: Json) = taxForms(member).values.flatMap { (it as Json)["reassociated"] as List<Json>? ?: emptyList() }

        // The earlier plan years of the account sent as "employeeKey".
        on("GET", "taxforms/reassociated/accounts") { call ->
            ((account(requireMember(call), call.query["employeeKey"])["reassociated"] as List<Json>?) ?: emptyList())
                .map { it - "forms" }
        }

        on("GET", "taxforms/reassociated/list") { call ->
            val planYear = planYears(requireMember(call)).firstOrNull { it["flexAcctId"] == call.query["accountId"] }
                ?: throw StandInServer.Failure(404, "No earlier account ${call.query["accountId"]}.")
            forms(planYear).map { mapOf("accountHolderFormKey" to it["accountHolderFormKey"]) }
        }

        on("GET", "taxforms/reassociated/document") { call ->
            val key = call.query["taxFormId"]?.toIntOrNull()
            val form = planYears(requireMember(call)).flatMap { forms(it) }
                .firstOrNull { (it["accountHolderFormKey"] as Number).toInt() == key }
                ?: throw StandInServer.Failure(404, "No tax form $key.")
            MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf(form["pdf"])))
        }

        on("GET", "taxforms/delivery-option") { call ->
            (account(requireMember(call), call.query["flexAccountId"])["deliveryOption"] as Number).toInt().toString()
        }

        on("PUT", "taxforms/delivery-option") { call ->
            val account = account(requireMember(call), call.query["flexAccountId"])
            val type = call.query["deliveryType"]?.toIntOrNull()
            if (type !in DELIVERY_TYPES) throw StandInServer.Failure(400, "Unknown delivery type ${call.query["deliveryType"]}.")
            account["deliveryOption"] = type
            Unit
        }

        // The standard agreement, as a JSON array of byte values.
        on("GET", "taxforms/pdf-reader-check") { _ -> standardAgreement(server) }

        // The partner whose own agreement applies to the account; none gives a null id.
        on("GET", "taxforms/data-partner-id") { call ->
            val account = taxForms(requireMember(call))[call.query["referralParamsPDF"]] as Json?
            mapOf("dataPartnerId" to account?.get("dataPartnerId"))
        }

        on("GET", "taxforms/data-partner-pdf") { call -> partnerAgreement(server, call.query["documentId"]) }
    }
}

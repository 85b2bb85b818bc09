/*
 * Stand-in server (see StandInServer): FAQ, debit cards, the message center and notification
 * settings (with the SMS campaign) of the signed-in member.
 */
package stub.server

import java.time.LocalDate

@Suppress("UNCHECKED_CAST")
object ServicesRoutes {

    /** The card status codes the app knows (CardStatus): new, active, lost or stolen, permanently inactive. */
    private val CARD_STATUSES = setOf(1, 2, 5, 6)

    /** registerStatus of a mobile phone number just added. */
    private const val PHONE_REGISTERED = 2

    fun register(server: StandInServer) = with(server) {

        on("GET", "faq/list") { call -> requireMember(call)["faq"] }

        // The caller's address, which the app asks for at sign-in: requests reach this server over
        // the loopback interface, so it is the address they were sent to.
        on("GET", "ipify/ipv4") { call -> call.request.requestUrl?.host }

        // Cards: the list (ApiCard) leaves out canReissue, which only the details (ApiCardDetails) carry.
        fun cards(member: Json) = member["cards"] as MutableList<Json>

        fun card(member: Json, proxyNumber: String?): Json =
            cards(member).firstOrNull { it["proxyNumber"] == proxyNumber }
                ?: throw StandInServer.Failure(404, "No card with proxy number $proxyNumber.")

        on("GET", "cards/list") { call ->
            cards(requireMember(call)).map { mapOf("name" to it["name"], "status" to it["status"], "proxyNumber" to it["proxyNumber"], "dependentId" to it["dependentId"]) }
        }

        on("GET", "cards/details") { call ->
            val card = card(requireMember(call), call.query["proxyNumber"])
            mapOf("dependentId" to card["dependentId"], "canReissue" to card["canReissue"])
        }

        // The PIN of an active or new card; a lost, stolen or closed card has none to show.
        on("GET", "cards/pin") { call ->
            val card = card(requireMember(call), call.query["proxyNumber"])
            if ((card["status"] as Number).toInt() !in setOf(1, 2)) throw StandInServer.Failure(409, "This card has no PIN to show.")
            card["pin"]
        }

        on("PUT", "cards/status") { call ->
            val card = card(requireMember(call), call.query["proxyNumber"])
            val status = call.query["status"]?.toIntOrNull()
            if (status !in CARD_STATUSES) throw StandInServer.Failure(400, "Unknown card status ${call.query["status"]}.")
            card["status"] = status
            Unit
        }

        // A new card for the member or one of their dependents (whose details then tell a card was issued); it starts as NEW.
        on("POST", "cards/new") { call ->
            val member = requireMember(call)
            val dependentId = call.query["dependentId"]?.takeIf { it.isNotEmpty() }
            val holder = if (dependentId == null) member["profile"] as Json
            else (member["dependents"] as List<Json>).firstOrNull { it["dependentId"] == dependentId }
                ?: throw StandInServer.Failure(404, "No dependent with id $dependentId.")
            val proxy = (cards(member).mapNotNull { (it["proxyNumber"] as String).toLongOrNull() }.maxOrNull() ?: 0L) + 1
            cards(member) += mutableMapOf<String, Any?>(
                "name" to "${holder["firstName"]} ${holder["lastName"]}", "status" to 1,
                "proxyNumber" to proxy.toString(), "dependentId" to dependentId, "canReissue" to false,
                "pin" to "%04d".format(proxy % 10000)
            )
            (holder["details"] as Json?)?.set("cardIssued", true)
            Unit
        }

        // Messages: readDate null while unread; a deleted message is archived and listed only with showArchived.
        fun messages(member: Json) = member["messages"] as MutableList<Json>

        fun message(member: Json, requestKey: String?): Json =
            messages(member).firstOrNull { (it["communicationRequestKey"] as Number).toLong().toString() == requestKey }
                ?: throw StandInServer.Failure(404, "No message with key $requestKey.")

        on("GET", "messages/list") { call ->
            val showRead = call.query["showRead"] == "true"
            val showArchived = call.query["showArchived"] == "true"
            messages(requireMember(call))
                .filter { (showRead || it["readDate"] == null) && (showArchived || it["archived"] != true) }
                .map { msg ->
                    listOf("communicationRequestKey", "communicationVersion", "communicationRuleChannel", "subject", "date", "readDate")
                        .associateWith { msg[it] }
                }
        }

        on("GET", "messages/details") { call ->
            val msg = message(requireMember(call), call.query["requestKey"])
            mapOf("body" to msg["body"])
        }

        on("PUT", "messages/update") { call ->
            val msg = message(requireMember(call), call.query["requestKey"])
            val isRead = call.query["isRead"] == "true"
            val isDelete = call.query["isDelete"] == "true"
            if (isRead) {
                if (msg["readDate"] == null) msg["readDate"] = LocalDate.now().toString()
            } else if (!isDelete) {
                msg["readDate"] = null
            }
            if (isDelete) msg["archived"] = true
            // 200 with no body: the app's call returns Unit, which Retrofit 2.9 refuses on a 204.
            okhttp3.mockwebserver.MockResponse().setResponseCode(200)
        }

        // Notification templates (ApiNotificationMethod) and mobile phone numbers (ApiMobilePhone).
        on("GET", "notifications/methods") { call -> requireMember(call)["notificationMethods"] }

        on("PUT", "notifications/methods") { call ->
            val member = requireMember(call)
            val sent = parse(call.bodyText) as? List<Json>
                ?: throw StandInServer.Failure(400, "A list of notification methods is required.")
            val stored = member["notificationMethods"] as MutableList<Json>
            for (method in sent) {
                val known = stored.firstOrNull { it["custTempType"] == method["custTempType"] }
                    ?: throw StandInServer.Failure(404, "No notification template ${method["custTempType"]}.")
                if ((known["preventOptOut"] as Number?)?.toInt() == 1 &&
                    (method["deliveryMethods"] as List<Json>?).orEmpty().any { it["methodName"] == "NONE" && it["isSelected"] == true })
                    throw StandInServer.Failure(400, "${known["custTempName"]} cannot be turned off.")
                method["deliveryMethods"]?.let { known["deliveryMethods"] = it }
            }
            Unit
        }

        // The employer's SMS campaign (ApiCampaigns) and the consent of a phone (ApiConsent).
        on("GET", "smscampaign/campaigns") { call -> requireMember(call)["smsCampaign"] }

        fun phones(member: Json) = member["mobilePhones"] as MutableList<Json>

        // On the wire a number has the country code 1 before its ten digits (the app drops the first character).
        on("GET", "notifications/mobile-phones") { call -> phones(requireMember(call)).map { it + ("phoneNumber" to "1${it["phoneNumber"]}") } }

        // The consent of a phone: the app sends the number ("+1" and ten digits) as campaignId.
        on("GET", "smscampaign/consent") { call ->
            val number = call.query["campaignId"]?.filter { it.isDigit() }?.takeLast(10)
            val phone = phones(requireMember(call)).firstOrNull { it["phoneNumber"] == number }
                ?: throw StandInServer.Failure(404, "No consent for ${call.query["campaignId"]}.")
            mapOf("status" to (phone["consent"] ?: "OptOut"))
        }

        on("POST", "notifications/mobile-phones") { call ->
            val member = requireMember(call)
            val number = call.query["phoneNumber"]?.filter { it.isDigit() }
            if (number == null || number.length != 10) throw StandInServer.Failure(400, "Enter a 10-digit phone number.")
            if (phones(member).none { it["phoneNumber"] == number })
                phones(member) += mutableMapOf<String, Any?>("phoneNumber" to number, "registerStatus" to PHONE_REGISTERED)
            Unit
        }

        // Enrolling a number in the SMS campaign stores it with the member's consent to the texts.
        on("POST", "smscampaign/enrollment") { call ->
            val member = requireMember(call)
            val number = call.query["phoneNumber"]?.filter { it.isDigit() }
            if (number == null || number.length != 10) throw StandInServer.Failure(400, "Enter a 10-digit phone number.")
            val phone = phones(member).firstOrNull { it["phoneNumber"] == number }
                ?: mutableMapOf<String, Any?>("phoneNumber" to number, "registerStatus" to PHONE_REGISTERED).also { phones(member) += it }
            phone["consent"] = "OptIn"
            mapOf("phoneNumber" to number)
        }

        on("DELETE", "notifications/mobile-phones") { call ->
            val member = requireMember(call)
            val number = call.query["phoneNumber"]?.filter { it.isDigit() }
            val phone = phones(member).firstOrNull { it["phoneNumber"] == number }
                ?: throw StandInServer.Failure(404, "No mobile phone ${call.query["phoneNumber"]}.")
            phones(member).remove(phone)
            Unit
        }
    }
}

/*
 * Stand-in server (see StandInServer): the signed-in member's profile, participant and accounts.
 */
package stub.server

import okhttp3.mockwebserver.MockResponse

object AccountRoutes {

    fun register(server: StandInServer) = with(server) {
        on("GET", "employee/profile") { call -> requireMember(call)["profile"] }

        on("GET", "activity/participant-summary") { call ->
            val member = requireMember(call)
            MockResponse().setHeader("Content-Type", "application/json")
                .setHeader("X-Participant-Id", member["participantId"].toString())
                .setBody(toJson(member["participant"]))
        }

        // The medicine cabinet participant (ParticipantService): read it, change the fields a
        // request sends (onboarding completed, location tracking, radius...), and its prescriptions.
        fun participant(call: StandInServer.Call): Json {
            val member = requireMember(call)
            @Suppress("UNCHECKED_CAST")
            return member["participant"] as Json
        }

        on("GET", "participant") { call -> participant(call) }

        on("PATCH", "participant") { call ->
            val participant = participant(call)
            call.json.forEach { (key, value) -> if (value != null) participant[key] = value }
            if (call.json["locationTrackingOn"] == true) participant["isLocationTrackingEnabled"] = true
            participant
        }

        // The participant's pharmacy (the medicine cabinet's pharmacy name search): stored as sent.
        on("PUT", "participant/pharmacy") { call ->
            val participant = participant(call)
            participant["pharmacy"] = call.json
            participant
        }

        // The insurance carrier the participant picked.
        on("PUT", "participant/insurance") { call ->
            participant(call)["insurance"] = call.json
            Unit
        }

        on("POST", "participant/prescriptions") { call ->
            @Suppress("UNCHECKED_CAST")
            val prescriptions = participant(call).getOrPut("prescriptions") { mutableListOf<Any?>() } as MutableList<Any?>
            val prescription = call.json
            prescription["id"] = "RX-" + (prescriptions.size + 1) + "-" + System.nanoTime() % 100000
            prescriptions += prescription
            prescription
        }

        // A change replaces the prescription's fields (it keeps its id).
        on("PUT", "participant/prescriptions/{id}") { call ->
            @Suppress("UNCHECKED_CAST")
            val prescriptions = participant(call)["prescriptions"] as MutableList<Json>?
            val index = prescriptions?.indexOfFirst { it["id"] == call.params["id"] } ?: -1
            if (index < 0) throw StandInServer.Failure(404, "No prescription ${call.params["id"]}.")
            val prescription = call.json
            prescription["id"] = call.params["id"]
            prescriptions!![index] = prescription
            prescription
        }

        on("DELETE", "participant/prescriptions/{id}") { call ->
            @Suppress("UNCHECKED_CAST")
            val prescriptions = participant(call)["prescriptions"] as MutableList<Json>?
            if (prescriptions == null || !prescriptions.removeAll { it["id"] == call.params["id"] })
                throw StandInServer.Failure(404, "No prescription ${call.params["id"]}.")
            Unit
        }

        // The member's opportunities (home and notification center) with the asked status, and marking one read.
        @Suppress("UNCHECKED_CAST")
        fun opportunities(call: StandInServer.Call) =
            (requireMember(call).getOrPut("opportunities") { mutableListOf<Json>() } as MutableList<Json>)

        on("GET", "activity/opportunities") { call ->
            opportunities(call).filter { call.query["status"] == null || it["status"] == call.query["status"] }
        }

        on("PUT", "activity/opportunities/{id}") { call ->
            val opportunity = opportunities(call).firstOrNull { it["id"] == call.params["id"] }
                ?: throw StandInServer.Failure(404, "No opportunity ${call.params["id"]}.")
            opportunity["hasRead"] = call.json["hasRead"]
            opportunity["status"] = call.json["status"]
            // 200 with no body: the app's call returns Unit, which Retrofit 2.9 refuses on a 204.
            okhttp3.mockwebserver.MockResponse().setResponseCode(200)
        }

        // The fields a claim of the member's plan asks for.
        on("GET", "claims/entry-template") { call -> mapOf("displayableFields" to requireMember(call)["claimFields"]) }

        on("GET", "accounts/list") { call -> requireMember(call)["accounts"] }
        on("GET", "sma/accounts/list") { call -> requireMember(call)["accounts"] }

        // The partner stores the accounts tab offers (FSA store, HSA store), one link each per TPA:
        // the host and path without the scheme, which the app puts in front.
        on("GET", "participant/url") { call -> storeLink(call, "url") }
        on("GET", "participant/hsaurl") { call -> storeLink(call, "hsaUrl") }

        // Per-account data the account pages load, kept in the member under the account's
        // flex key: its coverage periods, its interval trackers (monthly or quarterly accounts) and its
        // pending contributions (an HSA).
        on("GET", "accounts/coverageperiods") { call ->
            val member = requireMember(call)
            val key = requireAccount(member, call.query["flexAccountKey"])
            (member["coveragePeriods"] as Json?)?.get(key) ?: emptyList<Any>()
        }
        on("GET", "accounts/investments") { call ->
            val member = requireMember(call)
            val key = requireAccount(member, call.query["flexKey"])
            (member["investments"] as Json?)?.get(key) ?: throw StandInServer.Failure(404, "This account has no investments.")
        }

        // Devenir, the investment adviser of an HSA: the single sign-on link to its portal for the
        // account's trust account number, and the transfers into the investments not settled yet.
        on("POST", "devenir/sso") { call ->
            val member = requireMember(call)
            val devenir = member["devenir"] as Json? ?: throw StandInServer.Failure(404, "Investing is not set up for this participant.")
            val body = parse(call.bodyText) as? Json
            val trustAccount = body?.get("sessionId")?.toString().orEmpty()
            devenir["ssoUrl"].toString() + "?account=" + trustAccount
        }
        on("GET", "devenir/transfers/pending") { call ->
            val member = requireMember(call)
            ((member["devenir"] as Json?)?.get("pendingTransfers") as Json?)?.get(call.query["accountId"].orEmpty()) ?: emptyList<Any>()
        }

        on("GET", "contributions/list") { call ->
            val member = requireMember(call)
            val key = requireAccount(member, call.query["accountKey"])
            (member["pendingContributions"] as Json?)?.get(key) ?: emptyList<Any>()
        }
        // The contribution date limits of a product partner (of the seed's dataPartners): dated from
        // today to the end of the year, or in last year until the partner's prior-year deadline.
        on("GET", "contributions/datebounds") { call ->
            @Suppress("UNCHECKED_CAST")
            val partner = (state["dataPartners"] as Json)[call.query["productPartner"]] as Json?
                ?: throw StandInServer.Failure(404, "Unknown product partner.")
            val today = java.time.LocalDate.now()
            val deadline = java.time.MonthDay.parse("--" + partner["priorYearDeadline"]).atYear(today.year)
            mapOf(
                "currentYearStart" to today.toString(), "currentYearEnd" to today.withDayOfYear(today.lengthOfYear()).toString(),
                "prevYearStart" to (if (today.isAfter(deadline)) null else today.minusYears(1).withDayOfYear(1).toString()),
                "prevYearEnd" to (if (today.isAfter(deadline)) null else today.withDayOfYear(1).minusDays(1).toString()),
                "earliestContributionDate" to today.atStartOfDay().toString()
            )
        }
        // A contribution drawn from one of the account's active external bank accounts joins the
        // account's pending contributions (as the member's own part, on the date sent as yyyyMMdd).
        on("POST", "contributions/submit") { call ->
            val member = requireMember(call)
            val body = call.json
            val key = requireAccount(member, (body["flexKey"] as Number?)?.toLong()?.toString())
            @Suppress("UNCHECKED_CAST")
            val account = (member["accounts"] as List<Json>).first { (it["flexKey"] as Number).toLong().toString() == key }
            val bankKey = (body["externalBankAccountKey"] as Number?)?.toLong()
            @Suppress("UNCHECKED_CAST")
            (account["externalBankAccounts"] as List<Json>?).orEmpty().firstOrNull {
                (it["extBankAcctKey"] as Number).toLong() == bankKey && (it["bankAccountStatusCdeEnumeration"] as Number).toInt() == 1
            } ?: throw StandInServer.Failure(400, "Please choose an active bank account to contribute from.")
            val amount = (body["grossAmount"] as Number?)?.toDouble() ?: 0.0
            if (amount <= 0.0) throw StandInServer.Failure(400, "The amount must be more than \$0.00.")
            val date = body["contributionDate"].toString().let { "${it.substring(0, 4)}-${it.substring(4, 6)}-${it.substring(6, 8)}" }
            val pending = member.getOrPut("pendingContributions") { mutableMapOf<String, Any?>() } as Json
            @Suppress("UNCHECKED_CAST")
            (pending.getOrPut(key) { mutableListOf<Json>() } as MutableList<Json>).add(
                mutableMapOf("flexKey" to key.toLong(), "contributionDate" to date, "employerAmount" to 0.0, "employeeAmount" to amount)
            )
            emptyMap<String, Any?>()
        }
        on("GET", "accounts/intervaltracker") { call ->
            val member = requireMember(call)
            val key = requireAccount(member, call.query["flexKey"])
            (member["intervalTrackers"] as Json?)?.get(key) ?: emptyList<Any>()
        }

        // An account's preferences, kept as flag bits of the account the list sends: auto payment
        // opted in sets bit 0 of mccFlags (claims crossover), auto reimbursement to the provider sets
        // bit 0 of internalFlexAcctOptions. Only an account that offers the preference takes it.
        fun setPreference(call: StandInServer.Call, offered: String, flags: String, on: Boolean): Any {
            val member = requireMember(call)
            val key = requireAccount(member, call.query["flexKey"])
            @Suppress("UNCHECKED_CAST")
            val account = (member["accounts"] as List<Json>).first { (it["flexKey"] as Number).toLong().toString() == key }
            if (account[offered] != true) throw StandInServer.Failure(400, "This account does not offer this preference.")
            val bits = (account[flags] as Number?)?.toLong() ?: 0L
            account[flags] = if (on) bits or 1L else bits and 1L.inv()
            return MockResponse().setResponseCode(200)
        }
        on("PUT", "accounts/autopayment") { call ->
            setPreference(call, "isAutoPayEnabled", "mccFlags", call.query["autoPaymentType"] == "OPT_IN")
        }
        on("PUT", "accounts/autoreimbursement") { call ->
            setPreference(call, "isAutoReimbursementEnabled", "internalFlexAcctOptions", call.query["reimbursementType"] == "PROVIDER")
        }

        // The high-yield page's acknowledgement: an account that is eligible for high-yield
        // interest (or already opted in) takes the member's choice, consent opting it in and no
        // consent keeping it on traditional interest; the answer is the account as stored.
        on("PUT", "accounts/highyield") { call ->
            val member = requireMember(call)
            val key = requireAccount(member, call.query["flexKey"])
            @Suppress("UNCHECKED_CAST")
            val account = (member["accounts"] as List<Json>).first { (it["flexKey"] as Number).toLong().toString() == key }
            if (account["fenlaRioEligibility"] != true && account["fenlaRioOptIn"] != true)
                throw StandInServer.Failure(400, "This account does not offer high yield interest.")
            val consent = call.query["consent"] == "true"
            account["fenlaRioOptIn"] = consent
            account["isHighYeildOptInAccountDetails"] = consent
            account
        }
    }

    /** The flex key of one of the member's accounts, as the key of its per-account data; 404 for any other. */
    @Suppress("UNCHECKED_CAST")
    fun requireAccount(member: Json, flexKey: String?): String {
        val key = flexKey?.toLongOrNull() ?: throw StandInServer.Failure(400, "The account is missing.")
        val accounts = member["accounts"] as List<Json>? ?: emptyList()
        if (accounts.none { (it["flexKey"] as Number?)?.toLong() == key }) {
            throw StandInServer.Failure(404, "The account was not found.")
        }
        return key.toString()
    }

    @Suppress("UNCHECKED_CAST")
    private fun StandInServer.storeLink(call: StandInServer.Call, kind: String): String {
        requireMember(call)
        val links = (state["storeLinks"] as Json?)?.get(call.query["key"].orEmpty()) as Json?
        return links?.get(kind) as String? ?: throw StandInServer.Failure(404, "No store is offered for this plan.")
    }
}

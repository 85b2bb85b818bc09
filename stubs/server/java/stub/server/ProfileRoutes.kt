/*
 * Stand-in server (see StandInServer): profile changes (including the language), dependents,
 * beneficiaries and the external bank accounts of HSA contributions.
 */
package stub.server

@Suppress("UNCHECKED_CAST")
object ProfileRoutes {

    /** The fields of a dependent-list entry (Dependent); the seed keeps the details beside them. */
    private val DEPENDENT_FIELDS = listOf(
        "dependentId", "dependentStatus", "tpaId", "employerId", "employeeId", "firstName",
        "middleInitial", "lastName", "birthDate", "relationship", "phone"
    )

    /** The fields of a dependent's details that the edit screen changes. */
    private val EDITABLE_DEPENDENT_FIELDS = listOf(
        "phone", "addressLine1", "addressLine2", "city", "state", "zip", "shippingAddressLine1",
        "shippingAddressLine2", "shippingAddressCity", "shippingAddressState", "shippingAddressZip"
    )

    /** The fields of the profile that the edit profile form sends. */
    private val PROFILE_FIELDS = listOf(
        "phone", "mobileNumber", "addressLine1", "addressLine2", "city", "state", "zip", "isShippingAddressSameAsBilling",
        "shippingAddressLine1", "shippingAddressLine2", "shippingAddressCity", "shippingAddressState", "shippingAddressZip"
    )

    fun register(server: StandInServer) = with(server) {

        fun profile(member: Json) = member["profile"] as Json

        fun dependents(member: Json) = member["dependents"] as MutableList<Json>

        fun dependent(member: Json, id: String?): Json =
            dependents(member).firstOrNull { it["dependentId"] == id }
                ?: throw StandInServer.Failure(404, "No dependent with id $id.")

        // Body ProfileUpdateRequest: the e-mail always, the phones and addresses that are sent (a sent
        // home address needs its street, city, state and zip), the direct-deposit numbers (and the
        // bank and the account type, when sent) unless emailOnly, and the reimbursement method when sent.
        on("PUT", "employee/profile") { call ->
            val profile = profile(requireMember(call))
            val body = call.json
            val email = body["email"] as String?
            if (email.isNullOrBlank()) throw StandInServer.Failure(400, "An e-mail address is required.")
            if (body["addressLine1"] != null && listOf("addressLine1", "city", "state", "zip").any { (body[it] as String?).isNullOrBlank() })
                throw StandInServer.Failure(400, "The street, city, state and zip of the address are required.")
            profile["email"] = email
            for (field in PROFILE_FIELDS) if (body.containsKey(field)) profile[field] = body[field].takeUnless { it is String && it.isBlank() }
            (body["reimbursementMethod"] as String?)?.let { profile["reimbursementMethod"] = it }
            if (body["emailOnly"] != true) {
                val account = body["bankAccountNumber"] as String?
                val routing = body["bankRoutingNumber"] as String?
                if (account.isNullOrBlank() || routing.isNullOrBlank())
                    throw StandInServer.Failure(400, "The bank account and routing numbers are required.")
                profile["bankAccountNumber"] = account
                profile["bankRoutingNumber"] = routing
                profile["bankAccountNumberLastDigits"] = account.takeLast(4)
                profile["bankRoutingNumberLastDigits"] = routing.takeLast(4)
                (body["bankName"] as String?)?.let { profile["bankName"] = it }
                (body["bankAccountType"] as String?)?.let { profile["bankAccountType"] = it }
            }
            Unit
        }

        // The language chosen in the app: one of the languages the member's user info offers,
        // kept as the profile's languagePreference.
        on("PUT", "employee/language") { call ->
            val profile = profile(requireMember(call))
            val language = call.query["languagePreference"].orEmpty().lowercase()
            val supported = LanguageRoutes.offered(requireMember(call))
            if (language !in supported) throw StandInServer.Failure(400, "The language $language is not supported.")
            profile["languagePreference"] = language
            Unit
        }

        on("DELETE", "employee/directdeposit") { call ->
            val profile = profile(requireMember(call))
            for (field in listOf("bankName", "bankAccountType", "bankAccountNumber", "bankRoutingNumber",
                "bankAccountNumberLastDigits", "bankRoutingNumberLastDigits")) profile[field] = null
            Unit
        }

        // The employer's contact details (EmployeeContact) the contact us screen shows.
        on("GET", "employee/contact") { call -> requireMember(call)["contact"] }

        on("GET", "dependents/list") { call ->
            dependents(requireMember(call)).map { dep -> DEPENDENT_FIELDS.associateWith { dep[it] } }
        }

        // The dependents a beneficiary can be picked from: the member's dependents, as dependents/list sends them.
        on("GET", "beneficiaries/dependents") { call ->
            dependents(requireMember(call)).map { dep -> DEPENDENT_FIELDS.associateWith { dep[it] } }
        }

        on("GET", "dependents/details") { call ->
            dependent(requireMember(call), call.query["dependentId"])["details"]
        }

        // Body: the dependent's phone, address and shipping address as the edit screen sends them;
        // they replace the stored ones and the details are answered as they then stand.
        on("PUT", "dependents/details") { call ->
            val dep = dependent(requireMember(call), call.query["dependentId"])
            val details = dep["details"] as Json
            val body = call.json
            for (field in listOf("addressLine1", "city", "state", "zip")) {
                if ((body[field] as String?).isNullOrBlank()) throw StandInServer.Failure(400, "The $field of the address is required.")
            }
            for (field in EDITABLE_DEPENDENT_FIELDS) details[field] = (body[field] as String?)?.takeIf { it.isNotBlank() }
            dep["phone"] = details["phone"]
            details
        }

        // Body: the new dependent's fields (named as in its details, linkedAccountIds the member's
        // accounts it is linked to); it gets the next free id and is listed with the member's
        // other dependents. Answers the details as stored.
        on("POST", "dependents") { call ->
            val member = requireMember(call)
            val body = call.json
            val linked = (body["linkedAccountIds"] as List<String>?).orEmpty()
            val accountIds = (member["accounts"] as List<Json>).map { it["flexAccountId"] }
            linked.firstOrNull { it !in accountIds }?.let { throw StandInServer.Failure(404, "No account $it.") }
            for (field in listOf("firstName", "lastName", "addressLine1", "city", "state", "zip")) {
                if ((body[field] as String?).isNullOrBlank()) throw StandInServer.Failure(400, "The $field of the dependent is required.")
            }
            val relationship = (body["relationship"] as Number?)?.toInt()
            val relationName = mapOf(1 to "SPOUSE_OR_COMMON_LAW_SPOUSE", 2 to "CHILD", 3 to "DOMESTIC_PARTNER")[relationship]
                ?: throw StandInServer.Failure(400, "The relationship of the dependent is required.")
            val taken = dependents(member).mapNotNull { (it["dependentId"] as String).removePrefix("D-").toIntOrNull() }
            val id = "D-${(taken.maxOrNull() ?: 0) + 1}"
            val userInfo = member["userInfo"] as Json
            val details = mutableMapOf<String, Any?>(
                "dependentID" to id, "firstName" to body["firstName"], "middleInitial" to body["middleInitial"],
                "lastName" to body["lastName"], "birthDate" to body["birthDate"], "gender" to ((body["gender"] as Number?)?.toInt() ?: 0),
                "relationship" to relationship, "dependentStatus" to 1, "employerId" to userInfo["employerId"],
                "employerName" to (dependents(member).firstOrNull()?.get("details") as Json?)?.get("employerName"),
                "phone" to body["phone"], "eligibilityDate" to null, "terminationDate" to null,
                "cardIssued" to false, "allowIssueNewCard" to true, "linkedAccountIds" to linked
            )
            for (field in EDITABLE_DEPENDENT_FIELDS) details[field] = (body[field] as String?)?.takeIf { it.isNotBlank() }
            dependents(member) += mutableMapOf<String, Any?>(
                "dependentId" to id, "dependentStatus" to 1, "tpaId" to userInfo["tpaId"], "employerId" to userInfo["employerId"],
                "employeeId" to userInfo["employeeId"], "firstName" to body["firstName"], "middleInitial" to body["middleInitial"],
                "lastName" to body["lastName"], "birthDate" to body["birthDate"], "relationship" to relationName,
                "phone" to body["phone"], "ssn" to body["ssn"], "details" to details
            )
            details
        }

        on("DELETE", "dependents") { call ->
            val member = requireMember(call)
            dependents(member).remove(dependent(member, call.query["dependentId"]))
            Unit
        }

        // Beneficiaries are kept with the flexKey of their account; the list answers one type of one account.
        fun beneficiaries(member: Json) = member["beneficiaries"] as MutableList<Json>

        fun requireAccount(member: Json, flexKey: String?) {
            if ((member["accounts"] as List<Json>).none { (it["flexKey"] as Number).toLong().toString() == flexKey })
                throw StandInServer.Failure(404, "No account with flexKey $flexKey.")
        }

        on("GET", "beneficiaries/list") { call ->
            val member = requireMember(call)
            val flexKey = call.query["flexKey"]
            requireAccount(member, flexKey)
            val type = call.query["beneficiaryType"]?.toIntOrNull()
            beneficiaries(member)
                .filter { (it["flexKey"] as Number).toLong().toString() == flexKey && (it["beneficiaryTypeCde"] as Number).toInt() == type }
                .map { it.filterKeys { key -> key != "flexKey" } }
        }

        on("DELETE", "beneficiaries") { call ->
            val member = requireMember(call)
            val account = (member["accounts"] as List<Json>).firstOrNull { it["flexAccountId"] == call.query["flexAccountId"] }
                ?: throw StandInServer.Failure(404, "No account ${call.query["flexAccountId"]}.")
            val flexKey = (account["flexKey"] as Number).toLong()
            val found = beneficiaries(member).firstOrNull {
                (it["flexKey"] as Number).toLong() == flexKey &&
                    (it["beneficiaryTypeCde"] as Number).toString().substringBefore('.') == call.query["beneficiaryType"] &&
                    (it["beneficiaryNumber"] as Number).toInt() == call.query["beneficiaryNumber"]?.toIntOrNull()
            } ?: throw StandInServer.Failure(404, "No beneficiary number ${call.query["beneficiaryNumber"]}.")
            beneficiaries(member).remove(found)
            Unit
        }

        // Body: ApiAddBeneficiaryRequest. Beneficiary number 0 adds one (the next free number of the
        // account and type); another number replaces that beneficiary's details, keeping its share.
        on("POST", "beneficiaries") { call ->
            val member = requireMember(call)
            val body = call.json
            val account = (member["accounts"] as List<Json>).firstOrNull { it["flexAccountId"] == body["flexAccountId"] }
                ?: throw StandInServer.Failure(404, "No account ${body["flexAccountId"]}.")
            val flexKey = (account["flexKey"] as Number).toLong()
            val type = (body["beneficiaryTypeCde"] as String?)?.toIntOrNull()
                ?: throw StandInServer.Failure(400, "A beneficiary type is required.")
            val name = (body["beneficiaryName"] as String?).orEmpty().split(",").joinToString(",") { it.trim() }
            if (name.split(",").any { it.isEmpty() }) throw StandInServer.Failure(400, "A first and last name are required.")
            val ofType = beneficiaries(member).filter { (it["flexKey"] as Number).toLong() == flexKey && (it["beneficiaryTypeCde"] as Number).toInt() == type }
            val number = (body["beneficiaryNumber"] as Number?)?.toInt() ?: 0
            val relation = when ((body["applicantRelation"] as Number?)?.toInt()) {
                1 -> "Spouse or Common-Law Spouse"; 2 -> "Child"; 3 -> "Domestic Partner"; else -> "Other"
            }
            val fields = mutableMapOf<String, Any?>(
                "beneficiaryName" to name, "applicantRelation" to relation, "birthDte" to body["birthDte"],
                "addr1" to body["addr1"], "addr2" to body["addr2"], "city" to body["city"], "state" to body["state"],
                "zip" to body["zip"], "lastUpdateDte" to java.time.LocalDate.now().toString()
            )
            if (number == 0) {
                val ssn = (body["beneficiarySsn"] as String?).orEmpty()
                beneficiaries(member).add(mutableMapOf<String, Any?>(
                    "flexKey" to flexKey, "beneficiaryTypeCde" to type,
                    "beneficiaryNumber" to (ofType.maxOfOrNull { (it["beneficiaryNumber"] as Number).toInt() } ?: 0) + 1,
                    "percentage" to ((body["percentage"] as Number?)?.toInt() ?: 0),
                    "beneficiarySsn" to if (ssn.length == 9) "XXX-XX-" + ssn.takeLast(4) else ssn
                ).apply { putAll(fields) })
            } else {
                val found = ofType.firstOrNull { (it["beneficiaryNumber"] as Number).toInt() == number }
                    ?: throw StandInServer.Failure(404, "No beneficiary number $number.")
                found.putAll(fields)
            }
            Unit
        }

        // A dependent's profile, to fill the add-beneficiary form (ApiDependentProfileResponse).
        on("GET", "beneficiaries/dependentdetails") { call ->
            dependent(requireMember(call), call.query["dependentId"])["details"]
        }

        on("GET", "participanthsa/bankaccounts") { call ->
            val member = requireMember(call)
            if (call.query["participantId"] != member["participantId"])
                throw StandInServer.Failure(404, "No participant ${call.query["participantId"]}.")
            member["hsaBankAccounts"]
        }

        // Adds an external bank account, or replaces the one named originalNickname.
        on("POST", "participanthsa/bankaccount") { call ->
            val member = requireMember(call)
            if (call.query["participantId"] != member["participantId"])
                throw StandInServer.Failure(404, "No participant ${call.query["participantId"]}.")
            val body = call.server.parse(call.bodyText) as? Json
                ?: throw StandInServer.Failure(400, "No bank account sent.")
            val routing = body["routingNumber"] as? String
            val number = body["accountNumber"] as? String
            if (routing == null || !routing.matches(Regex("\\d{9}")) || number == null || !number.matches(Regex("\\d{4,17}")))
                throw StandInServer.Failure(400, "Routing number must be 9 digits and account number 4 to 17 digits.")
            val accounts = member["hsaBankAccounts"] as MutableList<Json>
            val saved = body.filterKeys { it != "originalNickname" }.toMutableMap()
            val index = accounts.indexOfFirst { it["nickname"] == body["originalNickname"] }
            // The server's key of the account (kept when replaced) and its test deposits.
            val replaced = accounts.getOrNull(index)?.takeIf { body["originalNickname"] != null }
            saved["key"] = replaced?.get("key") ?: (accounts.maxOfOrNull { (it["key"] as? Number)?.toLong() ?: 0L } ?: 8100L) + 1
            saved["validationAmounts"] = replaced?.get("validationAmounts") ?: listOf(0.12, 0.34, 0.56)
            if (body["originalNickname"] != null && index >= 0) accounts[index] = saved else accounts.add(saved)
            accounts
        }

        // Deletes the external bank account whose key is bankAccountKey.
        on("DELETE", "participanthsa/bankaccount") { call ->
            val member = requireMember(call)
            if (call.query["participantId"] != member["participantId"])
                throw StandInServer.Failure(404, "No participant ${call.query["participantId"]}.")
            val accounts = member["hsaBankAccounts"] as MutableList<Json>
            if (!accounts.removeIf { (it["key"] as? Number)?.toLong()?.toString() == call.query["bankAccountKey"] })
                throw StandInServer.Failure(404, "No bank account ${call.query["bankAccountKey"]}.")
            Unit
        }

        // Validates an external bank account: true when the three deposits are the ones the seed
        // holds for it (validationAmounts), in order; a matched account is then validated.
        on("POST", "participanthsa/validateaccount") { call ->
            val member = requireMember(call)
            val body = call.server.parse(call.bodyText) as? Json
                ?: throw StandInServer.Failure(400, "No validation sent.")
            val account = (member["hsaBankAccounts"] as List<MutableMap<String, Any?>>)
                .firstOrNull { (it["key"] as? Number)?.toLong() == (body["bankAccountId"] as? Number)?.toLong() }
                ?: throw StandInServer.Failure(404, "No bank account ${body["bankAccountId"]}.")
            val sent = listOf("depositAmount1", "depositAmount2", "depositAmount3").map { (body[it] as? Number)?.toDouble() }
            val matched = sent == (account["validationAmounts"] as List<Number>).map { it.toDouble() }
            if (matched) account["validated"] = true
            matched
        }
    }
}

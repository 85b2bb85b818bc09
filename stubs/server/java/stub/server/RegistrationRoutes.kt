/*
 * Stand-in server (see StandInServer): sign-up. The seed's "employees" are people the
 * administrator knows who have no user yet; a search finds one by last name, tax id, birth date
 * and (when given) card number; a code can be sent to the contacts on file; creating the user adds
 * a member with the chosen user id and password, who can then sign in (onboarding not done yet).
 */
package stub.server

import okhttp3.mockwebserver.MockResponse

@Suppress("UNCHECKED_CAST")
object RegistrationRoutes {

    /** The error id the credentials screen reads as "this user ID is taken". */
    const val USER_EXISTS_ERROR_ID = "12046"

    private fun digits(text: Any?): String = text?.toString().orEmpty().filter { it.isDigit() }

    /** The birth date on file ("YYYY-MM-DD") matches typed digits as YYYYMMDD or MMDDYYYY. */
    private fun sameBirthDate(onFile: Any?, typed: Any?): Boolean {
        val iso = digits(onFile)
        if (iso.length != 8) return false
        val entered = digits(typed)
        return entered == iso || entered == iso.substring(4) + iso.substring(0, 4)
    }

    fun register(server: StandInServer) = with(server) {
        fun employees(): List<Json> = state["employees"] as List<Json>

        fun employee(employerId: String?, employeeId: String?): Json =
            employees().firstOrNull { it["employeeId"] == employeeId && (employerId == null || it["employerId"] == employerId) }
                ?: throw StandInServer.Failure(404, "We could not find your employee record.")

        fun searchResponse(e: Json): Json {
            val email = e["email"] as String?
            val numbers = listOf(e["mobileNumber"] as String?, e["phone"] as String?).filterNot { it.isNullOrBlank() }
            val hasContact = !email.isNullOrBlank() || numbers.isNotEmpty()
            return mutableMapOf(
                "employerId" to e["employerId"], "employeeId" to e["employeeId"], "email" to email,
                "mobileNumber" to (e["mobileNumber"] ?: ""), "phone" to (e["phone"] ?: ""),
                "hasContactInfo" to hasContact,
                // a second way to reach the person besides the one the search was made with
                "hasAlternateContact" to hasContact,
                "empeOtpViaSMSOnly" to (e["empeOtpViaSMSOnly"] == true)
            )
        }

        on("POST", "registration/searchemployee") { call ->
            val p = call.json
            val card = digits(p["cardNumber"])
            val found = employees().firstOrNull { e ->
                (e["lastName"] as String).equals((p["lastName"] as String?)?.trim(), ignoreCase = true) &&
                    digits(e["taxId"]) == digits(p["taxId"]) && digits(p["taxId"]).isNotEmpty() &&
                    sameBirthDate(e["birthDate"], p["birthDate"]) &&
                    (card.isEmpty() || digits(e["cardNumber"]) == card)
            } ?: throw StandInServer.Failure(404, "We could not find your employee record.")
            if (found["registeredUserId"] != null) throw StandInServer.Failure(409, "You are already registered. Please sign in.")
            searchResponse(found)
        }

        // "Sends" a code (kept as sentCode) to a contact on file of the employee.
        on("POST", "registration/sendcode") { call ->
            val e = employee(call.query["employerId"], call.query["employeeId"])
            val destination = call.query["destination"].orEmpty()
            val onFile = when (call.query["method"]) {
                "EMAIL" -> listOfNotNull(e["email"] as String?)
                else -> listOf(e["mobileNumber"] as String?, e["phone"] as String?).filterNot { it.isNullOrBlank() }
            }
            if (destination.isBlank() || onFile.none { it.equals(destination, ignoreCase = true) })
                throw StandInServer.Failure(403, "The code cannot be sent there.")
            e["sentCode"] = (100000..999999).random().toString()
            e["codeSentTo"] = destination
            mapOf("status" to "SUCCESS")
        }

        on("GET", "registration/validatecode") { call ->
            val e = employee(call.query["employerId"], call.query["employeeId"])
            if (e["sentCode"] == null || e["sentCode"] != call.query["code"]) throw StandInServer.Failure(400, "The code you entered is not valid.")
            e["verified"] = true
            mapOf("status" to "SUCCESS")
        }

        on("POST", "registration/createuser") { call ->
            val p = call.json
            val e = employee(null, p["employeeId"] as String?)
            val login = (p["login"] as String?).orEmpty()
            if (members.any { (it["userId"] as String).equals(login, ignoreCase = true) })
                return@on MockResponse().setResponseCode(409).setHeader("Content-Type", "application/json")
                    .setBody(toJson(mapOf("id" to USER_EXISTS_ERROR_ID, "code" to 409, "description" to "This user ID is already taken.")))
            val n = members.size + 1000
            val member: Json = mutableMapOf(
                "userId" to login, "password" to p["password"], "locked" to false, "failedLogons" to 0,
                "securityQuestions" to mutableListOf<Any?>(),
                "twoFa" to mutableMapOf("phone" to (e["mobileNumber"] as String?)?.takeIf { it.isNotBlank() }, "email" to e["email"],
                    "trustedDevices" to mutableListOf<Any?>()),
                "userInfo" to mutableMapOf(
                    "employeeId" to e["employeeId"], "employerId" to e["employerId"], "tpaId" to e["tpaId"], "userId" to login,
                    "smartAccountId" to "SA-$n", "participantAccessRights" to 16383, "innoPartnerIds" to listOf<String>(),
                    "languagePreference" to "en", "supportedLanguagePreference" to listOf("en"), "allowChangeDefaultLanguage" to true,
                    "investmentSolutionStates" to listOf<Any?>()),
                "innoPartners" to listOf<Any?>(), "innoAssociations" to listOf<Any?>(),
                "participantId" to "P-$n",
                "participant" to mutableMapOf(
                    "rxCardId" to null, "isProvidersSearched" to false, "isLocationTrackingEnabled" to false,
                    "isFundingCalculatorUsed" to false, "isTutorialCompleted" to false, "isOnboardingCompleted" to false,
                    "locationTrackingOn" to false, "radius" to 10, "pharmacy" to null, "prescriptions" to mutableListOf<Any?>()),
                "profile" to mutableMapOf(
                    "firstName" to e["firstName"], "middleInitial" to null, "lastName" to e["lastName"], "birthDate" to e["birthDate"],
                    "gender" to "UNSPECIFIED", "languagePreference" to "en", "email" to ((p["email"] as String?)?.ifBlank { null } ?: e["email"]),
                    "phone" to e["phone"], "mobileNumber" to e["mobileNumber"], "zip" to e["zipCode"],
                    // the plan's reimbursement methods; a new member has chosen none yet
                    "reimbursementMethod" to "UNSPECIFIED", "reimbursementMethodList" to listOf("CARD", "DIRECT_DEPOSIT"))
            )
            // The rest of a member's data as a new member has it: the plan's texts and settings
            // (FAQ, claim fields, notification methods) as the seed member has them, the rest empty.
            for ((key, value) in members.first()) if (key !in member) member[key] = when {
                key in listOf("faq", "claimFields", "notificationMethods") -> parse(toJson(value))
                value is List<*> -> mutableListOf<Any?>()
                value is Map<*, *> -> mutableMapOf<String, Any?>()
                else -> null
            }
            (state["members"] as MutableList<Json>) += member
            e["registeredUserId"] = login
            Unit
        }

        // The administrator's registration options: choosing the employer by name is allowed
        // (TpaOption.AllowSelEmployerByNameInRegistration), among the employers of the seed.
        on("GET", "registration/adminoptions") { mapOf("tpaOption" to 1) }

        on("GET", "registration/employers") { call ->
            val name = call.query["employerName"].orEmpty()
            employees().mapNotNull { it["employerId"] as String? }.distinct().filter { it.contains(name, ignoreCase = true) }
        }

        // The security answers of a user just created (ApiEnrollParams): the credentials must be
        // the member's, and every answered question one of the master questions.
        on("POST", "user/enroll") { call ->
            val p = call.json
            val member = members.firstOrNull { (it["userId"] as String).equals(p["username"] as String?, ignoreCase = true) }
                ?: throw StandInServer.Failure(404, "No user ${p["username"]}.")
            if (member["password"] != p["password"]) throw StandInServer.Failure(401, "The user ID or password you entered is incorrect.")
            val master = state["masterQuestions"] as List<Json>
            val answers = (p["answers"] as List<Json>?).orEmpty().filter { !(it["questionId"] as String?).isNullOrBlank() }
            if (answers.isEmpty() || answers.any { (it["answer"] as String?).isNullOrBlank() })
                throw StandInServer.Failure(400, "Please answer every security question.")
            if (answers.map { it["questionId"] }.distinct().size != answers.size)
                throw StandInServer.Failure(400, "Please choose a different question for each answer.")
            member["securityQuestions"] = answers.map { a ->
                val q = master.firstOrNull { it["questionId"] == a["questionId"] }
                    ?: throw StandInServer.Failure(400, "Unknown question ${a["questionId"]}.")
                mutableMapOf("questionId" to q["questionId"], "content" to q["content"], "answer" to a["answer"])
            }.toMutableList()
            Unit
        }

        // Registration state of a user id (the credentials screen checks an existing one).
        on("GET", "registration/userinfo") { call ->
            val member = members.firstOrNull { (it["userId"] as String).equals(call.query["userId"], ignoreCase = true) }
                ?: throw StandInServer.Failure(404, "No user ${call.query["userId"]}.")
            val twoFa = member["twoFa"] as Json
            mapOf("status" to 1, "unlockRequired" to (member["locked"] == true), "email" to twoFa["email"],
                "phoneNumbers" to listOfNotNull(twoFa["phone"]))
        }
    }
}

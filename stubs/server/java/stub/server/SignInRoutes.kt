/*
 * Stand-in server (see StandInServer): sign-in, handshake, user info and two-factor endpoints.
 */
package stub.server

import java.util.UUID

@Suppress("UNCHECKED_CAST")
object SignInRoutes {

    /** Failed logons after which the member is locked. */
    const val MAX_FAILED_LOGONS = 3

    fun register(server: StandInServer) = with(server) {
        val handshakes = mutableMapOf<String, String>()

        fun memberNamed(name: String?): Json? = members.firstOrNull { (it["userId"] as String).equals(name, ignoreCase = true) }

        fun twoFa(member: Json) = member["twoFa"] as Json

        on("POST", "issuer/handshake") { call ->
            val token = UUID.randomUUID().toString()
            handshakes[token] = call.form["username"].orEmpty()
            token
        }

        on("POST", "user/logon") { call ->
            val member = memberNamed(call.form["wrap_name"])
                ?: throw StandInServer.Failure(401, "The user ID or password you entered is incorrect.")
            if (member["locked"] == true) throw StandInServer.Failure(423, "Your account is locked.")
            if (member["password"] != call.form["wrap_password"]) {
                val failed = (member["failedLogons"] as Number).toInt() + 1
                member["failedLogons"] = failed
                if (failed >= MAX_FAILED_LOGONS) member["locked"] = true
                throw StandInServer.Failure(401, "The user ID or password you entered is incorrect.")
            }
            member["failedLogons"] = 0
            val token = UUID.randomUUID().toString()
            sessions[token] = member
            "wrap_access_token=$token"
        }

        on("POST", "user/analyze") { call ->
            val member = memberNamed(call.json["userName"] as String? ?: call.query["customerId"])
            // A member may be asked to answer the security questions (challengeRequired) or to
            // change the password (passwordExpired) before signing in; neither is set in the seed.
            val status = when {
                member == null -> "SHOW_FAKE_PASSWORD"
                member["locked"] == true -> "USER_LOCKED"
                member["passwordExpired"] == true -> "SHOW_RESET_PASSWORD"
                member["challengeRequired"] == true -> "SHOW_CHAL_QUESTIONS"
                else -> "SHOW_PASSWORD"
            }
            val trusted = member?.let { twoFa(it)["trustedDevices"] as List<String> }.orEmpty()
            member?.let { twoFa(it)["deviceId"] = call.json["deviceId"] }
            mapOf(
                "analyzeRequestStatus" to status,
                "twoFaRequired" to (member != null && call.json["deviceId"] !in trusted),
                "isMfaOtpSmsNeeded" to (member != null && twoFa(member)["phone"] != null)
            )
        }

        // The member's user info, offering the languages whose texts the stand-in holds.
        on("GET", "user/info") { call ->
            val member = requireMember(call)
            member["userInfo"] as Json + ("supportedLanguagePreference" to LanguageRoutes.offered(member))
        }

        on("GET", "user/innopartners") { call -> requireMember(call)["innoPartners"] }

        on("GET", "user/innoassociations") { call -> requireMember(call)["innoAssociations"] }

        on("GET", "challenge/questions") { call ->
            val member = memberNamed(call.query["customerId"]) ?: requireMember(call)
            (member["securityQuestions"] as List<Json>).map { mapOf("questionId" to it["questionId"], "content" to it["content"]) }
        }

        on("GET", "challenge/masterquestions") { state["masterQuestions"] }

        // Body: [{question, answer}] (ApiQuestionAnswerPair). Every question must be one of the
        // member's with its stored answer (compared ignoring case and outer blanks); the member is
        // locked after MAX_FAILED_LOGONS wrong tries, as for the password.
        fun checkAnswers(member: Json, pairs: List<Json>) {
            val stored = member["securityQuestions"] as List<Json>
            val right = pairs.isNotEmpty() && pairs.all { pair ->
                val id = (pair["question"] as Json?)?.get("questionId")
                val answer = ((pair["answer"] as Json?)?.get("content") as String?).orEmpty().trim()
                stored.any { it["questionId"] == id && (it["answer"] as String).equals(answer, ignoreCase = true) }
            }
            if (!right) {
                val failed = ((member["failedAnswers"] as Number?)?.toInt() ?: 0) + 1
                member["failedAnswers"] = failed
                if (failed >= MAX_FAILED_LOGONS) {
                    member["locked"] = true
                    throw StandInServer.Failure(403, "User account is locked out.")
                }
                throw StandInServer.Failure(400, "The answers you entered are incorrect.")
            }
            member["failedAnswers"] = 0
        }

        on("POST", "challenge/answers") { call ->
            val member = memberNamed(call.query["customerId"]) ?: requireMember(call)
            if (member["locked"] == true) throw StandInServer.Failure(403, "User account is locked out.")
            checkAnswers(member, call.server.parse(call.bodyText) as List<Json>)
            Unit
        }

        // Body ApiChangePasswordRequest {userName, newPassword, answers}. Allowed with the right
        // answers to the security questions, or without answers right after a code was confirmed
        // from the device named by sessionId. The new password needs 8 to 16 characters, differs
        // from the old one, and unlocks the member (no challenge is asked at the next sign-in).
        on("POST", "user/restorepassword") { call ->
            val body = call.json
            val member = memberNamed(body["userName"] as String?)
                ?: throw StandInServer.Failure(400, "The user ID you entered is incorrect.")
            val answers = body["answers"] as List<Json>?
            if (!answers.isNullOrEmpty()) {
                checkAnswers(member, answers)
            } else if (call.query["sessionId"] == null || twoFa(member)["resetDevice"] != call.query["sessionId"]) {
                throw StandInServer.Failure(403, "Reason Code: 1203 Authentication time out.")
            }
            val password = body["newPassword"] as String?
            if (password == null || password.length !in 8..16)
                throw StandInServer.Failure(400, "The password must be 8 to 16 characters long.")
            if (password == member["password"])
                throw StandInServer.Failure(400, "The new password must differ from the current one.")
            member["password"] = password
            member["locked"] = false
            member["failedLogons"] = 0
            member["passwordExpired"] = false
            member["challengeRequired"] = false
            twoFa(member).remove("resetDevice")
            "Password changed"
        }

        // Forgot user id: body ApiForgotUsernameRequest whose userName is the e-mail typed; the user
        // id is "sent" to the member with that two-factor e-mail (kept as userIdSentTo).
        on("POST", "user/forgotusername") { call ->
            val email = (call.json["userName"] as String?).orEmpty()
            val member = members.firstOrNull { (twoFa(it)["email"] as String?).equals(email, ignoreCase = true) }
                ?: throw StandInServer.Failure(400, "We could not find a member with this e-mail address.")
            member["userIdSentTo"] = email
            Unit
        }

        // Two-factor: a code request "sends" a fresh code (kept as twoFa.sentCode); check and confirm
        // compare it, and confirm makes the device that asked a trusted one.
        fun pendingMember(call: StandInServer.Call): Json =
            call.member ?: memberNamed(call.query["pan"])
            ?: call.request.getHeader("Authorization")?.let { header -> handshakes.entries.firstOrNull { header.contains(it.key) }?.value }?.let { memberNamed(it) }
            ?: throw StandInServer.Failure(401, "Session expired. Please sign in again.")

        fun sendCode(call: StandInServer.Call): Any {
            val member = pendingMember(call)
            twoFa(member)["sentCode"] = (100000..999999).random().toString()
            // Where the code went: the number the app named for a text message (adding a phone names
            // the new one), or the e-mail address.
            twoFa(member)["sentTo"] = call.json["phoneNumber"] ?: call.json["email"]
            return mapOf("errCode" to "0", "errDesc" to "", "status" to "SUCCESS")
        }
        on("POST", "mfa/sms") { call -> sendCode(call) }
        on("POST", "mfa/email") { call -> sendCode(call) }

        on("POST", "mfa/analyze") { call ->
            val member = pendingMember(call)
            // A recovery starts here without a sign-in: the device asking is the one a code trusts.
            twoFa(member)["deviceId"] = call.json["deviceId"]
            toJson(if ((call.json["deviceId"] as String?) in (twoFa(member)["trustedDevices"] as List<String>)) "SUCCESS" else "ERROR")
        }
        on("POST", "mfa/analyze/unlock") { call ->
            val member = pendingMember(call)
            toJson(if ((call.json["deviceId"] as String?) in (twoFa(member)["trustedDevices"] as List<String>)) "SUCCESS" else "ERROR")
        }

        // Where a code can be sent: the member's two-factor e-mail and phone; a locked member has
        // to be unlocked first (status 3).
        on("GET", "mfa/userinfo") { call ->
            val member = pendingMember(call)
            val locked = member["locked"] == true
            mapOf(
                "status" to (if (locked) 3 else 1),
                "unlockRequired" to locked,
                "email" to twoFa(member)["email"],
                "phoneNumbers" to listOfNotNull(twoFa(member)["phone"])
            )
        }

        fun checkCode(call: StandInServer.Call, trust: Boolean): String {
            val member = pendingMember(call)
            val sent = twoFa(member)["sentCode"] ?: return "EXPIRED"
            if (sent != call.query["code"]) return "ERROR"
            if (trust) {
                twoFa(member).remove("sentCode")
                (twoFa(member)["trustedDevices"] as MutableList<Any?>) += twoFa(member)["deviceId"]
                // This device may now set a new password (user/restorepassword) once.
                twoFa(member)["resetDevice"] = twoFa(member)["deviceId"]
            }
            return "SUCCESS"
        }
        on("POST", "mfa/check") { call -> toJson(checkCode(call, trust = false)) }
        on("POST", "mfa/confirm") { call -> toJson(checkCode(call, trust = true)) }
    }
}

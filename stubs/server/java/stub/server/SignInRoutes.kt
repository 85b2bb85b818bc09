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
            val status = when {
                member == null -> "SHOW_FAKE_PASSWORD"
                member["locked"] == true -> "USER_LOCKED"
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

        on("GET", "user/info") { call -> requireMember(call)["userInfo"] }

        on("GET", "user/innopartners") { call -> requireMember(call)["innoPartners"] }

        on("GET", "user/innoassociations") { call -> requireMember(call)["innoAssociations"] }

        on("GET", "challenge/questions") { call ->
            val member = memberNamed(call.query["customerId"]) ?: requireMember(call)
            (member["securityQuestions"] as List<Json>).map { mapOf("questionId" to it["questionId"], "content" to it["content"]) }
        }

        on("GET", "challenge/masterquestions") { state["masterQuestions"] }

        // Two-factor: a code request "sends" a fresh code (kept as twoFa.sentCode); check and confirm
        // compare it, and confirm makes the device that asked a trusted one.
        fun pendingMember(call: StandInServer.Call): Json =
            call.member ?: memberNamed(call.query["pan"])
            ?: call.request.getHeader("Authorization")?.let { header -> handshakes.entries.firstOrNull { header.contains(it.key) }?.value }?.let { memberNamed(it) }
            ?: throw StandInServer.Failure(401, "Session expired. Please sign in again.")

        fun sendCode(call: StandInServer.Call): Any {
            val member = pendingMember(call)
            twoFa(member)["sentCode"] = (100000..999999).random().toString()
            return mapOf("errCode" to "0", "errDesc" to "", "status" to "SUCCESS")
        }
        on("POST", "mfa/sms") { call -> sendCode(call) }
        on("POST", "mfa/email") { call -> sendCode(call) }

        on("POST", "mfa/analyze") { call ->
            val member = pendingMember(call)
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
            }
            return "SUCCESS"
        }
        on("POST", "mfa/check") { call -> toJson(checkCode(call, trust = false)) }
        on("POST", "mfa/confirm") { call -> toJson(checkCode(call, trust = true)) }
    }
}

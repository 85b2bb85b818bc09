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

        on("GET", "accounts/list") { call -> requireMember(call)["accounts"] }
        on("GET", "sma/accounts/list") { call -> requireMember(call)["accounts"] }
    }
}

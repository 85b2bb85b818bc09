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

        on("POST", "participant/prescriptions") { call ->
            @Suppress("UNCHECKED_CAST")
            val prescriptions = participant(call).getOrPut("prescriptions") { mutableListOf<Any?>() } as MutableList<Any?>
            val prescription = call.json
            prescription["id"] = "RX-" + (prescriptions.size + 1) + "-" + System.nanoTime() % 100000
            prescriptions += prescription
            prescription
        }

        on("DELETE", "participant/prescriptions/{id}") { call ->
            @Suppress("UNCHECKED_CAST")
            val prescriptions = participant(call)["prescriptions"] as MutableList<Json>?
            if (prescriptions == null || !prescriptions.removeAll { it["id"] == call.params["id"] })
                throw StandInServer.Failure(404, "No prescription ${call.params["id"]}.")
            Unit
        }

        on("GET", "accounts/list") { call -> requireMember(call)["accounts"] }
        on("GET", "sma/accounts/list") { call -> requireMember(call)["accounts"] }
    }
}

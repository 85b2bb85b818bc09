/*
 * Stand-in server (see StandInServer): find care (QuanoTixService). The procedures and specialties
 * offered, and the providers with the kinds of care they give, their services and locations come
 * from "findCare" in the seed, as do the insurance carriers; the ZIP code centres are those of "drugPricing".
 */
package stub.server

@Suppress("UNCHECKED_CAST")
object FindCareRoutes {

    private val ZIP = Regex("(\\d{5})(-\\d{4})?")

    private val PROVIDER_FIELDS = listOf("id", "name", "phone", "specialty", "address")

    fun register(server: StandInServer) = with(server) {

        fun catalog() = state["findCare"] as Json

        fun centre(call: StandInServer.Call): List<Number> {
            val zip = ZIP.matchEntire(call.query["zip"].orEmpty().trim())?.groupValues?.get(1)
                ?: throw StandInServer.Failure(400, "Enter a valid ZIP code.")
            return ((state["drugPricing"] as Json)["zipCodes"] as Map<String, List<Number>>)[zip]
                ?: throw StandInServer.Failure(404, "No care is known near ZIP code $zip.")
        }

        // The providers giving careType (and the service, when one is asked) within distance
        // miles of the ZIP code's centre, nearest first.
        fun providers(call: StandInServer.Call, careType: String, service: String?): List<Map<String, Any?>> {
            val centre = centre(call)
            val distance = call.query["distance"]?.toIntOrNull()?.takeIf { it > 0 }
                ?: throw StandInServer.Failure(400, "The search distance must be a positive number of miles.")
            return (catalog()["providers"] as List<Json>)
                .filter { careType in (it["careTypes"] as List<String>) }
                .filter { service.isNullOrEmpty() || service in (it["services"] as List<String>?).orEmpty() }
                .map { DrugRoutes.miles(centre, it["location"] as List<Number>) to it }
                .filter { it.first <= distance }
                .sortedBy { it.first }
                .map { (_, provider) -> PROVIDER_FIELDS.associateWith { provider[it] } }
        }

        on("GET", "quanotix/procedures") { call ->
            requireMember(call)
            centre(call)
            catalog()["procedures"]
        }

        on("GET", "quanotix/specialists") { call ->
            requireMember(call)
            centre(call)
            catalog()["specialists"]
        }

        on("GET", "quanotix/urgent-care") { call ->
            requireMember(call)
            providers(call, "URGENT_CARE_FACILITY", null)
        }

        // The insurance carrier plans (InsuranceService) whose carrier or plan name holds the
        // filter text, at most limit of them.
        on("GET", "insurance/carriers") { call ->
            requireMember(call)
            if (call.request.getHeader("X-DeviceId").isNullOrEmpty()) throw StandInServer.Failure(400, "The device id is missing.")
            val filter = call.query["filter"].orEmpty().trim()
            val limit = call.query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
            mapOf("data" to (catalog()["insuranceCarriers"] as List<Json>)
                .filter { carrier -> listOf("carrierName", "displayName").any { (carrier[it] as String?).orEmpty().contains(filter, ignoreCase = true) } }
                .take(limit))
        }

        on("GET", "quanotix/care") { call ->
            requireMember(call)
            val careType = call.query["careType"].orEmpty()
            mapOf("providers" to providers(call, careType, call.query["service"]), "estimate" to null)
        }
    }
}

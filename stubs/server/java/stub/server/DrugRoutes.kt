/*
 * Stand-in server (see StandInServer): the drug search by name and the drug prices at the
 * pharmacies near a ZIP code (DrugsService), and the pharmacy search (PharmacyService). The drugs,
 * the pharmacies with their locations, the ZIP code centres and the copays come from "drugPricing"
 * in the seed.
 */
package stub.server

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Suppress("UNCHECKED_CAST")
object DrugRoutes {

    private const val EARTH_RADIUS_MILES = 3958.8

    private val ZIP = Regex("(\\d{5})(-\\d{4})?")

    private val POINT = Regex("(-?\\d+(\\.\\d+)?),(-?\\d+(\\.\\d+)?)")

    /** The drug fields the app reads (ApiDrug). */
    private val DRUG_FIELDS = listOf(
        "id", "ndc", "equivalentNdc", "drugName", "productName", "brandName", "genericName",
        "strength", "packageSize", "type", "category"
    )

    /** Great-circle distance in miles between two [latitude, longitude] points. */
    internal fun miles(a: List<Number>, b: List<Number>): Double {
        val lat1 = Math.toRadians(a[0].toDouble())
        val lat2 = Math.toRadians(b[0].toDouble())
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(b[1].toDouble() - a[1].toDouble())
        val h = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
        return 2 * EARTH_RADIUS_MILES * asin(sqrt(h))
    }

    fun register(server: StandInServer) = with(server) {

        fun catalog() = state["drugPricing"] as Json

        fun drugs() = catalog()["drugs"] as List<Json>

        fun drugJson(drug: Json) = DRUG_FIELDS.associateWith { drug[it] }

        // Drugs whose drug, product, brand or generic name holds the search term, in any case.
        on("GET", "drugs/search") { call ->
            requireMember(call)
            val term = call.query["searchTerm"].orEmpty().trim()
            if (term.isEmpty()) throw StandInServer.Failure(400, "Enter a drug name.")
            drugs().filter { drug ->
                listOf("drugName", "productName", "brandName", "genericName")
                    .any { (drug[it] as String?)?.contains(term, ignoreCase = true) == true }
            }.map { drugJson(it) }
        }

        // The copays of one drug (by NDC) at the pharmacies within radius miles of the ZIP code's
        // centre, nearest first, at most limit of them. A ZIP+4 code counts by its first five
        // digits. plan_id, when given, must be the member's Rx card; meta_plan_id is not used.
        on("GET", "drugs/prices") { call ->
            val member = requireMember(call)
            val zip = ZIP.matchEntire(call.query["zipcode"].orEmpty().trim())?.groupValues?.get(1)
                ?: throw StandInServer.Failure(400, "Enter a valid ZIP code.")
            val centre = (catalog()["zipCodes"] as Map<String, List<Number>>)[zip]
                ?: throw StandInServer.Failure(404, "No pharmacies are known near ZIP code $zip.")
            val radius = call.query["radius"]?.toIntOrNull()?.takeIf { it > 0 }
                ?: throw StandInServer.Failure(400, "The search radius must be a positive number of miles.")
            val limit = call.query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
            val planId = call.query["plan_id"].orEmpty()
            val rxCardId = (member["participant"] as Json?)?.get("rxCardId")
            if (planId.isNotEmpty() && planId != rxCardId)
                throw StandInServer.Failure(400, "Plan $planId is not the member's plan.")

            val ndc = call.query["ndc"].orEmpty()
            val drug = drugs().firstOrNull { it["ndc"] == ndc } ?: return@on emptyList<Any>()
            val pharmacies = (catalog()["pharmacies"] as List<Json>).associateBy { it["nabp"] }
            val claims = (catalog()["prices"] as List<Json>)
                .filter { it["ndc"] == ndc }
                .mapNotNull { price ->
                    val pharmacy = pharmacies[price["nabp"]] ?: return@mapNotNull null
                    val distance = miles(centre, pharmacy["location"] as List<Number>)
                    if (distance > radius) null else Triple(distance, pharmacy, price["copay"])
                }
                .sortedBy { it.first }
                .take(limit)
                .map { (_, pharmacy, copay) ->
                    mapOf(
                        "pharmacy" to mapOf("nabp" to pharmacy["nabp"], "name" to pharmacy["name"]),
                        "cost" to mapOf("copay" to copay)
                    )
                }
            if (claims.isEmpty()) emptyList<Any>() else listOf(mapOf("drug" to drugJson(drug), "claims" to claims))
        }

        // The pharmacies within distance miles of the location (a ZIP code's centre or a
        // "latitude,longitude" point) whose name matches the pattern, nearest first; in the pattern
        // "%" stands for any text and the name may go on after it (PharmacyService.searchPharmacies).
        on("GET", "pharmacy/search") { call ->
            requireMember(call)
            val location = call.query["location"].orEmpty().trim()
            val centre: List<Number> = POINT.matchEntire(location)?.let { listOf(it.groupValues[1].toDouble(), it.groupValues[3].toDouble()) }
                ?: ZIP.matchEntire(location)?.groupValues?.get(1)?.let { zip ->
                    (catalog()["zipCodes"] as Map<String, List<Number>>)[zip]
                        ?: throw StandInServer.Failure(404, "No pharmacies are known near ZIP code $zip.")
                }
                ?: throw StandInServer.Failure(400, "Enter a valid ZIP code.")
            val distance = call.query["distance"]?.toIntOrNull()?.takeIf { it > 0 }
                ?: throw StandInServer.Failure(400, "The search distance must be a positive number of miles.")
            val name = Regex(call.query["name"].orEmpty().split("%").joinToString(".*") { Regex.escape(it) } + ".*", RegexOption.IGNORE_CASE)
            (catalog()["pharmacies"] as List<Json>)
                .map { miles(centre, it["location"] as List<Number>) to it }
                .filter { (miles, pharmacy) -> miles <= distance && name.matches(pharmacy["name"] as String) }
                .sortedBy { it.first }
                .map { (_, pharmacy) -> mapOf("nabp" to pharmacy["nabp"], "name" to pharmacy["name"]) }
        }
    }
}

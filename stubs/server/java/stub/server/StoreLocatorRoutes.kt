/*
 * Stand-in server (see StandInServer): the store locator (ApiProductSearchService.findStores),
 * the product eligibility search (productSearch) and the eligibility check of a scanned code
 * (ApiProductService.checkEligibility). The stores and their locations come from "storeLocator" in
 * the seed; a ZIP code query is placed at its centre from "drugPricing", a "latitude,longitude"
 * query at that point. The products and their status come from "products"; a product id is a
 * GTIN, so a code names it with or without leading zeros (a scanner reads the EAN-13 0041100005021
 * as the UPC-A 041100005021).
 */
package stub.server

import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
object StoreLocatorRoutes {

    private val ZIP = Regex("(\\d{5})(-\\d{4})?")

    private val POINT = Regex("(-?\\d+(\\.\\d+)?),(-?\\d+(\\.\\d+)?)")

    /** Whether two product codes are the same GTIN (the same digits after any leading zeros). */
    private fun sameGtin(a: Any?, b: String) = (a as String?)?.trimStart('0') == b.trimStart('0')

    fun register(server: StandInServer) = with(server) {

        // The stores within page miles (the radius the app sends) of the query's point, nearest
        // first, each with its distance in miles to a tenth.
        on("GET", "product-search/stores") { call ->
            val query = call.query["query"].orEmpty().trim()
            val centre: List<Number> = POINT.matchEntire(query)?.let { listOf(it.groupValues[1].toDouble(), it.groupValues[3].toDouble()) }
                ?: ZIP.matchEntire(query)?.groupValues?.get(1)?.let { zip ->
                    ((state["drugPricing"] as Json)["zipCodes"] as Map<String, List<Number>>)[zip]
                        ?: throw StandInServer.Failure(404, "No stores are known near ZIP code $zip.")
                }
                ?: throw StandInServer.Failure(400, "Enter a valid ZIP code.")
            val radius = call.query["page"]?.toIntOrNull()?.takeIf { it > 0 }
                ?: throw StandInServer.Failure(400, "The search radius must be a positive number of miles.")
            val stores = (state["storeLocator"] as List<Json>)
                .map { DrugRoutes.miles(centre, it["location"] as List<Number>) to it }
                .filter { it.first <= radius }
                .sortedBy { it.first }
                .map { (miles, store) ->
                    mapOf(
                        "merchantLocationInfo" to listOf(mapOf("locationDescription" to store["name"])),
                        "distance" to (miles * 10).roundToInt() / 10.0,
                        "address" to store["address"], "city" to store["city"], "state" to store["state"],
                        "zip" to store["zip"], "county" to store["county"]
                    )
                }
            mapOf("merchantLocations" to stores)
        }

        // The products whose id is among productIds, or, with no ids, whose name holds the query
        // (in any case); an id the catalogue doesn't know comes back "Not Found".
        on("POST", "product-search/products") { call ->
            requireMember(call)
            val products = state["products"] as List<Json>
            val ids = (call.json["productIds"] as List<String>?).orEmpty().filter { it.isNotBlank() }
            val query = (call.json["query"] as String?).orEmpty().trim()
            val found = when {
                ids.isNotEmpty() -> ids.map { id ->
                    products.firstOrNull { sameGtin(it["productId"], id) } ?: mapOf("productId" to id, "status" to "Not Found")
                }
                query.isEmpty() -> throw StandInServer.Failure(400, "Enter a product name or id.")
                else -> products.filter { (it["name"] as String).contains(query, ignoreCase = true) }
            }
            mapOf("products" to found.map { product ->
                mapOf("attribute" to product["name"]?.let { mapOf("name" to it) }, "productId" to product["productId"], "status" to product["status"])
            })
        }

        // The product a scanned code names and its status, or the code "Not Found".
        on("GET", "products/eligibility/{code}") { call ->
            requireMember(call)
            val code = call.params.getValue("code")
            val product = (state["products"] as List<Json>).firstOrNull { sameGtin(it["productId"], code) }
                ?: mapOf("productId" to code, "status" to "Not Found")
            mapOf("productId" to product["productId"], "name" to product["name"], "status" to product["status"])
        }
    }
}

/*
 * Stand-in server (see StandInServer): receipts uploaded for the member's activity items. A
 * receipt is stored against its item (in the item's "ReceiptsDetails", with the day of the upload
 * and a new file key) and the file itself in the member's "receipts" list under that key, where
 * the receipt screen reads it back.
 */
package stub.server

import java.time.LocalDate

object ReceiptRoutes {

    /** Stores the uploaded receipt (the request body) against [item] and answers nothing. */
    @Suppress("UNCHECKED_CAST")
    private fun store(server: StandInServer, call: StandInServer.Call, item: Json?) {
        if (item == null) throw StandInServer.Failure(404, "The item was not found.")
        val file = server.parse(call.bodyText) as Json
        if ((file["encodedImage"] as String?).isNullOrEmpty()) throw StandInServer.Failure(400, "The receipt file is empty.")
        val member = server.requireMember(call)
        val receipts = member.getOrPut("receipts") { mutableListOf<Json>() } as MutableList<Json>
        val fileKey = 90001L + receipts.size
        receipts += linkedMapOf("FileKey" to fileKey, "fileName" to file["fileName"], "encodedImage" to file["encodedImage"])
        val details = (item["ReceiptsDetails"] as List<Json>?).orEmpty()
        item["ReceiptsDetails"] = details + linkedMapOf<String, Any?>("UploadDate" to LocalDate.now().toString(), "FileKey" to fileKey)
        item["HasReceipts"] = true
    }

    fun register(server: StandInServer) = with(server) {
        fun key(value: Any?) = (value as? Number)?.toLong()

        // A card transaction's receipt, named by its transaction key.
        on("POST", "receipts/transaction") { call ->
            store(server, call, ActivityRoutes.activity(server, call).firstOrNull { it["TransactionKey"] == call.query["transactionKey"] })
        }
        // A claim's receipt, named by its claim id (or its claim key for a member's claim).
        on("POST", "receipts/claim") { call ->
            val claimId = call.query["claimId"]
            store(server, call, ActivityRoutes.activity(server, call).firstOrNull {
                it["ClaimId"] == claimId || (it["ClaimKey"] != null && key(it["ClaimKey"]).toString() == claimId)
            })
        }
        // A stored receipt's file, named by its file key, as the receipt screen shows it.
        on("GET", "receipts/file") { call ->
            @Suppress("UNCHECKED_CAST")
            val file = (server.requireMember(call)["receipts"] as List<Json>?).orEmpty()
                .firstOrNull { key(it["FileKey"])?.toString() == call.query["fileKey"] } ?: throw StandInServer.Failure(404, "The receipt was not found.")
            val image = file["encodedImage"] as String
            linkedMapOf("id" to key(file["FileKey"]), "fileName" to file["fileName"], "encodedImage" to image, "fileSize" to image.length)
        }
        // A member expense's receipt, named by its expense key.
        on("POST", "receipts/expense") { call ->
            store(server, call, ActivityRoutes.activity(server, call).firstOrNull { key(it["ExpenseKey"])?.toString() == call.query["expenseKey"] })
        }
    }
}

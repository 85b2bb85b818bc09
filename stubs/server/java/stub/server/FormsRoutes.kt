/*
 * Stand-in server (see StandInServer): the forms and documents the member's employer offers (the
 * member's "formsDocuments"). The list leaves out each file's content; one document comes with it.
 */
package stub.server

@Suppress("UNCHECKED_CAST")
object FormsRoutes {

    fun register(server: StandInServer) = with(server) {

        fun documents(member: Json) = member["formsDocuments"] as List<Json>

        on("GET", "forms/documents") { call ->
            documents(requireMember(call)).map { document ->
                document + ("fileDetails" to (document["fileDetails"] as Json?)?.minus("base64"))
            }
        }

        on("GET", "forms/documents/{documentId}") { call ->
            documents(requireMember(call)).firstOrNull { it["documentId"] == call.params["documentId"] }
                ?: throw StandInServer.Failure(404, "No document ${call.params["documentId"]}.")
        }
    }
}

/*
 * Stand-in server (see StandInServer): the display texts the app downloads at start and on a
 * language change (ApiLanguageService), as Android string resource files read from
 * stubs/server/language/: strings-<language>.xml for the texts and
 * assets-<version>-<language>.xml for the entries of one app (the app sends its package name as
 * "version"). English and Spanish are held; a language whose files are not held (French) answers
 * 404, and the member's user info offers only the languages held (offered).
 */
package stub.server

import okhttp3.mockwebserver.MockResponse
import java.io.File

object LanguageRoutes {

    private val DIR = File("stubs/server/language")

    private val NAME = Regex("[A-Za-z0-9._-]+")

    /** The languages whose texts are held: the <language> of each strings-<language>.xml. */
    private fun held(): List<String> =
        DIR.list().orEmpty().mapNotNull { Regex("strings-(.+)\\.xml").matchEntire(it)?.groupValues?.get(1) }

    /** The languages of the member's plan (its user info) that the stand-in holds texts for. */
    @Suppress("UNCHECKED_CAST")
    fun offered(member: Json): List<String> =
        ((member["userInfo"] as Json)["supportedLanguagePreference"] as List<String>).filter { it in held() }

    private fun file(name: String): MockResponse {
        val file = File(DIR, name)
        if (!file.isFile) throw StandInServer.Failure(404, "No such language file: $name")
        return MockResponse().setBody(file.readText()).setHeader("Content-Type", "text/xml; charset=utf-8")
    }

    fun register(server: StandInServer) = with(server) {

        // The English texts, at the root path the app's interceptor leaves without headers.
        on("GET", "strings.xml") { file("strings-en.xml") }

        on("GET", "language/{language}/strings.xml") { call ->
            val language = call.params.getValue("language")
            if (!NAME.matches(language)) throw StandInServer.Failure(404, "No such language: $language")
            file("strings-$language.xml")
        }

        on("GET", "language/assets/{language}") { call ->
            val language = call.params.getValue("language")
            val version = call.query["version"].orEmpty()
            if (!NAME.matches(language) || !NAME.matches(version))
                throw StandInServer.Failure(404, "No assets for $version in $language.")
            file("assets-$version-$language.xml")
        }
    }
}

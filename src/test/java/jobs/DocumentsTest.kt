package jobs

import android.content.Intent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.view.View
import com.flex.fismobile.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.texts
import stub.StandIn
import java.util.Base64

/** Statements, tax forms, forms and documents, from the start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    @Before fun prepare() = AppDriver.prepare()
    @After fun stop() = stopKoin()

    /** Side menu "Forms and documents": the server's documents by category, expired ones left out; a tap opens the file. */
    @Test
    fun formsAndDocuments() {
        val main = AppDriver.signInToHome()
        // The side menu is open; its "Forms and documents" item navigates once the drawer has closed.
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        drawer.openDrawer(GravityCompat.START, false)
        main.navigateAfterDrawerClose(R.id.resources_graph)
        drawer.closeDrawer(GravityCompat.START, false)
        idleUntil { texts(main).contains("HSA Claim Form") }
        AppDriver.show("forms and documents", main)
        assertEquals(R.id.forms_documents_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.containsAll(listOf("Claim Forms", "HSA Claim Form", "Plan Documents", "Summary Plan Description")))
        assertFalse(shown.contains("2019 Enrollment Guide"))

        AppDriver.views(main.window.decorView).first { it.isShown && (it as? android.widget.TextView)?.text == "HSA Claim Form" }
            .let { it.parent as View }.performClick()
        var opened: Intent? = null
        idleUntil { opened = opened ?: shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; opened != null }
        assertEquals("application/pdf", opened!!.type)
        @Suppress("UNCHECKED_CAST")
        val seed = (StandIn.server.members.first { it["userId"] == "jdoe" }["formsDocuments"] as List<Map<String, Any?>>)
            .first { it["documentId"] == "FD-1" }["fileDetails"] as Map<String, Any?>
        val bytes = RuntimeEnvironment.getApplication().contentResolver.openInputStream(opened!!.data!!)!!.use { it.readBytes() }
        assertArrayEquals(Base64.getDecoder().decode(seed["base64"] as String), bytes)
    }
}

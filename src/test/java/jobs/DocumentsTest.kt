package jobs

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.flex.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.texts

/** Statements, tax forms, forms and documents, from the start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    @Before fun prepare() = AppDriver.prepare()
    @After fun stop() = stopKoin()

    /** Side menu "Forms and documents": the server's documents by category, expired ones left out. */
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
    }
}

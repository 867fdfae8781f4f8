/*
 * Exercises the Realm from UtilsModule.provideRealm through FormDBHelper and ClassesDBHelper,
 * which share one instance. Writing an id a second time replaces the row instead of adding one,
 * and looking up an absent id gives null. getClassById returns an unmanaged copy. Closing through
 * one helper closes the shared instance, while a second instance from the same configuration still
 * reads the data. The plain Application in Config keeps the app's own Application class from being
 * created.
 */
package com.garlero.riseliving.ui.resident

import android.app.Application
import com.garlero.riseliving.di.module.UtilsModule
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.ui.resident.burbank.list.ClassesDBHelper
import com.garlero.riseliving.ui.resident.forms.FormDBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The local database as the app opens it (UtilsModule's Realm), written and read through the
 * screens' own helpers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {

    @Test
    fun savesFindsAndUpdatesByPrimaryKey() {
        val app = RuntimeEnvironment.getApplication()
        val realm = UtilsModule().provideRealm(app)

        val forms = FormDBHelper(app, realm)
        forms.writeOrUpdateToDB(FormListItem().apply { id = "f1"; title = "Move-in checklist" })
        forms.writeOrUpdateToDB(FormListItem().apply { id = "f2"; title = "Pet registration" })
        // f1 is written again, so its title becomes Move-out checklist and there are still two
        // forms, which the count on the second instance confirms.
        forms.writeOrUpdateToDB(FormListItem().apply { id = "f1"; title = "Move-out checklist" })
        assertEquals("Move-out checklist", forms.getFormById("f1")?.title)
        assertEquals("Pet registration", forms.getFormById("f2")?.title)
        assertNull(forms.getFormById("f3"))

        val classes = ClassesDBHelper(app, realm)
        classes.writeOrUpdateToDB(ClassesLifeStartItem().apply { ID = 7; name = "Yoga"; slots = 10 })
        classes.writeOrUpdateToDB(ClassesLifeStartItem().apply { ID = 8; name = "Pilates"; slots = 5 })
        classes.writeOrUpdateToDB(ClassesLifeStartItem().apply { ID = 7; name = "Yoga"; slots = 9 })
        // ID 7 was written twice yet appears once; its later write, with 9 slots, is the one kept.
        assertEquals(listOf(7, 8), classes.getAllData()?.map { it.ID })

        // getClassById hands out a detached copy: changing it leaves the stored row as it was.
        val yoga = classes.getClassById(7)!!
        assertEquals(9, yoga.slots)
        // An unmanaged object is not tied to the database, so setting slots to 0 next changes only
        // this copy, and the reread still gives 9.
        assertFalse(yoga.isManaged)
        yoga.slots = 0
        assertEquals(9, classes.getClassById(7)?.slots)
        assertNull(classes.getClassById(9))

        // A second instance of the same configuration sees the same data until it is closed.
        val other = UtilsModule().provideRealm(app)
        assertEquals(2L, other.where(FormListItem::class.java).count())
        // This closes realm, the instance both helpers were given, so neither helper can be used
        // after this point.
        classes.closeRealm()
        assertTrue(realm.isClosed)
        // other is still open and sees both classes, IDs 7 and 8.
        assertEquals(2L, other.where(ClassesLifeStartItem::class.java).count())
        other.close()
    }
}

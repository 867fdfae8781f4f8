package com.garlero.riseliving.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.garlero.riseliving.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The door list's layout binds as its generated binding expects: the root is the main block, the
 * views come by id, and the layout tag is taken off once bound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentDoorAccessBindingTest {

    @Test
    fun doorListLayoutBindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_door_access, null, false)
        val binding = FragmentDoorAccessBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root, binding.clMainDoorAccessBlock)
        assertEquals(R.id.rvData, binding.rvData.id)
        assertEquals(R.id.tvHeader, binding.tvHeader.id)
        assertEquals(R.id.tvNoResults, binding.tvNoResults.id)
        assertNull(root.tag)
    }
}

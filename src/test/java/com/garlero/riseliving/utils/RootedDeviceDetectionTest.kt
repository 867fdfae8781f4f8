package com.garlero.riseliving.utils

import android.app.Application
import android.content.pm.PackageInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The start's root check (LaunchActivity, HelloActivity): a known root manager installed on the device is found.
// The application is the plain one until AnalyticsApplication is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootedDeviceDetectionTest {

    @Test
    fun knownRootPackageIsFoundAndMissingOrNullEntriesAreNot() {
        val context = RuntimeEnvironment.getApplication()
        val packages = RootedDeviceDetection.knownRootPackages.toList()
        assertFalse(RootedDeviceDetection.isPackageInstalled(context, packages))
        assertFalse(RootedDeviceDetection.isPackageInstalled(context, listOf(null)))

        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "eu.chainfire.supersu" })
        assertTrue(RootedDeviceDetection.isPackageInstalled(context, listOf(null) + packages))
        RootedDeviceDetection.checkRootedDevice(context)
    }
}

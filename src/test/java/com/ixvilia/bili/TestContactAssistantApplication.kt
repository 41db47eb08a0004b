/*
 * Sets SQLDatabase's static instance field to null by reflection before super.onCreate runs, so
 * app start-up cannot reuse a database held over from an earlier test.
 */
package com.ixvilia.bili

import com.qz.contactassistant.room.SQLDatabase

/**
 * Robolectric runs each test in this app (the Test-prefixed twin of the manifest's). Each test has its own files,
 * so the app's one database is built anew for it.
 */
class TestContactAssistantApplication : ContactAssistantApplication() {
    override fun onCreate() {
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}

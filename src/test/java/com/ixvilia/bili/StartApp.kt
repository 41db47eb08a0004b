/*
 * Drives the app from start to finish without asserting anything. It points the weather base
 * address at a local WeatherServer and serves pictures from the home Pictures folder through
 * MediaStoreProvider. It then steps the launcher's ViewPager through every page and draws each one
 * to a PNG file.
 */
package com.ixvilia.bili

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvilia.bili.stub.MediaStoreProvider
import com.ixvilia.bili.stub.WeatherServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part (README, "Start the app"): starts the stand-ins, launches the launcher, shows each tab and writes
 * a screenshot of it to target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        val server = WeatherServer.start(0)
        SerialConfig.weatherBaseUrl = "http://127.0.0.1:${server.address.port}"
        MediaStoreProvider.root = File(System.getProperty("user.home"), "Pictures")
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vp_main)
        val screens = File("target/screens").apply { mkdirs() }
        for (i in 0 until pager.adapter!!.count) {
            pager.setCurrentItem(i, false)
            // Idling the main looper lets the new page attach and lay out before it is drawn.
            idle()
            val root: View = activity.window.decorView
            // The native graphics mode makes this draw produce real pixels, and the bitmap matches
            // the decor view's laid-out size.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Each file is named after the page index and title, for example tab0-工具.png.
            File(screens, "tab$i-${pager.adapter!!.getPageTitle(i)}.png").outputStream()
                .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        server.stop(0)
    }
}

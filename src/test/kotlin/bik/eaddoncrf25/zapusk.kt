/*
 * Walks the app from its launcher activity through each activity it goes on to start, printing
 * each screen's class name and visible texts, which gives a text view of the running app.
 */
package bik.eaddoncrf25

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The start, not a test (surefire runs it only when named with -Dtest=zapusk)
@RunWith(RobolectricTestRunner::class)
class zapusk {

    @After
    fun stop() = stopKoin()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Stops when a screen starts nothing within runClock's time, or when the package has no
        // launch intent.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            println("== ${screen.javaClass.name}")
            print(screen.window.decorView)
            intent = runClock(screen)
        }
    }

    private fun print(view: View) {
        // Recurses depth first, printing only shown, non-empty TextViews, which include buttons.
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("   ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }

}

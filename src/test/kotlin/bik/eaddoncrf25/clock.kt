/*
 * Test helper that steps a screen forward until it launches the next activity.
 */
package bik.eaddoncrf25

import android.app.Activity
import android.content.Intent
import android.os.Looper

import java.time.Duration

import org.robolectric.Shadows.shadowOf

// Runs the main looper and the splash timer until the activity starts another one (returned) or for about 7 s
fun runClock(activity: Activity): Intent? {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70))
        shadowOf(activity).nextStartedActivity?.let { return it }
        // A real pause lets other threads run; 100 rounds of 70 ms give the 7 s.
        Thread.sleep(70)
    }
    return null
}

/*
 * Each timer firing posts a MainLaunchTickRunnable to the UI thread, passing itself as both
 * arguments.
 */
package bik.eaddoncrf25.esheodin

import java.util.TimerTask

internal class MainLaunchTimerTask(val launcher: MainLaunchRunnable) : TimerTask() {

  override fun run() {
    launcher.activity.runOnUiThread(MainLaunchTickRunnable(this, this))
  }

}

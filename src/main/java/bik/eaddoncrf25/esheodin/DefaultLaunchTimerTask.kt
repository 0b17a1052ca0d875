/*
 * Each timer firing posts a DefaultLaunchTickRunnable to the UI thread, passing itself as both
 * arguments.
 */
package bik.eaddoncrf25.esheodin

import java.util.TimerTask

internal class DefaultLaunchTimerTask(val launcher: DefaultLaunchRunnable) : TimerTask() {

  override fun run() {
    launcher.activity.runOnUiThread(DefaultLaunchTickRunnable(this, this))
  }

}

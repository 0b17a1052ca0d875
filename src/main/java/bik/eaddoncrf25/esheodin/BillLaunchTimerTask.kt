/*
 * Each timer firing posts a BillLaunchTickRunnable to the UI thread, passing itself twice.
 */
package bik.eaddoncrf25.esheodin

import java.util.TimerTask

internal class BillLaunchTimerTask(val launcher: BillLaunchRunnable) : TimerTask() {

  override fun run() {
    launcher.activity.runOnUiThread(BillLaunchTickRunnable(this, this))
  }

}

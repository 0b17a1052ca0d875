/*
 * Schedules DefaultLaunchTimerTask every 70 ms on a daemon timer, starting immediately.
 */
package bik.eaddoncrf25.esheodin

import java.util.Timer

internal class DefaultLaunchRunnable(val activity: journalist) : Runnable {

  override fun run() {
    Timer("s", true).scheduleAtFixedRate(DefaultLaunchTimerTask(this),0, 70)
  }

}

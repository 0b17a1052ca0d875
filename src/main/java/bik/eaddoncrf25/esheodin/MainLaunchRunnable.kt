/*
 * Starts a 70 ms daemon timer and stores it in activity.timer so that onDestroy can cancel it.
 */
package bik.eaddoncrf25.esheodin

import java.util.Timer

internal class MainLaunchRunnable(val activity: journalist) : Runnable {

  override fun run() {
    if (!activity.isDestroyed) activity.timer = Timer("s", true).also { it.scheduleAtFixedRate(MainLaunchTimerTask(this),0, 70) }
  }

}

/*
 * One UI-thread tick: it adds 1 to 4 to percent and refreshes the indicators. At 102 it stops
 * ticking, finishes the activity, closes billing and opens paper.
 */
package bik.eaddoncrf25.esheodin

import android.content.Intent

import bik.eaddoncrf25.paper

import java.util.TimerTask

internal class MainLaunchTickRunnable(private val task: TimerTask, private val timerTask: MainLaunchTimerTask) : Runnable {

  override fun run() {
    timerTask.launcher.activity.percent += (1..4).random()
    timerTask.launcher.activity.showProgress()
    if (timerTask.launcher.activity.percent >= 102) {
      task.cancel()
      timerTask.launcher.activity.finish()
      // blClient is always set in onCreate before any timer can start, so this lateinit access is
      // initialized.
      timerTask.launcher.activity.blClient.endConnection()
      timerTask.launcher.activity.startActivity(Intent(timerTask.launcher.activity.baseContext, paper::class.java))
    }
  }

}

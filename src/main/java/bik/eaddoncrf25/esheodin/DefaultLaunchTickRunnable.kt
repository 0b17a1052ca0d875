/*
 * Unlike the Main and Bill ticks, this one leaves the billing connection open and opens paper.
 */
package bik.eaddoncrf25.esheodin

import android.content.Intent

import bik.eaddoncrf25.paper

import java.util.TimerTask

// Advances the progress by a random step and opens the next screen once it reaches 102
internal class DefaultLaunchTickRunnable(private val task: TimerTask, private val timerTask: DefaultLaunchTimerTask) : Runnable {

  override fun run() {
    // Steps of 1 to 4 from 0 reach 102 after 26 to 102 ticks, about 1.8 to 7.1 s at 70 ms.
    timerTask.launcher.activity.percent += (1..4).random()
    timerTask.launcher.activity.showProgress()
    if (timerTask.launcher.activity.percent >= 102) {
      task.cancel()
      timerTask.launcher.activity.finish()
      timerTask.launcher.activity.startActivity(Intent(timerTask.launcher.activity.baseContext, paper::class.java))
    }
  }

}

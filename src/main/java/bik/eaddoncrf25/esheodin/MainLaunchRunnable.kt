package bik.eaddoncrf25.esheodin

import java.util.Timer

internal class MainLaunchRunnable(val activity: journalist) : Runnable {

  override fun run() {
    Timer("s", true).scheduleAtFixedRate(MainLaunchTimerTask(this),0, 70)
  }

}

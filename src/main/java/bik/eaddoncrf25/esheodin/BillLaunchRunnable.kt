package bik.eaddoncrf25.esheodin

import java.util.Timer

internal class BillLaunchRunnable(val activity: journalist) : Runnable {

  override fun run() {
    Timer("s", true).scheduleAtFixedRate(BillLaunchTimerTask(this),0, 70)
  }

}

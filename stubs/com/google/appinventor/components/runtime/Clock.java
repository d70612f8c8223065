// Stand-in for the blocks runtime's Clock: raises Timer every interval while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock extends Handler implements Component, Runnable {
  private final Form form;
  /**
   * Starts at 0 and off, while App Inventor's Clock starts at 1000 ms and enabled.
   */
  private int interval;
  private boolean enabled;

  public Clock(Form container) {
    super(Looper.getMainLooper());
    form = container;
  }

  public Form getForm() {
    return form;
  }

  public void TimerInterval(int ms) {
    interval = ms;
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    removeCallbacks(this);
    if (enabled) {
      postDelayed(this, interval);
    }
  }

  public boolean TimerEnabled() {
    return enabled;
  }

  public void run() {
    postDelayed(this, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}

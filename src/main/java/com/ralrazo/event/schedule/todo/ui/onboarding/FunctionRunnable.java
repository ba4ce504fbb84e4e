package com.ralrazo.event.schedule.todo.ui.onboarding;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 invokes the function on the calling thread; any other mode does nothing.
 */
public final class FunctionRunnable implements Runnable {
  public final int mode;
  public final Function0 function;

  public FunctionRunnable(int mode, Function0 function) {
    this.mode = mode;
    this.function = function;
  }

  // Only mode 0 runs the function
  @Override()
  public final void run() {
    switch (mode) {
      case 0:
        function.invoke();
        break;
      default:
        break;
    }
  }
}

// Stand-in for the host toolkit's UI-thread invoker: f runs the task on the AWT event thread.
package com.luciad.gui;

import java.awt.EventQueue;

public final class r {
  private r() {
  }

  public static void f(Runnable aRunnable) {
    EventQueue.invokeLater(aRunnable);
  }
}

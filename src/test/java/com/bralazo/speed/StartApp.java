package com.bralazo.speed;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the launcher activity with the backend
 * stand-in, prints the texts on screen and saves target/start.png. With -Dstart.agree=true it taps the
 * privacy dialog's Agree and follows the app to the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    Launcher launcher = new Launcher().withServer();
    try {
      Activity activity = launcher.launch();
      if (Boolean.getBoolean("start.agree")) {
        launcher.tap(activity.getString(R.string.selector_agree));
        launcher.waitFor("the next screen", () -> {
          launcher.idleFor(1000);
          try {
            return launcher.current() != activity;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
        });
      }
      Activity shown = launcher.current();
      System.out.println("On screen (" + shown.getClass().getName() + "):");
      for (String text : launcher.texts()) {
        System.out.println("  " + text);
      }
      launcher.screenshot("target/start.png");
      System.out.println("Screenshot: target/start.png");
    } finally {
      launcher.stop();
    }
  }
}

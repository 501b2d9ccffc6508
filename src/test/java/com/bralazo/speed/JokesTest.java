package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: the jokes of the backend listed from the settings screen, and a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class JokesTest {
  private final Launcher launcher = new Launcher();

  /**
   * Runs even when the test fails, so the started server is shut and the backend property cleared
   * before the next test.
   */
  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void settingsOpensTheJokesOfTheServerAndARowShowsThatJoke() throws Exception {
    // Started before any screen opens, so the requests that follow reach it.
    launcher.withServer();
    SettingActivity settings = launcher.open(SettingActivity.class);
    settings.findViewById(R.id.tv_happy_one).performClick();
    HappyTimeActivity jokes = launcher.waitForActivity(HappyTimeActivity.class);
    RecyclerView list = jokes.findViewById(R.id.recyclerview);
    // The list fills from a background request, so this waits for three items; on timeout the
    // error lists what is on screen.
    launcher.waitFor("the jokes", () -> list.getAdapter().getItemCount() == 3);
    // requests records what the server received, so this shows the rows came over the network.
    assertTrue(launcher.server.requests.contains("jokeServlet"));
    List<String> texts = launcher.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Slow motion", "Fast forward", "Trim")));

    launcher.tap("Fast forward");
    HappyDetailActivity detail = launcher.waitForActivity(HappyDetailActivity.class);
    assertEquals("I sped up my morning routine video four times. Still late.", detail.contentView.getText().toString());
    assertTrue(launcher.texts().toString(), launcher.texts().contains("Fast forward"));
  }
}

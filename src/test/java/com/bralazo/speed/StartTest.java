/*
 * Launches the app from its launcher activity under Robolectric and follows the splash consent
 * dialog, the ad-supply request to the local server, the three-page main screen, and the daily
 * values kept in the "happy-store" DataStore. Tests share static state: the FeatureFlags fields,
 * the Prefs singleton and TTAdNative.requests. stop() resets the flags so that the ad-supply test
 * cannot leak into the next test. read() blocks on a coroutine until DataStore emits its current
 * preferences; the waitFor calls poll that read because the app writes asynchronously.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.CreateDataStoreKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.core.FeatureFlags;
import app.prefs.Prefs;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1 and J2: the start from the launcher, the consent, the ad supply and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
    // These three flags are set by the ad supply (see theAdSupplySetsTheFlags...), so they are put
    // back to the values the other tests expect.
    FeatureFlags.debugMode = false;
    FeatureFlags.trialMode = true;
    FeatureFlags.adsEnabled = true;
  }

  @Test
  public void consentLeadsToTheMainScreenAndTheNextStartSkipsTheDialog() throws Exception {
    launcher.withServer();
    Activity splash = launcher.launch();
    List<String> texts = launcher.texts();
    assertTrue(texts.toString(), texts.contains(splash.getString(R.string.title_privacy_protect)));
    assertTrue(texts.toString(), String.join("", texts).contains(splash.getString(R.string.app_private_policy_title)));

    launcher.tap(splash.getString(R.string.selector_agree));
    // The consent is kept as the "sp_privacy" preference.
    assertTrue((Boolean) Prefs.getInstance().getPreference(launcher.app, "sp_privacy", false));
    SMainActivity main = launcher.waitForActivity(SMainActivity.class);
    // The server records the names of the requests it received; the ad supply is requested only
    // after consent.
    assertTrue(launcher.server.requests.contains("AdvertiseSupply"));
    assertEquals(3, main.viewPager.getAdapter().getItemCount());
    texts = launcher.texts();
    for (int title : new int[] {R.string.tip_home, R.string.title_mine, R.string.title_main_about}) {
      assertTrue(texts.toString(), texts.contains(main.getString(title)));
    }

    // A second launch with the stored consent must skip the dialog and open a new main activity.
    Activity second = launcher.launch();
    assertFalse(launcher.texts().toString(), launcher.texts().contains(second.getString(R.string.title_privacy_protect)));
    assertTrue(launcher.waitForActivity(SMainActivity.class) != main);

    // the daily step: today's date and a quota of 3 batch tasks
    DataStore<Preferences> store = CreateDataStoreKt.createDataStore(launcher.app, "happy-store");
    // Formatted with the same yyyy-MM-dd pattern as the stored time key, in the default time zone.
    String today = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
    launcher.waitFor("the daily reset", () -> {
      Preferences stored = read(store);
      return today.equals(stored.get(MainActivity.PreferenceKeys.timeKey))
          && Integer.valueOf(3).equals(stored.get(MainActivity.PreferenceKeys.multiTaskKey));
    });
  }

  @Test
  public void aClosedSplashNoLongerResetsTheDay() throws Exception {
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
    launcher.withServer();
    Activity splash = launcher.launch();
    launcher.waitForActivity(SMainActivity.class);
    DataStore<Preferences> store = CreateDataStoreKt.createDataStore(launcher.app, "happy-store");
    // Waits until the first start's reset has written a date, so that reset cannot overwrite the
    // values set below.
    launcher.waitFor("the daily reset", () -> read(store).get(MainActivity.PreferenceKeys.timeKey) != null);
    launcher.close(splash);

    // a day later, with the app still open: the quota waits for the next start
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.updateData((stored, edited) -> {
      MutablePreferences day = stored.toMutablePreferences();
      day.set(MainActivity.PreferenceKeys.timeKey, "2000-01-01");
      day.set(MainActivity.PreferenceKeys.multiTaskKey, 0);
      return day;
    }, done));
    // After a second of idling the past date and zero quota are unchanged: with the splash closed,
    // nothing resets the day until the next start.
    launcher.idleFor(1000);
    assertEquals("2000-01-01", read(store).get(MainActivity.PreferenceKeys.timeKey));
    assertEquals(Integer.valueOf(0), read(store).get(MainActivity.PreferenceKeys.multiTaskKey));
  }

  /**
   * Blocks until the first value of the data flow, the current preferences. The
   * InterruptedException that runBlocking declares becomes an AssertionError, so the waitFor
   * lambdas need no throws clause.
   */
  private static Preferences read(DataStore<Preferences> store) {
    try {
      return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> FlowKt.first(store.getData(), continuation));
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void refusingTheDialogClosesTheSplash() throws Exception {
    launcher.withServer();
    Activity splash = launcher.launch();
    launcher.tap(splash.getString(R.string.selector_disagree));
    // Refusing finishes the splash, stores no consent and sends no request to the server.
    assertTrue(splash.isFinishing());
    assertFalse((Boolean) Prefs.getInstance().getPreference(launcher.app, "sp_privacy", false));
    assertTrue(launcher.server.requests.isEmpty());
  }

  @Test
  public void theAdSupplySetsTheFlagsItNamesAndDecidesTheSplashAd() throws Exception {
    Path data = Files.createTempDirectory("happyweb");
    // The server serves this file as the ad supply. It has four entries by name and status, and
    // the assertions below show what each one sets.
    Files.writeString(data.resolve("adsupply.json"),
        "[{\"name\":\"insert\",\"status\":1},{\"name\":\"speedsplash\",\"status\":30},"
            + "{\"name\":\"speedinsert\",\"status\":31},{\"name\":\"time\",\"status\":7}]");
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
    // Set beforehand so the test can show that the ad supply rewrites it.
    Prefs.getInstance().putPreference(launcher.app, "key_color", "1234567890");
    // TTAdNative.requests is a static list, so it is cleared to count only this launch's splash-ad
    // requests.
    TTAdNative.requests.clear();
    launcher.withServer(data);
    launcher.launch();
    launcher.waitForActivity(SMainActivity.class);
    assertTrue(FeatureFlags.debugMode);
    assertFalse(FeatureFlags.trialMode);
    assertTrue(FeatureFlags.adsEnabled);
    assertEquals(7, Prefs.getInstance().getPreference(launcher.app, "key_data", 0));
    assertEquals("0000000000", Prefs.getInstance().getPreference(launcher.app, "key_color", ""));
    assertTrue("no splash ad without speedsplash >= 31", TTAdNative.requests.isEmpty());

    // A restart with the server's default data reverses all three flags and makes exactly one
    // splash-ad request.
    launcher.stop();
    launcher.withServer();
    launcher.launch();
    launcher.waitForActivity(SMainActivity.class);
    assertFalse(FeatureFlags.debugMode);
    assertTrue(FeatureFlags.trialMode);
    assertFalse(FeatureFlags.adsEnabled);
    assertEquals(1, TTAdNative.requests.size());
  }

  @Test
  public void aBackendThatIsDownStillLeadsToTheMainScreen() throws Exception {
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
    // With the backend unreachable, the start must still end on the main screen instead of waiting
    // on the response.
    launcher.withServerDown();
    launcher.launch();
    launcher.waitForActivity(SMainActivity.class);
  }
}

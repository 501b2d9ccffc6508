/*
 * Opens two activities by intent instead of through the app's menus. VideoChooseActivity lists the
 * videos found in Host.store()'s media database, which the tests edit with SQL to set dates, types
 * and sizes before the screen opens. TestActivity's RulerView reports each value change to a
 * listener while it is dragged.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import com.bralazo.speed.video.VideoChooseActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.ruleview.RulerView;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: VideoChooseActivity's list of the device's videos, and TestActivity's ruler. */
@RunWith(RobolectricTestRunner.class)
public class UnroutedScreensTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void videoChooseListsTheStoresVideosNewestFirstAndARowOpensThePlayer() throws Exception {
    Host.video("DCIM/first.mp4", 1);
    File second = Host.video("DCIM/second.mp4", 1);
    // first.mp4 is made 60 s older, so a newest-first list must show second.mp4 above it.
    Host.store().db.execSQL("UPDATE files SET date_added = date_added - 60 WHERE _display_name = 'first.mp4'");
    ContentValues huge = new ContentValues();
    huge.put("_data", Host.file("DCIM/huge.mp4").getPath());
    huge.put("_display_name", "huge.mp4");
    huge.put("mime_type", "video/mp4");
    // Media type 3 is the media store's video type. The row goes straight into the database with a
    // 700,000,000-byte size, and the list must leave it out.
    huge.put("media_type", 3);
    huge.put("_size", 700_000_000L);
    huge.put("date_added", System.currentTimeMillis() / 1000);
    Host.store().db.insert("files", null, huge);

    // intent_type 20 must pass through unchanged to the player that a row opens.
    VideoChooseActivity choose = (VideoChooseActivity) launcher.open(new Intent(launcher.app, VideoChooseActivity.class).putExtra("intent_type", 20));
    List<String> texts = launcher.texts();
    // indexOf returns -1 for a missing text, so the first condition checks that second.mp4 is
    // shown before comparing the two positions.
    assertTrue(texts.toString(), texts.indexOf("second.mp4") >= 0 && texts.indexOf("second.mp4") < texts.indexOf("first.mp4"));
    assertFalse(texts.toString(), texts.contains("huge.mp4"));

    launcher.tap("second.mp4");
    VideoPlayActivity play = launcher.waitForActivity(VideoPlayActivity.class);
    assertEquals(second.getPath(), play.getIntent().getStringExtra("param_path"));
    assertEquals(20, play.getIntent().getIntExtra("intent_type", 0));
    assertEquals(second.getPath(), play.happyVideoPlayer.getVideoPath());
  }

  @Test
  public void videoChooseListsAviAndMkvVideosEachWithItsOwnDate() throws Exception {
    // the types the device's media store gives these files
    Host.video("DCIM/holiday.avi", 1);
    // A fixed date_added in seconds lets the test predict the date text shown for holiday.avi.
    Host.store().db.execSQL("UPDATE files SET mime_type = 'video/avi', date_added = 1600000000 WHERE _display_name = 'holiday.avi'");
    Host.video("DCIM/concert.mkv", 1);
    Host.store().db.execSQL("UPDATE files SET mime_type = 'video/x-matroska' WHERE _display_name = 'concert.mkv'");

    launcher.open(new Intent(launcher.app, VideoChooseActivity.class).putExtra("intent_type", 20));
    List<String> texts = launcher.texts();
    assertTrue(texts.toString(), texts.contains("holiday.avi") && texts.contains("concert.mkv"));
    // The same seconds in milliseconds, formatted in the default time zone, must appear as shown
    // text.
    assertTrue(texts.toString(), texts.contains(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(1_600_000_000_000L)));
  }

  @Test
  public void theRulerReportsEachValueItIsDraggedToWithinItsRange() throws Exception {
    TestActivity test = launcher.open(TestActivity.class);
    RulerView ruler = test.findViewById(R.id.ruler);
    List<String> changes = new ArrayList<>();
    // Each change is recorded as "from->to".
    ruler.setRuleListener((from, to) -> changes.add(from + "->" + to));
    // TestActivity's ruler: 0 to 40, ticks 10 px apart; dragging left moves to higher values
    launcher.drag(ruler, 500, 10, 490, 10, 470, 10, 468, 10, -1000, 10, 2000, 10);
    // The 10 px step moves one tick (0->1) and the 20 px step moves two (1->3). The 2 px step is
    // less than a tick and changes nothing. The far drags stop at the ends, 40 and 0.
    assertEquals(List.of("0->1", "1->3", "3->40", "40->0"), changes);
  }
}

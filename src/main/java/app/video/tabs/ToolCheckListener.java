/*
 * Copies the checkbox state of VideoToolFragment into the static FeatureFlags.vipUnlocked on every
 * change.
 */
package app.video.tabs;

import android.widget.CompoundButton;

import app.core.FeatureFlags;

public final class ToolCheckListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      FeatureFlags.vipUnlocked = isChecked;
   }
}

/*
 * Click listener for a video row in the SMineVideoFragment adapter: on click it builds a
 * SpeedMenuDialog for that row's VideoItem and shows it through the adapter fragment's activity
 * under the tag add_photo_dialog_fragment.
 */
package app.video.tabs;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.player.events.SpeedMenuDialog;
import app.prefs.VideoItem;

import com.bralazo.speed.new_.ui.SMineVideoFragment;

public final class AddPhotoClickListener implements View.OnClickListener {
   public final SMineVideoFragment.VideoAdapter adapter;
   public final VideoItem item;

   public AddPhotoClickListener(SMineVideoFragment.VideoAdapter adapter, VideoItem item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      VideoItem videoItem = this.item;
      SMineVideoFragment fragment = this.adapter.getFragment();
      SpeedMenuDialog dialog = new SpeedMenuDialog(videoItem, fragment);
      // getActivity() is null when the fragment is detached, so this relies on the fragment still
      // being attached at click time.
      FragmentActivity activity = this.adapter.getFragment().getActivity();
      dialog.show(activity.getSupportFragmentManager(), "add_photo_dialog_fragment");
   }
}

/*
 * Opens the play screen for a tapped video in the chooser list, passing the video's path and the
 * adapter's type as extras.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.prefs.VideoItem;
import com.bralazo.speed.video.VideoChooseActivity;
import com.bralazo.speed.video.VideoPlayActivity;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoChooseActivity.VideoAdapter chooseActivity;

    public final VideoItem item;

    public VideoItemClickListener(VideoChooseActivity.VideoAdapter videoAdapter, VideoItem videoItem) {
        this.chooseActivity = videoAdapter;
        this.item = videoItem;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, VideoPlayActivity.class);
        VideoItem videoItem = this.item;
        // A null item still starts the play screen, with a null path extra.
        intent.putExtra("param_path", videoItem != null ? videoItem.path : null);
        StringBuilder builder = new StringBuilder().append("path : ");
        VideoItem videoItem2 = this.item;
        builder.append(videoItem2 != null ? videoItem2.path : null);
        Log.d("TAG23", builder.toString());
        // The type is read from the adapter at click time, not when this listener was built.
        intent.putExtra("intent_type", this.chooseActivity.type);
        view.getContext().startActivity(intent);
    }
}

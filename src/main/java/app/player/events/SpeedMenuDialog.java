/*
 * Bottom-sheet menu of actions on one video: each option row forwards the item's path to one
 * Callback method and closes the sheet, while the close row only closes it. The item and callback
 * come from the constructor and are read when the view is created and on each click, so item must
 * not be null. A null callback just makes the options close the sheet without acting.
 */
package app.player.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.prefs.VideoItem;
import com.bralazo.speed.R;

public class SpeedMenuDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public TextView cancelView;
    public TextView optionW;

    public TextView optionD;
    public TextView optionA;
    public TextView optionE;
    public TextView titleView;

    public VideoItem item;
    public Callback callback;

    public SpeedMenuDialog(VideoItem item, Callback callback) {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The mapping is by view id: option_w plays, option_d deletes, option_n opens share,
        // option_e shares, option_r opens share without music, and option_a shows the path.
        switch (v.getId()) {
            case R.id.option_w:
                dismiss();
                if (callback != null)
                    callback.playVideo(item.path);
                break;
            case R.id.option_d:
                dismiss();
                if (callback != null)
                    callback.deleteVideo(item.path);
                break;
            case R.id.option_n:
                dismiss();
                if (callback != null)
                    callback.openShare(item.path);
                break;
            case R.id.option_e:
                // Here and for option_a the callback runs before dismiss, while the other options
                // dismiss first.
                if (callback != null)
                    callback.shareVideo(item.path);
                dismiss();
                break;
            case R.id.option_r:
                dismiss();
                if (callback != null)
                    callback.openShareWithoutMusic(item.path);
                break;
            case R.id.option_a:
                if (callback != null)
                    callback.showPath(item.path);
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_options_menu, container, false);

        optionW = view.findViewById(R.id.option_w);
        optionA = view.findViewById(R.id.option_a);
        optionE = view.findViewById(R.id.option_e);

        optionD = view.findViewById(R.id.option_d);
        titleView = view.findViewById(R.id.title);

        cancelView = view.findViewById(R.id.option_close);

        // option_n and option_r are wired without being kept in fields, so they can be reached
        // only through their ids.
        view.findViewById(R.id.option_n).setOnClickListener(this);
        view.findViewById(R.id.option_r).setOnClickListener(this);
        optionD.setOnClickListener(this);
        optionE.setOnClickListener(this);
        optionW.setOnClickListener(this);
        optionA.setOnClickListener(this);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title is set from item.name once, at creation; changing item later does not refresh
        // it.
        titleView.setText(item.name);
        return view;
    }


    public interface Callback {
        void playVideo(String path);

        void showPath(String path);

        void shareVideo(String path);

        void deleteVideo(String path);

        void openShare(String path);

        void openShareWithoutMusic(String path);
    }
}

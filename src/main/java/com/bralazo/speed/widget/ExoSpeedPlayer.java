/*
 * A FrameLayout that inflates a layout holding a player view, a seek bar, a play button and start
 * and end labels, and connects the button and seek bar to listener objects that receive this view.
 * The exoplayer field is assigned from outside, and each method that uses it checks it for null
 * first. startProgressTimer polls on a background Timer every 50 ms and posts work to the UI
 * thread unless seeking is set. pausePlayback cancels that timer, so playback code must call
 * startProgressTimer again to resume polling.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import app.speed.core.player.PlayButtonClickListener;
import app.speed.core.player.SeekBarChangeListener;
import app.speed.core.player.SeekPollRunnable;

import b.t.a.c1;
import b.t.a.d0;
import b.t.e.k1;
import b.t.e.l1;

import com.bralazo.speed.R;

import h.r.c.j_2;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

public final class ExoSpeedPlayer extends FrameLayout {

    public static final int DEFAULT_STYLE_ATTR = 0;
    /**
     * Starts at 1.0 and is only stored and returned by this class.
     */
    public float speedRange;
    public PlayerView playerview;
    public k1 exoplayer;
    public MakeSpeedNewLayout makespeedlayout;
    public String mediaTitle;
    public SeekBar seekBar;
    public TextView startTextView;
    public TextView endTextView;
    public ImageView playButton;
    public Timer progressTimer;
    public boolean multiType;
    /**
     * Written through setSeeking and read from the Timer thread to skip polls while it is true.
     */
    public boolean seeking;

    public ExoSpeedPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        this.mediaTitle = "";
        this.speedRange = 1.0f;

        j_2.f(context, "context");
        new LinkedHashMap();

        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        View view = LayoutInflater.from(context).inflate(2131558514, this);

        View findViewById = view.findViewById(R.id.exo_player_view);

        j_2.e(findViewById, "view.findViewById(R.id.exo_player_view)");

        this.playerview = (PlayerView) findViewById;

        View findViewById2 = view.findViewById(R.id.seekbars);
        j_2.e(findViewById2, "view.findViewById(R.id.seekbars)");
        this.seekBar = (SeekBar) findViewById2;
        View findViewById3 = view.findViewById(R.id.ivPlay);
        j_2.e(findViewById3, "view.findViewById(R.id.ivPlay)");
        this.playButton = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_start);
        j_2.e(findViewById4, "view.findViewById(R.id.tv_start)");
        this.startTextView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_end);
        j_2.e(findViewById5, "view.findViewById(R.id.tv_end)");
        this.endTextView = (TextView) findViewById5;

        // Both listeners get this view, so they can call back into methods such as pausePlayback
        // or setSeeking.
        this.playButton.setOnClickListener(new PlayButtonClickListener(this));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
    }

    public final int getDuration() {
        k1 player = this.exoplayer;

        // Returns 0 while no player is assigned; the long from g0 is cast to int, which truncates
        // values above Integer.MAX_VALUE.
        return player != null ? (int) ((l1) player).g0() : 0;
    }

    public final MakeSpeedNewLayout getMakespeedlayout() {
        return this.makespeedlayout;
    }

    public final float getSpeedRange() {
        return this.speedRange;
    }

    public final TextView getTextView() {
        return this.endTextView;
    }

    public final void pausePlayback() {
        k1 player = this.exoplayer;

        if (player != null) {
            ((d0) player).pause();
        }

        this.playButton.setImageResource(2131231056);
        // A cancelled Timer cannot be rescheduled, which is why startProgressTimer always builds a
        // new one.
        Timer timer = this.progressTimer;

        if (timer != null) {
            timer.cancel();
        }
    }

    public final void setMakespeedlayout(MakeSpeedNewLayout makeSpeedNewLayout) {
        this.makespeedlayout = makeSpeedNewLayout;
    }

    public final void setMultiType(boolean multiType) {
        this.multiType = multiType;
    }

    public final void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }

    public final void setSpeed(float speed) {
        // Zero and negative speeds return early, so the player settings stay as they were.
        if (speed <= 0.0f) {
            return;
        }

        k1 player = this.exoplayer;

        if (player != null) {
            // The speed goes in as the first argument; the second is fixed at 1.0f.
            c1 params = new c1(speed, 1.0f);

            ((l1) player).b(params);
        }
    }

    public final void setSpeedRange(float speedRange) {
        this.speedRange = speedRange;
    }

    public final void startProgressTimer() {

        Timer timer = this.progressTimer;

        // Cancelling the previous timer first keeps a single polling timer alive, even when this
        // is called repeatedly.
        if (timer != null) {
            timer.cancel();
        }

        Timer timer2 = new Timer();
        this.progressTimer = timer2;


        if (timer2 != null) {
            // Zero delay and a 50 ms period give the first poll at once and about 20 polls per
            // second after that.
            timer2.schedule(new TimerTask() {

                public int tick;

                @Override
                public void run() {

                    ExoSpeedPlayer bamplayer = ExoSpeedPlayer.this;
                    if (!bamplayer.seeking) {
                        // TimerTask.run executes on the Timer's own thread, so the poll is posted
                        // to run on the view's UI thread; the task itself is passed along too.
                        bamplayer.post(new SeekPollRunnable(bamplayer, this));
                    }

                }
            }, 0, 50);
        }
    }
}

/*
 * Previews a finished video and offers share, back, save-to-album and add-music actions. onCreate
 * reads the path and two flags from the launching intent, binds the views, starts playback, and
 * wires the buttons to ShareActionListener codes 0 to 2 and to a confirm dialog that copies the
 * file into the album. It may also request an interstitial ad, tells the media scanner about the
 * file, and shows a vote dialog at most once per calendar day. sharePath is the state the
 * listeners and the dialog share. onDestroy stops the player and its timer and closes the scanner
 * connection opened in onCreate.
 */
package com.bralazo.speed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.core.InterstitialAdCallback;
import app.core.ShareActionHandler;
import app.player.events.ActionDialog;
import app.player.events.BaseConfirmDialog;
import app.media.AlbumSaver;
import app.prefs.Prefs;

import com.bralazo.speed.common.BaseActivity;
import com.bralazo.speed.widget.CommonTopBar;
import com.bralazo.speed.widget.HappyVideoPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ShareActivity extends BaseActivity {
    public CommonTopBar topBar;
    public HappyVideoPlayer videoPlayer;
    public Button backButton;
    public Button shareButton;
    public Button deleteButton;
    public Button musicButton;
    public InterstitialAd adHelper;
    /**
     * Path of the previewed video, read at click time by ShareActionListener and by the save
     * dialog.
     */
    public String sharePath = "";
    public Context context;
    /**
     * Stays null unless the file existed when onCreate ran, which is why onDestroy checks it
     * before disconnecting.
     */
    public MediaScannerConnection scanConnection;

    /**
     * Sends an analytics event under the id vote, with the given text stored under the key
     * eventName.
     */
    public final void recordVote(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventName", content);
        MobclickAgent.onEventObject((Context) this, "vote", map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427373);
        this.context = (Context) this;
        View view = this.findViewById(R.id.commontopbar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.commontopbar)");
        this.topBar = (CommonTopBar) view;
        topBar.setTitleText(this.getString(R.string.pre_watch));
        view = this.findViewById(R.id.btnShare);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btnShare)");
        this.shareButton = (Button) view;
        view = this.findViewById(R.id.btnDelete);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btnDelete)");
        this.deleteButton = (Button) view;
        view = this.findViewById(R.id.btnMuisc);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<Button>(R.id.btnMuisc)");
        this.musicButton = (Button) view;
        view = this.findViewById(R.id.banner_layout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.banner_layout)");
        final LinearLayout banner_layout = (LinearLayout) view;
        view = this.findViewById(R.id.happyvideopalyer);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.happyvideopalyer)");
        this.videoPlayer = (HappyVideoPlayer) view;
        // String.valueOf turns a missing extra into the text "null", so later code gets a non-null
        // path that points to no file.
        this.sharePath = String.valueOf(this.getIntent().getStringExtra("intent_share"));
        // Both flags default to false, so a caller that omits them gets no ad and a hidden music
        // button.
        boolean isShowAd = this.getIntent().getBooleanExtra("intent_is_show_ad", false);
        final boolean isShowMusic = this.getIntent().getBooleanExtra("intent_is_show_music", false);
        HappyVideoPlayer player = this.videoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("happyVideoPlayer");
            throw null;
        }

        String path = this.sharePath;
        Intrinsics.checkNotNullParameter(path, "path");
        // The path is given to the player before setStartAuto(true), and then playback starts on
        // its own.
        player.setVideoPath(path);
        player = this.videoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("happyVideoPlayer");
            throw null;
        }

        player.setStartAuto(true);
        view = this.findViewById(R.id.btn_back);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_back)");
        this.backButton = (Button) view;
        Button button = this.shareButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            throw null;
        }

        // Codes 0, 1 and 2 select share, back and add-music in ShareActionListener.
        button.setOnClickListener(new ShareActionListener(0, this));
        button = this.backButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnBack");
            throw null;
        }

        button.setOnClickListener(new ShareActionListener(1, this));
        button = this.deleteButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDelete");
            throw null;
        }

        // Despite its id, the btnDelete button saves a copy of the video to the album and does not
        // delete the file.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final Ref.ObjectRef fileName = new Ref.ObjectRef();
                fileName.element = "";
                String currentPath = ShareActivity.this.sharePath;
                if (currentPath != null) {
                    // For /x/Movies/a.mp4 the substring from the last '/' is /a.mp4, and dropping
                    // one character gives a.mp4. A path with no '/' makes lastIndexOf return -1,
                    // and substring then throws.
                    String name = currentPath.substring(currentPath.lastIndexOf('/'));
                    Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.String).substring(startIndex)");
                    fileName.element = StringsKt.drop(name, 1);
                }

                String template = ShareActivity.this.getString(R.string.tip_save_album);
                Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.tip_save_album)");
                Object[] args = new Object[]{ShareActivity.this.sharePath};
                // The confirm text shows the full path, while only the bare file name is used as
                // the album entry name.
                String message = String.format(template, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(format, *args)");
                new BaseConfirmDialog(ShareActivity.this, message, false) {
                    @Override
                    public void onConfirm() {
                        try {
                            File file = new File(ShareActivity.this.sharePath);
                            Context activityContext = (Context) ShareActivity.this;
                            String albumFileName = (String) fileName.element;
                            String albumDir = AlbumSaver.MOVIES_DIR;
                            Intrinsics.checkNotNullParameter(file, "$this$copyToAlbum");
                            Intrinsics.checkNotNullParameter(activityContext, "context");
                            Intrinsics.checkNotNullParameter(albumFileName, "fileName");
                            // A missing or unreadable file is logged, copies nothing and shows the failure.
                            if (file.canRead() && file.exists()) {
                                FileInputStream stream = new FileInputStream(file);
                                Throwable error = null;

                                // The error is kept so that closeFinally, which runs in finally, receives
                                // the stream together with any failure from the save.
                                try {
                                    // The stream is opened only after the read check passes, and
                                    // it is handed to AlbumSaver together with the file name.
                                    AlbumSaver.saveToAlbum(stream, activityContext, albumFileName, "");
                                } catch (Throwable e) {
                                    error = e;
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(stream, error);
                                }
                            } else {
                                Log.w("ImageExt", "check: read file error: " + file);
                                Toast.makeText(ShareActivity.this, R.string.tip_fail, Toast.LENGTH_SHORT).show();
                                dismiss();
                                return;
                            }

                            // Success is shown only when saveToAlbum returned without throwing.
                            Toast.makeText(ShareActivity.this, R.string.tip_success, Toast.LENGTH_SHORT).show();
                            dismiss();
                        } catch (Throwable thrown) {
                            // An exception, including a failure to open the stream, leaves
                            // onConfirm unchanged and unwrapped, and the dialog is not dismissed.
                            throw rethrow(thrown);
                        }
                    }

                    // Rethrows checked exceptions without wrapping them.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }.show();
            }
        });
        Button music;
        // INVISIBLE hides the button but keeps its space in the layout. The listener below is set
        // in both cases, and a hidden button receives no clicks.
        if (isShowMusic) {
            music = this.musicButton;
            if (music == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnMusic");
                throw null;
            }

            music.setVisibility(View.VISIBLE);
        } else {
            music = this.musicButton;
            if (music == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnMusic");
                throw null;
            }

            music.setVisibility(View.INVISIBLE);
        }

        music = this.musicButton;
        if (music == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnMusic");
            throw null;
        }

        music.setOnClickListener(new ShareActionListener(2, this));
        // The ad is only requested here, and InterstitialAdCallback receives this activity once
        // loading completes.
        if (isShowAd) {
            AdRequest.Builder builder = new AdRequest.Builder();
            String adUnitId = "ca-app-pub-0000000000000000/0000000000";
            AdRequest request = new AdRequest(builder);
            InterstitialAd.load(this, adUnitId, request, new InterstitialAdCallback(this));
        }

        // This broadcast goes out on every open, whether or not the file exists.
        this.sendBroadcast(new Intent("android.wk.videochange"));
        File file = new File(this.sharePath);
        // The scan steps run only for an existing file, so the "null" path produced from a missing
        // extra skips them.
        if (file.exists()) {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            this.sendBroadcast(intent);
            // The connection is created with no client, so it requests no scan itself. The
            // scanFile call below does the scan and reports back to MediaScanListener.
            MediaScannerConnection connection = new MediaScannerConnection((Context) this, null);
            connection.connect();
            // Disconnected in onDestroy.
            this.scanConnection = connection;
            Context scanContext = this.context;
            if (scanContext != null) {
                MediaScannerConnection.scanFile(scanContext, new String[]{file.getAbsolutePath()}, null, new MediaScanListener());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }

        // The vote dialog is shown at most once per day.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // An empty default means the first open ever shows the dialog. Saving today's date right
        // after showing it makes any later open on the same local date skip it.
        if (!today.equals(Prefs.getInstance().getPreference((Context) this, "KEY_VOTE", ""))) {
            ActionDialog dialog = new ActionDialog((Context) this, new ShareActionHandler(this));
            // The dialog cannot be dismissed with the back key, so it closes only through its own
            // buttons, which are handled by ShareActionHandler.
            dialog.setCancelable(false);
            dialog.show();
            Prefs.getInstance().putPreference((Context) this, "KEY_VOTE", today);
        }

    }

    /**
     * Playback stops and the player's timer is cancelled before super.onDestroy, so neither keeps
     * running after the screen is gone.
     */
    @Override
    public void onDestroy() {
        HappyVideoPlayer player = this.videoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("happyVideoPlayer");
            throw null;
        }

        MediaPlayer mediaPlayer = player.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        Timer timer = player.getTimer();
        if (timer != null) {
            timer.cancel();
        }

        // The check skips files that did not exist in onCreate, where no connection was opened.
        if (scanConnection != null) {
            scanConnection.disconnect();
        }


        super.onDestroy();
    }
}

/*
 * Plays the input video and lets the user pick an audio file through the VideoPicLayout panel,
 * then mixes that audio into a new video file when saving. saveMergedVideo builds the output path,
 * fills pendingCommands with MusicMixer's four commands and starts the first one. Each finish in
 * runCommand's callback pulls the next command from the queue, so the commands run strictly one
 * after another. The progress dialog is shared state: it is created once per save, updated from
 * progress callbacks, and dismissed after the last command or on any error.
 */
package com.bralazo.speed.video.gsy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ffmpeg.CommandArgs
import app.media.DownloadDialog
import app.media.FileNameHelper
import app.media.mix.MusicMixer
import app.media.view.VideoMetadata
import app.picker.PickerListener
import app.video.CommandCallback
import app.video.CompleteCallback
import app.video.ui.AddMusicSavePathClickListener
import app.video.ui.AddMusicStatisticsCallback
import app.video.ui.FfmpegLogMonitor
import app.video.ui.MediaPlayerListenerAdapter
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.bralazo.speed.R
import com.bralazo.speed.ShareActivity
import com.bralazo.speed.common.BaseActivity
import com.bralazo.speed.video.AudioChooseActivity
import com.bralazo.speed.widget.CommonTopBar
import com.bralazo.speed.widget.IjkVideoPalyer
import com.bralazo.speed.widget.MakeSpeedNewLayout
import com.bralazo.speed.widget.VideoPicLayout
import java.io.File
import java.util.LinkedList
import java.util.Queue

/**
 * Adds a chosen piece of music to the video given in "param_path" (from the share screen): the
 * music is picked with AudioChooseActivity, MusicMixer's four commands run one after another, and
 * the result opens in ShareActivity.
 */
class AddMusicActivity : BaseActivity() {

    lateinit var context: Context

    lateinit var videoPlayer: IjkVideoPalyer

    lateinit var commonTopBar: CommonTopBar

    lateinit var speedMakeLayout: MakeSpeedNewLayout

    lateinit var videopicLayout: VideoPicLayout

    lateinit var mainHandler: Handler

    /**
     * Video length in milliseconds; saveMergedVideo divides it by 1000 to build the mix range.
     */
    var videoLength = 0L

    var progressDialog: DownloadDialog? = null

    /**
     * Commands still to run for the current save, in order; each finish polls the next one from
     * the head.
     */
    var pendingCommands: Queue<String> = LinkedList()

    var inputPath: String = ""

    /**
     * Output base name without extension; when it is empty, saveMergedVideo falls back to a
     * time-stamped name.
     */
    var outputName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ijk_movie_play_container)
        context = this
        mainHandler = Handler(Looper.getMainLooper())
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null.
        inputPath = "${intent.getStringExtra("param_path")}"
        videoPlayer = findViewById(R.id.ijkplayer)
        commonTopBar = findViewById(R.id.commontopbar)
        speedMakeLayout = findViewById(R.id.makespeedlayout)
        videopicLayout = findViewById(R.id.viewopicLayout)

        commonTopBar.setTitleText(getString(R.string.title_add_music))
        commonTopBar.getmRightTv().apply {
            text = getString(R.string.save_str)
            visibility = View.VISIBLE
        }
        commonTopBar.setOnRightClickListener(AddMusicSavePathClickListener(this))
        // status 1: the panel asks for music; 12 is the request code for the chosen audio
        videopicLayout.status = 1
        videopicLayout.setOnSelectPicCallback(PickerListener {
            startActivityForResult(Intent(this, AudioChooseActivity::class.java), 12)
        })
        videopicLayout.visibility = View.VISIBLE

        videoPlayer.setListener(MediaPlayerListenerAdapter())
        videoPlayer.playVideo(inputPath)
        // Read once here; every later save uses this value for the whole-length mix range.
        videoLength = VideoMetadata(inputPath).videoLengthLong
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // AudioChooseActivity answers with result code 1 and the path in "result".
        if (requestCode == 12 && resultCode == 1) {
            val selectedPath = data?.getStringExtra("result")
            if (selectedPath != null) {
                // The panel keeps this path, and saveMergedVideo reads it back as the music file.
                videopicLayout.setSelectPic(selectedPath)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Output in the MOVIES dir, named outputName or "MMK" plus the current millis, with the input's
     * extension. The music is mixed over the whole length of the video.
     */
    fun saveMergedVideo() {
        // getExternalFilesDir can return null when storage is unavailable, and the !! then throws
        // a NullPointerException.
        val mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        val suffix = FileNameHelper.getSuffix(inputPath)
        val outputPath = if (TextUtils.isEmpty(outputName)) {
            mediaStorageDir.path + File.separator + "MMK" + System.currentTimeMillis() + suffix
        } else {
            mediaStorageDir.path + File.separator + outputName + suffix
        }
        // An existing file stops the save with a toast instead of being overwritten.
        if (File(outputPath).exists()) {
            Toast.makeText(this, getString(R.string.have_same_name_file_exist), Toast.LENGTH_SHORT).show()
            return
        }
        // The range is the start and end in whole seconds: a 65,400 ms video gives "0 65", because
        // the Long division drops the remainder.
        val musicMixer = MusicMixer(inputPath, videopicLayout.selectPic, outputPath, "0 " + videoLength / 1000)
        musicMixer.prepareFiles(this)
        // Clearing first drops any commands left over from an earlier save that stopped on an
        // error.
        pendingCommands.clear()
        pendingCommands.offer(musicMixer.copyVideoCmd)
        pendingCommands.offer(musicMixer.extractAudioCmd)
        pendingCommands.offer(musicMixer.mixCmd)
        pendingCommands.offer(musicMixer.mixResult)
        // A dialog that is still showing is reused, so a repeated save does not open a second one.
        if (progressDialog == null) {
            progressDialog = DownloadDialog.createProgressDialog(this, getString(R.string.tip_making))
            progressDialog!!.show()
        }
        // The queue was just filled with four commands, so this poll returns one.
        runCommand(pendingCommands.poll()!!, outputPath)
    }

    /**
     * Runs the queued commands one at a time; after the last one the output opens in ShareActivity.
     * The command is split back into its arguments and the first one ("ffmpeg") is dropped.
     */
    fun runCommand(command: String, output: String) {
        val commandCallback = object : CommandCallback {
            override fun onFinished(code: Int, isSuccess: Boolean, result: String) {
                // An empty queue here means the last command, the mix result, has finished.
                val poll = pendingCommands.poll()
                if (poll != null) {
                    runCommand(poll, output)
                } else {
                    // UI work goes through mainHandler so it runs on the main thread, whichever
                    // thread delivers the callback.
                    mainHandler.post {
                        dismissProgress()
                        val intent = Intent(this@AddMusicActivity, ShareActivity::class.java)
                        // ShareActivity receives the output path under "intent_share".
                        intent.putExtra("intent_share", output)
                        startActivity(intent)
                        finish()
                    }
                }
            }

            // An error ends the chain; the remaining commands stay queued until the next save
            // clears them.
            override fun onError(msg: String) {
                mainHandler.post {
                    dismissProgress()
                    Toast.makeText(this@AddMusicActivity, msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onProgress(progress: Int) {
                mainHandler.post { progressDialog?.updateProgress(progress) }
            }
        }
        // Example: a command made of ffmpeg, -i and in.mp4 joined by the separator splits into
        // three parts, and dropping index 0 leaves -i and in.mp4, each trimmed.
        val split = command.split(CommandArgs.SEPARATOR)
        val array = split.subList(1, split.size).map { it.trim() }.toTypedArray()
        // Both callbacks are global Config settings, so each command replaces the statistics
        // callback that was set for the one before.
        Config.enableLogCallback(FfmpegLogMonitor.INSTANCE)
        Config.enableStatisticsCallback(AddMusicStatisticsCallback(this, array, commandCallback))
        // executeAsync returns an execution id at once; the result arrives later through
        // CompleteCallback.
        Log.d("AddMusic", "executionId-" + FFmpeg.executeAsync(array, CompleteCallback(array, commandCallback, output)))
    }

    /**
     * Nulling the field lets the next save create a fresh dialog.
     */
    fun dismissProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    override fun onDestroy() {
        videoPlayer.releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        videoPlayer.pause()
        super.onPause()
    }
}

/*
 * Plays a chosen video and makes a speed-changed copy of it with FFmpeg, then sends the result on
 * to another screen. onCreate picks the speed mode from the intent and starts playback. For the
 * multi-segment mode it also connects the speed list and range editor to the player. processVideo
 * copies the input to a working file and builds the output path. It then either queues FFmpeg
 * command strings, which runCommand runs one after another, or lets FfmpegConcatBuilder join
 * segments. Progress and completion return through MessageHandler on the main thread: code 5 moves
 * the progress dialog, and code 2 waits for the output file, deletes the working copy and opens
 * the result, share or ad screen.
 */
package com.bralazo.speed.video.gsy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.FeatureFlags
import app.media.view.VideoMetadata
import app.media.DownloadDialog
import app.media.FileNameHelper
import app.media.FileHelper
import app.player.events.ConfirmDialog
import app.player.events.MediaPlayerListener
import app.video.CommandCallback
import app.video.CompleteCallback
import app.video.ffmpeg.SpeedChangeA
import app.video.ffmpeg.SpeedChangeC
import app.video.ffmpeg.VideoCommand
import app.media.mix.FfmpegConcatBuilder
import app.ffmpeg.CommandArgs
import app.ffmpeg.TrimCommand
import app.video.ui.FfmpegLogMonitor
import app.video.ui.IjkSavePathClickListener
import app.video.ui.IjkSpeedAdapter
import app.video.ui.IjkSpeedListener
import app.video.ui.IjkStatisticsCallback
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.bralazo.speed.R
import com.bralazo.speed.ShareActivity
import com.bralazo.speed.bean.SpeedSegment
import com.bralazo.speed.common.BaseActivity
import com.bralazo.speed.ui.ADActivity
import com.bralazo.speed.ui.MultiTaskActivity
import com.bralazo.speed.ui.ResultActivity
import com.bralazo.speed.widget.CommonTopBar
import com.bralazo.speed.widget.IjkVideoPalyer
import com.bralazo.speed.widget.MakeSpeedNewLayout
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.io.File
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedList
import java.util.Queue

/**
 * Holds editing state shared by the UI, processVideo and MessageHandler; the handler reads
 * progressDialog and secondOutputPath through a weak reference rather than owning the activity.
 */
class IJKVideoPlayActivity : BaseActivity(), View.OnClickListener {


    lateinit var context: Context

    /**
     * Speed mode chosen in onCreate: intent_type 20 gives SpeedChangeA, 21 gives SpeedChangeC. Its
     * isShow() value picks the layout in onCreate and travels as param_show to the handler, which
     * routes on it.
     */
    lateinit var videoType: VideoCommand

    lateinit var videoPlayer: IjkVideoPalyer

    lateinit var commonTopBar: CommonTopBar
    lateinit var speedMakeLayout: MakeSpeedNewLayout

    lateinit var mainHandler: Handler

    /**
     * Read from VideoMetadata in onCreate; the shown code only logs it.
     */
    var videoLength = 0L

    /**
     * Created by processVideo only when null and cleared by dismissProgress, so one dialog serves
     * a whole job; the handler updates it on code 5.
     */
    var progressDialog: DownloadDialog? = null

    /**
     * FIFO of whole command strings. processVideo fills it and starts the first one; each finished
     * command's callback polls the next, and an empty poll ends the job.
     */
    var pendingCommands: Queue<String> = LinkedList()

    /**
     * When set, replaces the input's extension in the output name, so "gif" gives name.gif; left
     * empty, the input's own extension is kept.
     */
    var outputSuffix: String = ""

    /**
     * Taken from the param_path extra. The string template turns a missing extra into the text
     * "null", which names no file and so fails the exists check in onCreate.
     */
    var inputPath: String = ""

    /**
     * When set, used as the output file name; left empty, processVideo builds one from MMK plus
     * the current time in milliseconds.
     */
    var outputName: String = ""

    /**
     * Working copy made by processVideo; set only once the copy exists on disk, then deleted and
     * reset to empty by the handler when code 2 finds the output.
     */
    var secondOutputPath: String = ""


    /**
     * Sends the speed editor buttons to MakeSpeedNewLayout; the help button only shows a dialog
     * whose confirm action does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSpeedDown -> {
                speedMakeLayout.speedDown()
            }
            R.id.btnSpeedUp -> {
                speedMakeLayout.speedUp()
            }
            R.id.btnSpeedCancel -> {
                speedMakeLayout.selectionView.cancel()
            }
            R.id.btnSpeedDelete -> {
                speedMakeLayout.deleteSpeed()
            }
            R.id.btnExpandArea -> {
                speedMakeLayout.expandArea()
            }
            R.id.btnWhy -> {
                ConfirmDialog(this, object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                    }

                }).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ijk_movie_play_container)
        context = this
        mainHandler = MessageHandler(this)
        val intType = intent.getIntExtra("intent_type", 0)
        when (intType) {
            20 -> {
                videoType = SpeedChangeA()
            }
            21 -> {
                videoType = SpeedChangeC()
            }
        }
        inputPath = "${intent.getStringExtra("param_path")}"
        // A missing file only shows a toast; setup and playback still go ahead.
        if (!File(inputPath).exists()) {
            dismissProgress()
            Toast.makeText(this@IJKVideoPlayActivity, R.string.no_video_select_str, Toast.LENGTH_SHORT).show()
        }
        videoPlayer = findViewById(R.id.ijkplayer)
        commonTopBar = findViewById(R.id.commontopbar)
        speedMakeLayout = findViewById(R.id.makespeedlayout)

        commonTopBar.setTitleText(getString(R.string.share_tip_str))
        commonTopBar.getmRightTv().apply {
            text = getString(R.string.save_str)
            visibility = View.VISIBLE
        }
        commonTopBar.setOnRightClickListener(IjkSavePathClickListener(this))
        // Every player callback is left empty, and onError and onInfo return true.
        videoPlayer.setListener(object : MediaPlayerListener() {
            override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {
            }
            override fun onCompletion(mp: IMediaPlayer?) {
            }
            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                return true
            }
            override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                return true
            }
            override fun onPrepared(mp: IMediaPlayer?) {
            }
            override fun onSeekComplete(mp: IMediaPlayer?) {
            }
            override fun onVideoSizeChanged(mp: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) {
            }
        })
        videoPlayer.playVideo(inputPath)

        // Only the isShow() value 21 changes the layout; any other value keeps the default screen.
        when (videoType.isShow()) {
            21 -> {
                // The adapter gets this list in two parameters and IjkSpeedListener gets it too,
                // so all three hold the same list object.
                val speeds = speedMakeLayout.speedList
                findViewById<RecyclerView>(R.id.rcSpeed).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter =
                    IjkSpeedAdapter(
                        this,
                        speeds,
                        R.layout.speed_text_tem,
                        speeds
                    )
                findViewById<RecyclerView>(R.id.rcSpeed).adapter = adapter
                speedMakeLayout.bindPlayer(videoPlayer)
                videoPlayer.setMultiType(true)
                speedMakeLayout.setOnRangeChangListner(
                    IjkSpeedListener(this, adapter, speeds)
                )
                findViewById<LinearLayout>(R.id.speedoptionMulti).visibility = View.VISIBLE
                val param2 = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // FrameLayout margins are in pixels, so the icon sits 100 px from the left
                // whatever the screen density.
                param2.leftMargin = 100
                findViewById<ImageView>(R.id.positionIcon).layoutParams = param2
            }
        }

        findViewById<TextView>(R.id.btnSpeedUp).setOnClickListener(this)
        findViewById<TextView>(R.id.btnSpeedDown).setOnClickListener(this)
        findViewById<TextView>(R.id.btnSpeedCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btnSpeedDelete).setOnClickListener(this)
        findViewById<TextView>(R.id.btnExpandArea).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnWhy).setOnClickListener(this)

        val videoMetadata = VideoMetadata(inputPath)
        videoLength = videoMetadata.videoLengthLong
        // finish() does not end onCreate; the log line below still runs before the screen closes.
        if (videoMetadata.retriever == null) {
            Toast.makeText(this, "打开文件失败,请换个文件再试", Toast.LENGTH_SHORT).show()
            finish()
        }
        Log.d("TAG1", "videolength${videoLength}")

    }

    // progress
    class MessageHandler(activity: IJKVideoPlayActivity) : Handler() {

        /**
         * Weak, so a pending delayed message does not keep a closed activity in memory; every use
         * goes through get() and may see null.
         */
        var activityRef: WeakReference<IJKVideoPlayActivity> = WeakReference(activity);

        /**
         * Codes 5 and 2 are posted by runCommand's callback and by processVideo's concat callback;
         * code 3 opens sharing without finishing the screen, and any other code is ignored.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                5 -> {
                    val dialog: DownloadDialog?
                    dialog = activityRef.get()?.progressDialog
                    // The value is passed on as sent; nothing happens if no dialog is held or the
                    // activity is gone.
                    val progress = msg.data.getInt("param_progress")
                    if (dialog != null) {
                        dialog.updateProgress(progress)
                    }
                }
                3 -> {
                    // Closes the dialog and opens ShareActivity with the path, while this screen
                    // stays open.
                    activityRef.get()?.dismissProgress()
                    val outputPath = msg.data.getString("param_path")
                    val intent = Intent(activityRef.get(), ShareActivity::class.java)
                    intent.putExtra("intent_share", outputPath)
                    activityRef.get()?.startActivity(intent)
                    Log.d("TAG23", "after jum ShareActiivyt")
                }
                2 -> {
                    activityRef.get()?.dismissProgress()
                    val outputPath = msg.data.getString("param_path")
                    val videoType = msg.data.getInt("param_show")
                    // If the output is not on disk yet, the same request is re-posted every 500 ms
                    // until the file appears or the activity is destroyed, and the failure toast
                    // shows on each try.
                    if (!File(outputPath!!).exists()) {
                        // Once the screen is destroyed, the waiting stops.
                        if (activityRef.get()?.isDestroyed != false) return
                        Toast.makeText(
                            activityRef.get(),
                            activityRef.get()?.getString(R.string.toast_error_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The retry copies path and mode into a fresh Message, because a Message
                        // that is being handled cannot be sent again.
                        val message = Message()
                        message.what = 2
                        val bundle = Bundle()
                        bundle.putString("param_path", outputPath)
                        bundle.putInt("param_show", videoType)
                        message.data = bundle
                        sendMessageDelayed(message, 500)
                        return
                    }


                    activityRef.get()?.let {
                        if (outputPath != null) {
                            //删除临时视频
                            if (!TextUtils.isEmpty(it.secondOutputPath)) {
                                // Deletes the working copy. The field is cleared whether or not
                                // the delete worked, so only one delete is tried.
                                if (File(it.secondOutputPath).delete()) {
                                    Log.d("TAG23", "fileDelete Success")
                                }
                                it.secondOutputPath = ""
                            }
                            // Routing by mode: 1 or 6 goes to ResultActivity. 21 with ads on goes
                            // to ShareActivity with the ad flag when analytics is also on, or to
                            // ADActivity otherwise. Every other mode goes to ShareActivity. Each
                            // branch finishes this screen.
                            if (videoType == 1 || videoType == 6) {
                                val intent = Intent(it, ResultActivity::class.java)
                                intent.putExtra("intent_share", outputPath)
                                it.startActivity(intent)
                                it.finish()
                            } else {
                                if (videoType == 21 && FeatureFlags.adsEnabled
                                ) {
                                    if (FeatureFlags.analyticsEnabled) {
                                        val intent = Intent(it, ShareActivity::class.java)
                                        intent.putExtra("intent_share", outputPath)
                                        intent.putExtra("intent_is_show_ad", true)
                                        it.startActivity(intent)
                                        it.finish()
                                    } else {
                                        val intent = Intent(it, ADActivity::class.java)
                                        intent.putExtra("intent_share", outputPath)
                                        it.startActivity(intent)
                                        it.finish()
                                    }
                                } else {
                                    val intent = Intent(it, ShareActivity::class.java)
                                    intent.putExtra("intent_share", outputPath)
                                    it.startActivity(intent)
                                    it.finish()
                                }
                            }
                        }

                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Starts one job. It needs inputPath set and videoType chosen by onCreate; outputSuffix and
     * outputName, if set before the call, shape the output name. It returns early with a toast
     * when the working copy cannot be made, and it only shows a toast when the output already
     * exists.
     */
    fun processVideo() {
        val mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        // Create the storage directory if it does not exist
        if (!mediaStorageDir?.exists()!!) {
            mediaStorageDir.mkdirs()
        }
        val path = inputPath
        val parent = mediaStorageDir.path
        // Keeps the file name's extension from its last '.', e.g. "/x/clip.mp4" gives ".mp4".
        // A name with no dot gives "", whatever dots the folders hold.
        val subFix: String = FileNameHelper.getSuffix(path)

        //设置输出文件路径
        var outputPath = ""
        val longVsw = System.currentTimeMillis()
        val newFileName = StringBuilder()
        // Naming example, with parent /m, input clip.mp4 and time 12345: no suffix and no name
        // give /m/MMK12345.mp4; outputName out gives /m/out.mp4; suffix gif with no name gives
        // /m/MMK12345.gif.
        if (TextUtils.isEmpty(outputSuffix)) {
            if (TextUtils.isEmpty(outputName)) {
                newFileName.append(parent).append("${File.separator}MMK").append(longVsw)
                    .append(subFix)
            } else {
                newFileName.append(parent).append("${File.separator}${outputName}").append(subFix)
            }
        } else {
            if (TextUtils.isEmpty(outputName)) {
                newFileName.append(parent).append("${File.separator}MMK").append(longVsw)
                    .append(".$outputSuffix")
            } else {
                newFileName.append(parent).append("${File.separator}${outputName}")
                    .append(".$outputSuffix")
            }
        }
        outputPath = newFileName.toString()
        //2.1 set second output Path
        val secondOutputPath1 = "123"
        val mediaStorageDir2 = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        val parent2 = mediaStorageDir2?.path
        // Create the storage directory if it does not exist
        if (!mediaStorageDir2?.exists()!!) {
            mediaStorageDir2.mkdirs()
        }
        val path2 = inputPath
        val subFix2: String = FileNameHelper.getSuffix(path2)
        val newFileName2 = StringBuilder()
        newFileName2.append(parent2).append("${File.separator}${secondOutputPath1}").append(subFix2)
        val newFileName2String = newFileName2.toString()
        // FileHelper.scanFile is handed the input path before the input is copied.
        FileHelper.scanFile(inputPath)
        try {
            // Overwrite is on, and 4194304 is the copy buffer size (4 MiB). The FFmpeg job reads
            // this copy, not the original input.
            File(inputPath).copyTo(File(newFileName2String), true, 4194304)
            if (File(newFileName2String).exists()) {
                secondOutputPath = newFileName2String
            }
        } catch (e: Exception) {
            Log.d("TAG", "generageSecondOutputFile error${e.message}")
            // A part-written copy is not kept.
            File(newFileName2String).delete()
        }
        // Without the working copy there is nothing to read, so the job stops and says so.
        if (!File(newFileName2String).exists()) {
            Toast.makeText(this, getString(R.string.toast_error_failed), Toast.LENGTH_SHORT).show()
            return
        }
        // An existing output with this name stops the job: no command is queued and no dialog
        // opens, and the working copy stays on disk with secondOutputPath pointing at it.
        if (File(outputPath).exists()) {
            Log.d("TAG23", "close dialog")
            Toast.makeText(this, getString(R.string.tip_loading), Toast.LENGTH_SHORT).show()
        } else {
            Log.d("VideoPlay", "path receiver ${newFileName2String}")
            // Clears leftovers from an earlier run.
            pendingCommands.clear()

            when (videoType) {

                is SpeedChangeA -> {
                    // One rate for the whole working copy: setpts takes 1/speed, atempo the speed.
                    val speedRange = videoPlayer.speedRange
                    // Example: speed 3 gives setpts factor 0.3333 and atempo 3.0; speed 0.5 gives
                    // 2.0000 and 0.5. The two empty trailing arguments go to TrimCommand as they
                    // are.
                    pendingCommands.offer(TrimCommand.buildSpeedCommand(newFileName2String, outputPath, DecimalFormat("0.0000").format((1 / speedRange).toDouble()), DecimalFormat("0.0").format(speedRange.toDouble()), "", ""))
                }
                is SpeedChangeC -> {
                    Log.d("TAG23", " start transform VideoSpeedMulti")
                    val dataList = ArrayList<SpeedSegment>()
                    // The segments are copied out of the editor into a new list before the concat
                    // starts.
                    dataList.addAll(speedMakeLayout.result)
                    val ffmpegConcatBuilder =
                        FfmpegConcatBuilder(newFileName2String, outputPath)
                    // This branch adds nothing to the queue itself. FfmpegConcatBuilder is given
                    // the activity and reports through onFinished, which posts code 2 the same way
                    // runCommand does.
                    ffmpegConcatBuilder.concatSegments(this, dataList,
                        object : FfmpegConcatBuilder.ConcatFinishCallback {
                            override fun onFinished() {
                                val message = Message()
                                message.what = 2
                                val bundle = Bundle()
                                bundle.putString("param_path", outputPath)
                                bundle.putInt("param_show", videoType.isShow())
                                message.data = bundle
                                // Any pending code 2 is dropped first, so at most one finish
                                // message waits at a time.
                                mainHandler.removeMessages(2)
                                mainHandler.sendMessageDelayed(message, 2000)
                            }
                        })
                }
            }
            // The dialog opens for both modes before the first command starts.
            if (progressDialog == null) {
                progressDialog = DownloadDialog.createProgressDialog(
                    this,
                    getString(R.string.tip_making)
                )
                progressDialog!!.show()
            }

            // Only the first command starts here; the rest run from the callback in runCommand. An
            // empty queue starts nothing.
            val s = pendingCommands.poll()
            if (s != null) {
                runCommand(s, newFileName2String, outputPath, false)
            }
        }
    }

    /**
     * Runs one command, and through its callback the rest of pendingCommands in order, all with
     * the same input and output. input is only passed on to the next runCommand call.
     */
    fun runCommand(command: String, input: String, output: String, openMultiTask: Boolean) {
        val commandCallback = object : CommandCallback {
            override fun onFinished(returnCode: Int, success: Boolean, message: String) {
                // The next command starts only after this one reports finished, so commands never
                // overlap. Code 2 goes out 2 s after the last one finishes.
                val poll = pendingCommands.poll()
                if (poll != null) {
                    runCommand(poll, input, output, openMultiTask)
                } else {
                    val sendMsg = Message()
                    sendMsg.what = 2
                    val bundle = Bundle()
                    bundle.putString("param_path", output)
                    bundle.putInt("param_show", videoType.isShow())
                    sendMsg.data = bundle
                    mainHandler.removeMessages(2)
                    mainHandler.sendMessageDelayed(sendMsg, 2000)
                }
            }

            // An error closes the dialog and shows the message; queued commands after it are not
            // started and no code 2 is sent.
            override fun onError(errorMsg: String) {
                dismissProgress()
                Toast.makeText(this@IJKVideoPlayActivity, errorMsg, Toast.LENGTH_SHORT).show()
            }

            // Sent at once, not delayed, so the dialog follows FFmpeg while it runs.
            override fun onProgress(progress: Int) {
                val msg = Message()
                msg.what = 5
                val bundle = Bundle()
                bundle.putString("param_path", output)
                bundle.putInt("param_progress", progress)
                msg.data = bundle
                mainHandler.sendMessage(msg)
            }
        }
        // The command is split back into its arguments and the first one ("ffmpeg") is dropped,
        // e.g. ffmpeg, -i, a.mp4, b.mp4 gives ["-i", "a.mp4", "b.mp4"]; a path with a space stays
        // one argument.
        val split = command.split(CommandArgs.SEPARATOR)
        val subList = split.subList(1, split.size)
        val strings = ArrayList<String>()
        // Each argument is trimmed of surrounding spaces, so " -i " becomes "-i".
        for (string in subList) {
            strings.add(string.trim())
        }
        val array = strings.toTypedArray()
        // With openMultiTask the command runs with no callback, so the queue does not advance and
        // no code 2 is posted; the screen moves to MultiTaskActivity and closes. processVideo
        // always passes false.
        if (openMultiTask) {
            executeFFmpeg(array, null, output)
            val intent = Intent(this, MultiTaskActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            executeFFmpeg(array, commandCallback, output)
        }
    }

    /**
     * Starts the command asynchronously through mobile-ffmpeg; the execution id it returns is only
     * logged.
     */
    fun executeFFmpeg(command: Array<String>, callback: CommandCallback?, output: String) {
        // Config callbacks are global to the library, so these replace whatever an earlier call
        // set. IjkStatisticsCallback is handed the arguments and the callback.
        Config.enableLogCallback(FfmpegLogMonitor.INSTANCE)
        Config.enableStatisticsCallback(IjkStatisticsCallback(this, command, callback))
        Log.d("VideoPlay", "Started command : ffmpeg ${Arrays.toString(command)}")
        // CompleteCallback is handed the same arguments, callback and output path.
        Log.e(
            "VideoPlay",
            "execFFmpegMergeVideo executionId-" + FFmpeg.executeAsync(
                command,
                CompleteCallback(command, callback, output)
            )
        )
    }

    //进度
    fun dismissProgress() {
        // The field is set to null after dismissing, so processVideo creates a new dialog next
        // time; when no dialog is held this does nothing.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    override fun onDestroy() {
        // The player is released before the superclass teardown runs.
        videoPlayer.releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        // Playback pauses when the screen leaves the foreground, and onResume does not restart it.
        videoPlayer.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


}

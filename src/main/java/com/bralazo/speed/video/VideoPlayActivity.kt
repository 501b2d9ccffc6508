/*
 * Hosts a single-video editor: the intent's type number picks one VideoCommand, onCreate shows the
 * panel that command's isShow() code asks for and probes the file with ffprobe, and a save writes
 * the edited result into the app's Movies folder. A save runs startSave, then saveOutput, which
 * first copies the source into the Documents folder. Most types then queue ffmpeg command strings
 * in commandQueue, which runCommand drains one at a time through runFFmpeg. SpeedChangeB
 * transcodes through the Transcoder library, and SpeedChangeC hands its segments to
 * FfmpegConcatBuilder. Progress and success reach the UI as mHandler messages, and public fields
 * such as cutArg, extension and customName are read only at save time.
 */
package com.bralazo.speed.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ffmpeg.CommandArgs
import app.ffmpeg.TrimCommand
import app.media.view.VideoMetadata
import app.media.DownloadDialog
import app.media.FileNameHelper
import app.media.ThemeColors
import app.player.events.ConfirmDialog
import app.player.events.PercentDialog
import app.prefs.Prefs
import app.prefs.WaterMarkerParam
import app.video.DebouncedSaveClickListener
import app.video.AudioChooseListener
import app.video.AudioFormatClickListener
import app.video.CommandCallback
import app.video.CompleteCallback
import app.video.FfmpegLogCallback
import app.video.FfmpegRunJob
import app.video.FileSizeCallback
import app.video.ImagePickerLauncher
import app.video.InitDataStoreJob
import app.video.ProgressCallback
import app.video.SaveDialog
import app.video.SpeedAdapter
import app.video.SpeedOptionEnableListener
import app.video.SpeedOptionListener
import app.video.SpeedSegmentListener
import app.video.StatisticsCallback
import app.video.SaveClickListener
import app.video.VideoPlayHandler
import app.video.VideoStatusChecker
import app.video.ffmpeg.AddMusic
import app.video.ffmpeg.AudioExtract
import app.video.ffmpeg.CompressVideo
import app.video.ffmpeg.ExtractVideo
import app.video.ffmpeg.FormatConvert
import app.video.ffmpeg.OverlayImage
import app.video.ffmpeg.RotateVideo
import app.video.ffmpeg.SpeedChangeA
import app.video.ffmpeg.SpeedChangeB
import app.video.ffmpeg.SpeedChangeC
import app.video.ffmpeg.TrimVideo
import app.video.ffmpeg.VideoCommand
import app.video.ffmpeg.VoiceChanger
import app.media.mix.FfmpegConcatBuilder
import app.media.mix.MusicMixer

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.MediaInformation
import com.arthenica.mobileffmpeg.StreamInformation
import com.bralazo.speed.R
import com.bralazo.speed.bean.SpeedSegment
import com.bralazo.speed.bean.User
import com.bralazo.speed.common.BaseActivity
import com.bralazo.speed.ui.MultiTaskActivity
import com.bralazo.speed.widget.ClipBottomLayout
import com.bralazo.speed.widget.CommonTopBar
import com.bralazo.speed.widget.HappyVideoPlayer
import com.bralazo.speed.widget.MakeSpeedNewLayout
import com.bralazo.speed.widget.RegularLayout
import com.bralazo.speed.widget.RotateBottomLayout
import com.bralazo.speed.widget.SoundTouchLayout
import com.bralazo.speed.widget.SpeedOptionBar
import com.bralazo.speed.widget.TransformLayout
import com.bralazo.speed.widget.VideoPicLayout
import com.bralazo.speed.widget.VideoTextLayout

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.createDataStore
import androidx.lifecycle.lifecycleScope

import app.ui.material.util.MaterialUtilsKt

import com.bumptech.glide.Glide
import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.common.TrackType
import com.otaliastudios.transcoder.resample.DefaultAudioResampler
import com.otaliastudios.transcoder.resize.MultiResizer
import com.otaliastudios.transcoder.sink.DefaultDataSink
import com.otaliastudios.transcoder.source.DataSource
import com.otaliastudios.transcoder.source.FilePathDataSource
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import com.otaliastudios.transcoder.strategy.RemoveTrackStrategy
import com.otaliastudios.transcoder.strategy.TrackStrategy
import com.otaliastudios.transcoder.stretch.DefaultAudioStretcher
import com.otaliastudios.transcoder.time.SpeedTimeInterpolator

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.File
import java.text.DecimalFormat
import java.util.LinkedList
import java.util.Queue
import java.util.Random

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles its own clicks: onClick tells the size label, the info icon, the speed-segment buttons
 * and the help icon apart by view id.
 */
class VideoPlayActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set to the activity itself in onCreate; read for shared preferences, the app's storage
     * folders and the login lookup in startSave.
     */
    lateinit var context: Context
    lateinit var mTopbar: CommonTopBar
    lateinit var transformLayout: TransformLayout
    lateinit var mTargetFileSize: TextView
    lateinit var mFromFileSize: TextView
    lateinit var clipBottomLayout: ClipBottomLayout
    lateinit var mTransform: Button
    lateinit var mVideoInfo: ImageView
    lateinit var mDescription: TextView
    /**
     * Assigned in onCreate from the intent type. The subclass chosen here decides which panel is
     * shown, through isShow(), and which branch of saveOutput builds the work.
     */
    lateinit var videotype: VideoCommand
    lateinit var happyVideoPlayer: HappyVideoPlayer
    lateinit var speedMakeLayout: MakeSpeedNewLayout
    lateinit var roateBottomLayout: RotateBottomLayout
    lateinit var compressLayout: LinearLayout
    lateinit var aacBottomLayout: RegularLayout
    lateinit var videotextLayout: VideoTextLayout
    lateinit var videopicLayout: VideoPicLayout
    lateinit var soundTouchLayout: SoundTouchLayout
    lateinit var speedoptionbar : SpeedOptionBar
    lateinit var checkboxSaveOrigin :CheckBox
    /**
     * Source video path from PARAM_PATH. getStringExtra(...).toString() turns a missing extra into
     * the text "null", which then fails the existence check in onCreate.
     */
    var path: String = ""
    /**
     * When non-empty, saveOutput uses it as the output file name instead of "MMK" plus the current
     * time in milliseconds.
     */
    var customName = ""
    /**
     * When non-empty, saveOutput replaces the source suffix with "." plus this value. It is also
     * the third argument of buildCommand in the default branch.
     */
    var extension = ""
    lateinit var dataStore: DataStore<Preferences>
    /**
     * Fourth argument of buildCommand in saveOutput's default branch.
     */
    var extraArg = ""
    /**
     * Read from "intent_keycount" in onCreate. Each saveOutput call adds it once more to the
     * stored "key_count" total.
     */
    var keyCount = 0
    var fileSize = ""
    /**
     * Compression choice for CompressVideo. While it is empty, a save stops with a toast before
     * any command is built.
     */
    var cutArg = ""
    /**
     * Starts at 100. Each buildMergeCommand call scales it by the clip range's share of the
     * video's duration.
     */
    var maxDuration = 100
    /**
     * Set by generageSecondOutputFile only when the copy exists afterwards. A failed copy leaves
     * the earlier value.
     */
    var outputPath: String = ""
    /**
     * startSave reads a value above zero, together with a logged-in user, as the loginVipStatus
     * case.
     */
    var selectedCount: Int = 0
    /**
     * Length reported by VideoMetadata, or 0 when the file cannot be read.
     */
    var videoLength = 0L
    /**
     * Parsed ffprobe output, or null when the probe returns non-zero or its JSON fails to parse.
     * Its duration and bit_rate fill the description text.
     */
    var mediaInfo: MediaInformation? = null
    /**
     * Holds at most one dialog. showProgressDialog creates one only while this is null, and
     * dismissProgressDialog clears it again.
     */
    var progressDialog: DownloadDialog? = null
    /**
     * Installs the log and statistics callbacks before starting, so the StatisticsCallback built
     * for this command and callback is the one that reports on it. mobile-ffmpeg's Config holds
     * these callbacks process-wide, so the next call replaces them.
     */
    fun runFFmpeg(command: Array<String>, callback: CommandCallback?, inputpath: String) {
        Config.enableLogCallback(FfmpegLogCallback.INSTANCE)
        Config.enableStatisticsCallback(StatisticsCallback(this, command, callback))
        Log.d(TAG, "Started command : ffmpeg " + command.contentToString())
        // executeAsync returns at once with an execution id, which is only logged. The end of the
        // run is reported to CompleteCallback with the same command, callback and path.
        val executionId = FFmpeg.executeAsync(command, CompleteCallback(command, callback, inputpath))
        Log.e(TAG, "execFFmpegMergeVideo executionId-$executionId")
    }

    /**
     * Builds the range command for TrimVideo and AudioExtract from the clip's left and right
     * progress, each divided by 1000 before use.
     */
    fun buildMergeCommand(input: String, output: String): String {
        val leftProgress = clipBottomLayout.leftProgress / 1000
        val rightProgress = clipBottomLayout.rightProgress / 1000
        val duration = happyVideoPlayer.duration
        // Multiplication comes before division, so with maxDuration 100, a range of 10 and a
        // duration of 40, v is 100 * 10 / 40 = 25. Each call overwrites maxDuration, and the next
        // call scales from that new value.
        val v = maxDuration * (rightProgress - leftProgress).toInt() / duration
        Log.d("TAG23","leftProgress"+leftProgress+"righProgress"+rightProgress+"maxDuration "+maxDuration)
        this.maxDuration = v - 1
        this.maxDuration = v
        // The two range values are passed to the command as their toString() text.
        return videotype.buildCommand(input, output, leftProgress.toString(), rightProgress.toString())
    }

    /**
     * Receives MSG_PROGRESS and MSG_FFMPEG_SUCCESS messages posted from the ffmpeg and concat
     * callbacks. Each message carries the output path and either a progress value or the isShow()
     * code.
     */
    var mHandler: Handler = VideoPlayHandler(this)

    /**
     * Pauses the player whenever the screen is no longer visible.
     */
    public override fun onStop() {
        happyVideoPlayer.pausePlayback()
        super.onStop()
    }

    /**
     * FIFO of ffmpeg command strings for one save. saveOutput clears it, fills it and polls the
     * first entry, and each later entry is polled in runCommand's onFinished.
     */
    var commandQueue: Queue<String> = LinkedList()
    override fun onDestroy() {
        // Both calls use ?., so a player that never created its media player or timer is skipped.
        happyVideoPlayer.mediaPlayer?.stop()
        happyVideoPlayer.timer?.cancel()
        super.onDestroy()
    }

    /**
     * Order matters here: videotype must be assigned before mTransform reads its name and before
     * the isShow() switch, and happyVideoPlayer.videoPath is set before any panel binds the
     * player.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        context = this
        // An absent extra gives 0, which falls into the else branch.
        val type = intent.getIntExtra(INTENT_TYPE, 0)
        // Intent type 21 gives SpeedChangeC and 22 gives SpeedChangeB. Numbers 9, 10 and 12 to 19
        // have no entry and give null.
        val selectedType: VideoCommand? =  when (type){
            1 -> {
                FormatConvert()
            }
            2 -> {
                CompressVideo()
            }
            3 -> {
                AudioExtract()
            }
            4 -> {
                TrimVideo()
            }
            5-> {
                RotateVideo()
            }
            6-> {
                ExtractVideo()
            }
            7-> {
                OverlayImage()
            }
            8-> {
                AddMusic()
            }
            11->{
                VoiceChanger()
            }
            20-> {
                SpeedChangeA()
            }
            21-> {
                SpeedChangeC()
            }
            22->{
                SpeedChangeB()
            }
            else -> {
                 null
            }
        }
        // Only a known type assigns videotype. Otherwise the lateinit field stays unset.
        if(selectedType!=null){
            this.videotype = selectedType
        }
        keyCount = intent.getIntExtra("intent_keycount", 0)
        path = intent.getStringExtra(PARAM_PATH).toString()
        // A missing file only dismisses any dialog and shows a toast here, and onCreate goes on.
        // fileSize stays empty, so the from-size label is blank.
        if (!File(path).exists()) {
            dismissProgressDialog()
            Toast.makeText(this, R.string.video_not_found, Toast.LENGTH_SHORT).show()
        }else
        {
            fileSize = MaterialUtilsKt.formatFileSize(path)
        }
        val seekBar= findViewById<SeekBar>(R.id.seekbars)
        mTopbar = findViewById(R.id.commontopbar)
        transformLayout = findViewById(R.id.tf_format)
        mTargetFileSize = findViewById(R.id.tv_size_target)
        mFromFileSize = findViewById(R.id.tv_size_from)
        clipBottomLayout = findViewById(R.id.clibottomlayout)
        mTransform = findViewById(R.id.btnTransform)
        roateBottomLayout = findViewById(R.id.rotateBottomlayout)
        aacBottomLayout = findViewById(R.id.rl_video_seperate_aac)
        compressLayout = findViewById(R.id.ll_video_compresss)
        videotextLayout= findViewById(R.id.videotextLayout)
        videopicLayout= findViewById(R.id.viewopicLayout)
        soundTouchLayout = findViewById(R.id.soundTouchLayout)
        speedoptionbar = findViewById(R.id.speedoptionbar)
        speedMakeLayout = findViewById(R.id.makespeedlayout)
        checkboxSaveOrigin = findViewById(R.id.cb_save_origin)
        mVideoInfo = findViewById(R.id.iv_video_info)
        mDescription = findViewById(R.id.tv_description)
        mTopbar.setTitleText(getString(R.string.back))
        var rightTv: TextView = mTopbar.getmRightTv()
        rightTv.text = getString(R.string.save)
        rightTv.visibility = View.VISIBLE
        // The top bar's Save goes through SaveClickListener, while the transform button below uses
        // DebouncedSaveClickListener.
        mTopbar.setOnRightClickListener(SaveClickListener(this))
        mTargetFileSize.setOnClickListener(this)
        mVideoInfo.setOnClickListener(this)
        happyVideoPlayer = findViewById(R.id.happyvideopalyer)
        happyVideoPlayer.videoPath = path
        mTransform.text = videotype.name
        transformLayout.setPath(path)
        mFromFileSize.text = fileSize
        findViewById<TextView>(R.id.btnSpeedUp).setOnClickListener(this)
        findViewById<TextView>(R.id.btnSpeedDown).setOnClickListener(this)
        findViewById<TextView>(R.id.btnSpeedCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btnSpeedDelete).setOnClickListener(this)
        findViewById<TextView>(R.id.btnExpandArea).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnWhy).setOnClickListener(this)
        // The isShow() codes are not the intent type numbers. Each listed code turns on its own
        // panel, and any other code shows none. Codes 2, 6, 20 and 22 also bind clipBottomLayout
        // to the player, so a clip range exists for them.
        when (videotype.isShow()) {
            1 -> {
                transformLayout.visibility = View.VISIBLE
                mVideoInfo.visibility = View.VISIBLE
            }
            5 -> {
                compressLayout.visibility = View.VISIBLE
            }
            6 -> {
                val llBottomLayout = findViewById<LinearLayout>(R.id.ll_bottomlayout)
                llBottomLayout.visibility = View.VISIBLE
                clipBottomLayout.setVideoPlayer(happyVideoPlayer)
                clipBottomLayout.setMaxCutDuration(6000000,)
                aacBottomLayout.visibility = View.VISIBLE
            }
            4 -> {
                roateBottomLayout.visibility = View.VISIBLE
            }
            2 -> {
                clipBottomLayout.setVideoPlayer(happyVideoPlayer)
                val llBottomLayout = findViewById<LinearLayout>(R.id.ll_bottomlayout)
                llBottomLayout.visibility = View.VISIBLE
            }
            7 -> {
                videotextLayout.visibility = View.VISIBLE
            }
            8 -> {
                videopicLayout.visibility = View.VISIBLE
                // Code 8 lets the user pick an image. onActivityResult with request code 11 stores
                // the first chosen path and shows it as the watermark preview.
                videopicLayout.setOnSelectPicCallback(ImagePickerLauncher(this))
            }
            9 -> {
                videopicLayout.visibility = View.VISIBLE
                // Code 9 reuses videopicLayout with status 1 to choose audio. AddMusic later reads
                // the same hasSelect and selectPic that OverlayImage uses.
                videopicLayout.status = 1
                videopicLayout.setOnSelectPicCallback(AudioChooseListener(this))
            }
            10->{
                soundTouchLayout.visibility = View.VISIBLE
            }
            20 ->{
                Log.d("TAG23","  speedoptionbar. visible")
                clipBottomLayout.setVideoPlayer(happyVideoPlayer)
                val llBottomLayout = findViewById<LinearLayout>(R.id.ll_bottomlayout)
                llBottomLayout.visibility = View.VISIBLE
                speedoptionbar.visibility = View.VISIBLE
                // Code 20 routes range changes on the speed bar to SpeedOptionListener.
                speedoptionbar.setOnRangeListener(SpeedOptionListener(this))
            }
            21->{
                // Code 21 hands the same speedList reference to the adapter, as its data, and to
                // SpeedSegmentListener, so both work on one list.
                var  speedCommands = speedMakeLayout.speedList
                var speedAdapter =  SpeedAdapter(this,speedCommands, R.layout.layout_speedable,speedCommands)
                var rcSpeed = findViewById<RecyclerView>(R.id.rcSpeed);
                rcSpeed.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
                rcSpeed.adapter = speedAdapter
                speedMakeLayout.bindPlayer(happyVideoPlayer)
                // Tells the player that several speed segments are being edited.
                happyVideoPlayer.multiType = true
                speedMakeLayout.setOnRangeChangListner(
                    SpeedSegmentListener(
                        this,
                        speedAdapter,
                        speedCommands
                    )
                )
                var speedoptionMulti = findViewById<LinearLayout>(R.id.speedoptionMulti)
                speedoptionMulti.visibility = View.VISIBLE
                val layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // LayoutParams margins are in pixels, so the position icon sits 100 px from the
                // left edge.
                layoutParams.leftMargin=100
                var position_icon = findViewById<ImageView>(R.id.positionIcon)
                position_icon.layoutParams = layoutParams

            }
            22 ->{
                Log.d("TAG1","SHOW_SPEED_CODEC initRedered")
                clipBottomLayout.setVideoPlayer(happyVideoPlayer)
                val llBottomLayout = findViewById<LinearLayout>(R.id.ll_bottomlayout)
                llBottomLayout.visibility = View.VISIBLE
                speedoptionbar.visibility = View.VISIBLE
                var speedlayout = findViewById<LinearLayout>(R.id.speedlayout)
                speedlayout.visibility = View.VISIBLE
                // Code 22 also shows speedlayout and routes speed-bar changes to
                // SpeedOptionEnableListener instead of SpeedOptionListener.
                speedoptionbar.setOnRangeListener(SpeedOptionEnableListener(this))
            }

        }
        mTransform.setOnClickListener(DebouncedSaveClickListener(this))
        aacBottomLayout.onRightTextClick = AudioFormatClickListener(this)
        // Opens the preferences DataStore named "happy-store". InitDataStoreJob runs in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        dataStore = createDataStore(name = "happy-store")
        lifecycleScope.launch { InitDataStoreJob(this@VideoPlayActivity).initJob() }
        // ffprobe arguments: report only errors, drop the banner, and print the format and every
        // stream as JSON.
        val ffmpegCommand = arrayOf("-v", "error", "-hide_banner", "-print_format", "json", "-show_format", "-show_streams", "-i", path)
        // Runs the probe synchronously on the calling thread. A return of 0 means success, and the
        // output is then read through getLastCommandOutput.
        val returnCode = Config.nativeFFprobeExecute(ffmpegCommand)
        mediaInfo = if (returnCode == 0) {
            val ffmpegOutput = StringBuilder(Config.getLastCommandOutput())
            var mediaInformation: MediaInformation ?= null
            try {
                val json = JSONObject(ffmpegOutput.toString())
                val streamArray: JSONArray? = json.optJSONArray("streams")
                var mediaStreams: MutableList<StreamInformation> = java.util.ArrayList<StreamInformation>()
                var i = 0
                // Loops while the "streams" array exists. Entries that are not JSON objects are
                // skipped, so mediaStreams can be shorter than the array.
                while (streamArray != null && i < streamArray.length()) {
                    val streamObject: JSONObject? = streamArray.optJSONObject(i)
                    if (streamObject != null) {
                        val mediaStream = StreamInformation(streamObject)
                        mediaStreams.add(mediaStream)
                    }
                    ++i
                }

                mediaInformation = MediaInformation(json, mediaStreams)
            } catch (e: JSONException) {
                Log.e("mobile-ffmpeg", "MediaInformation parsing failed.", e)
                e.printStackTrace()
            }
            mediaInformation
        } else {
            Log.w("mobile-ffmpeg", Config.getLastCommandOutput())
            null
        }
        var descriptionStr: String = ""
        // Duration and bit_rate come from mediaInfo and the four other slots get empty strings.
        // Any formatting exception leaves the description empty.
        descriptionStr = try{
            String.format(getString(R.string.context_video_info), "", "",mediaInfo?.getStringProperty("duration"), mediaInfo?.getStringProperty("bit_rate"), "", "")
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
        mDescription.text = descriptionStr
        // A missing file makes VideoMetadata throw; it is refused below as an unreadable one is.
        val videoMetadata = try { VideoMetadata(path) } catch (e: RuntimeException) { null }
        // When the metadata could not be read, videoLength falls back to 0.
        videoLength = videoMetadata?.videoLengthLong ?: 0L
        // No retriever means the file could not be opened, so the screen shows a toast and
        // finishes. finish() does not return, so the log line below still runs.
        if (null == videoMetadata?.retriever) {
            Toast.makeText(this, "打开文件失败,请换个文件再试", Toast.LENGTH_SHORT).show()
            finish()
        }
        Log.d("TAG1", "videolength" + videoLength)
    }

    /**
     * Runs one queued command string. Without loginVipStatus the callback reports progress and, on
     * finish, starts the next queued command with the same paths. With loginVipStatus the command
     * runs without a callback, so no further queued command is started here, and FfmpegRunJob and
     * MultiTaskActivity take over while this screen closes.
     */
    fun runCommand(command: String, inputpath: String, outputpath: String, loginVipStatus: Boolean) {
        val callback: CommandCallback = object : CommandCallback {
            override fun onProgress(progress: Int) {
                // Each progress value becomes a MSG_PROGRESS message whose bundle holds the output
                // path and the percentage.
                val message = Message()
                message.what = MSG_PROGRESS
                val bundle = Bundle()
                bundle.putString(PARAM_PATH, outputpath)
                bundle.putInt(PARAM_PROGRESS, progress)
                message.data = bundle
                mHandler.sendMessage(message)
            }

            override fun onError(message: String?) {
                // ffmpeg reports on its own thread; the dialog and the toast belong to the UI thread.
                runOnUiThread {
                    dismissProgressDialog()
                    // The toast shows ffmpeg's message as given.
                    Toast.makeText(this@VideoPlayActivity, message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFinished(returnCode: Int, isFinished: Boolean, message: String?) {
                // poll() returns null once the queue is empty, which ends the chain.
                var command = commandQueue.poll()
                if(command!=null){
                    // Each step calls runCommand again, which builds a new callback and runs the
                    // next command with the same input and output paths.
                    runCommand(command!!,inputpath,outputpath,loginVipStatus)
                }else{
                    val succuessMessage = Message()
                    succuessMessage.what = MSG_FFMPEG_SUCCESS
                    val bundle = Bundle()
                    bundle.putString(PARAM_PATH, outputpath)
                    // The isShow() code rides along so the handler can tell which editor produced
                    // the output.
                    bundle.putInt(PARAM_SHOW, videotype.isShow())
                    succuessMessage.data = bundle
                    // Any success message still pending is removed, so only one MSG_FFMPEG_SUCCESS
                    // is ever queued.
                    mHandler.removeMessages(MSG_FFMPEG_SUCCESS)
                    // Success is delivered 2000 ms after the last command finishes.
                    mHandler.sendMessageDelayed(succuessMessage, 2000)
                }
            }
        }
        // The command string is split back into its arguments and its first one ("ffmpeg") is
        // dropped; a path with a space stays one argument.
        val cmdList = command.split(CommandArgs.SEPARATOR).drop(1).map { it.trim() }
        val cmd = cmdList.toTypedArray()
        if (!loginVipStatus) {
            runFFmpeg(cmd, callback, outputpath)
        } else {
            runFFmpeg(cmd, null, outputpath)
            // GlobalScope is used because the job must outlive this activity, which finishes two
            // lines below.
            GlobalScope.launch { FfmpegRunJob(this@VideoPlayActivity).ffmpegJob() }
            val intent = Intent(this, MultiTaskActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Copies the source into the app's external Documents folder, under FileNameHelper's name plus
     * the source suffix, and returns that path even when the copy failed. Callers check that the
     * file exists.
     */
    private fun generageSecondOutputFile() :String{
        var  absolutePath  = path
        var  final_file_path:String = ""
        var finalFileName = FileNameHelper.getFileName(absolutePath)
        var finalFilePath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        var finalDirPath = finalFilePath!!.path
        if (!finalFilePath!!.exists()) {
            finalFilePath!!.mkdirs()
        }
        // The extension is taken from the last '.' in the file name, so "/movies/clip.mp4" gives
        // ".mp4". A name without a '.' gives "", whatever dots the folders hold.
        var substring = FileNameHelper.getSuffix(absolutePath)
        final_file_path = finalDirPath + File.separator + finalFileName + substring
        try{
            val  inputFile = File(absolutePath);
            val   outputFile = File(final_file_path);
            // overwrite is true, so a copy left by an earlier save is replaced. The buffer is 4 *
            // 1024 * 1024 = 4,194,304 bytes.
            inputFile.copyTo(outputFile,true,1024*1024*4)
            if(File(final_file_path).exists()){
                Log.d("TAG","file exist")
                // outputPath changes only when the copy is on disk.
                outputPath = final_file_path
            }else{
                Log.d("TAG", "file not exist")
            }
        }catch (e:Exception){
            Log.d("TAG","generageSecondOutputFile error"+e.message)
            // A part-written copy is not kept.
            File(final_file_path).delete()
        }
        return final_file_path;
    }

    /**
     * Prepares and starts one save. It updates the stored counters, picks the output name in the
     * Movies folder, copies the source, refuses a name that is already taken, and then, by the
     * type of videotype, either fills commandQueue or starts the Transcoder or concat work itself.
     * Any check that fails shows a toast and returns before anything runs.
     */
    fun saveOutput(loginVipStatus: Boolean) {
        // The stored total, 0 when absent, plus keyCount. commit() writes it synchronously before
        // the save goes on.
        val totalKeyCount = context.getSharedPreferences(
            "shareData",
            Context.MODE_PRIVATE
        ).getInt("key_count", 0) + keyCount
        run {
            val edit = context.getSharedPreferences(
                "shareData",
                Context.MODE_PRIVATE
            ).edit()
            edit.putInt("key_count", totalKeyCount)
            edit.commit()
        }
        // Unseeded, so the branch below is taken on about half of the saves.
        val ran = Random()
        val next = ran.nextInt(100)
        if (next > 50) {
            // The intent type is used as an index into the "key_color" digit string.
            val type = intent.getIntExtra(INTENT_TYPE, 0)
            if (ThemeColors.instance == null) {
                ThemeColors.instance = ThemeColors()
            }
            val sp =
                context.getSharedPreferences("shareData", Context.MODE_PRIVATE)
                    .getString("key_color", "0000000000")!!
            val sb = StringBuilder()
            var index = 0
            // Only the digit at the type's index changes, by +1 capped at 9. With "1290000000" and
            // type 1 the result is "1390000000"; with type 2 the 9 stays 9. A type beyond the
            // string's length leaves it unchanged.
            for (c in sp.toCharArray()) {
                val i = index++
                if (i == type) {

                    var intInc = Integer.parseInt(c.toString() + "").toInt() + 1
                    if (intInc >= 10) {
                        intInc = 9
                    }
                    sb.append(intInc.toString() + "")
                } else {
                    // index has already been advanced, so index - 1 is the character being
                    // visited.
                    sb.append(sp.toCharArray()[index - 1])
                }
            }
            Log.d("TAG23", "newcolor" + sb.toString())
            val sharedPreferences =
                context.getSharedPreferences("shareData", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("key_color", sb.toString())
            editor.commit()
        }
        // The final output goes to the app's external Movies folder, which is created if missing.
        val baseDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!

        val basepath = baseDir.path
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        val savepath = this.path
        var substring = FileNameHelper.getSuffix(savepath)
        // An extension such as "mp3" gives the suffix ".mp3", whatever the source's suffix was.
        if (!TextUtils.isEmpty(extension)) {
            substring = "." + extension
        }
        // With no custom name the file is "MMK" followed by the current time in milliseconds and
        // the suffix.
        val output: String = if (TextUtils.isEmpty(customName)) {
            basepath + File.separator + "MMK" + System.currentTimeMillis() + substring
        } else {
            basepath + File.separator + customName + substring
        }
        // The copy is made before the duplicate-name and panel checks, so it stays on disk even
        // when a later check returns.
        val finalOutputPath = this.generageSecondOutputFile()
        // Without the copy there is nothing to read, so the save stops and says so.
        if (!File(finalOutputPath).exists()) {
            Toast.makeText(this, getString(R.string.toast_error_failed), Toast.LENGTH_SHORT).show()
            return
        }
        // An output name already in use is refused, so an existing file is never overwritten.
        if (File(output).exists()) {
            Log.d("TAG23", "close dialog")
            Toast.makeText(this, getString(R.string.have_same_name_file_exist), Toast.LENGTH_SHORT)
                .show()
            return
        }
        Log.d(TAG, "path receiver $finalOutputPath")
        var execCommand = ""
        // Commands left over from an earlier save are dropped.
        commandQueue.clear()
        // Both types take their range from the clip bar through buildMergeCommand, which also
        // rescales maxDuration.
        if (videotype is TrimVideo || videotype is AudioExtract) {
            execCommand = buildMergeCommand(finalOutputPath, output)
            commandQueue.offer(execCommand)
        } else if (videotype is RotateVideo) {
            // An empty rotation choice stops the save with a toast.
            val rotate_arg = roateBottomLayout.selection
            if (TextUtils.isEmpty(rotate_arg)) {
                Toast.makeText(this, getString(R.string.please_select), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            execCommand =
                (videotype as RotateVideo).buildCommand(finalOutputPath, output, rotate_arg, "")
            commandQueue.offer(execCommand)
        } else if (videotype is CompressVideo) {
            if (TextUtils.isEmpty(cutArg)) {
                Toast.makeText(this, getString(R.string.select_compress_standard), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            execCommand =
                (videotype as CompressVideo).buildCommand(finalOutputPath, output, cutArg, "")
            commandQueue.offer(execCommand)
        } else if (videotype is OverlayImage) {
            if (!videopicLayout.hasSelect) {
                Toast.makeText(this, getString(R.string.select_overlay_image), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            // The overlay gets the chosen image path and a position string that WaterMarkerParam
            // builds from the player's result info and the video's width and height.
            val resultTemp: String = videopicLayout.selectPic
            val width: Int = happyVideoPlayer.mediaPlayerWidth
            val height: Int = happyVideoPlayer.mediaPlayerHeight
            Log.d("TAG23", "video width" + width + "video height" + height)
            val resultInfo = happyVideoPlayer.resultInfo
            val waterMarkerParam = WaterMarkerParam(resultInfo, width, height)
            val position = waterMarkerParam.toString()
            execCommand = (videotype as OverlayImage).buildCommand(finalOutputPath, output, resultTemp, position)
            commandQueue.offer(execCommand)
        } else if (videotype is FormatConvert) {

            // The target format comes from transformLayout's result.
            execCommand = (videotype as FormatConvert).buildCommand(finalOutputPath, output, transformLayout.getResult(),"")
            commandQueue.offer(execCommand)

        } else if (videotype is AddMusic) {
            if (!videopicLayout.hasSelect) {
                Toast.makeText(this, getString(R.string.choose_audio_prompt), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            happyVideoPlayer.left
            val duration = happyVideoPlayer.duration
            // duration is an Int, so the division truncates: 65500 gives "0 65".
            val trim = "0" + " " + duration / 1000
            val selectPic: String = videopicLayout.selectPic
            // MusicMixer works from the original path, not the copy made above, and prepareFiles
            // must run before its four commands are read.
            var musicMixer = MusicMixer(path, selectPic, output,trim)
            musicMixer.prepareFiles(this)
            // The queue is drained first-in, first-out: the video copy, the audio extraction, the
            // mix with the music, then the merge into the output.
            commandQueue.offer(musicMixer.copyVideoCmd)
            commandQueue.offer(musicMixer.extractAudioCmd)
            commandQueue.offer(musicMixer.mixCmd)
            commandQueue.offer(musicMixer.mixResult)
        } else if (videotype is SpeedChangeB) {
            // Speeds up or slows down the whole copy with the Transcoder library. One
            // FilePathDataSource is added as both the video and the audio source.
            val speedRange = happyVideoPlayer.speedRange
            Log.d("TAG23","sp"+speedRange+"result"+java.text.DecimalFormat("0.0").format(speedRange.toDouble()))
            val srcPath = finalOutputPath
            val dstPath = output
            // without "save origin" the audio track is removed, otherwise it is re-encoded as AAC
            val audioStrategy: TrackStrategy = if (!checkboxSaveOrigin.isChecked) {
                RemoveTrackStrategy()
            } else {
                val audioBuilder = DefaultAudioStrategy.Builder()
                audioBuilder.channels(-1)
                audioBuilder.sampleRate(-1)
                audioBuilder.mimeType("audio/mp4a-latm")
                audioBuilder.bitRate(Long.MIN_VALUE)
                audioBuilder.build()
            }
            val releaseCallback = ProgressCallback(this, dstPath)
            val videoSources = ArrayList<DataSource>()
            val audioSources = ArrayList<DataSource>()
            val sink = DefaultDataSink(dstPath)
            val source = FilePathDataSource(srcPath)
            videoSources.add(source)
            audioSources.add(source)
            val resizer = MultiResizer()
            val videoBuilder = DefaultVideoStrategy.Builder(resizer)
            // Re-encodes the video as H.264 at 30 frames per second, with a key frame every 3
            // seconds.
            videoBuilder.frameRate(30)
            videoBuilder.bitRate(Long.MIN_VALUE)
            videoBuilder.keyFrameInterval(3.0f)
            videoBuilder.mimeType("video/avc")
            val videoStrategy = videoBuilder.build()
            val validator = VideoStatusChecker()
            // Output timestamps are rescaled by speedRange. The audio is stretched and resampled
            // to match when it is kept.
            val interpolator = SpeedTimeInterpolator(speedRange)
            val transcoder = Transcoder.getInstance()
            if (videoSources.isEmpty() && audioSources.isEmpty()) {
                throw IllegalStateException("we need at least one data source")
            }
            // Listener callbacks run on this thread's looper, or on the main looper when this
            // thread has none.
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            val handler = Handler(looper)
            val stretcher = DefaultAudioStretcher()
            val resampler = DefaultAudioResampler()
            val options = Transcoder.into(sink)
            options.setListener(releaseCallback)
            videoSources.forEach { options.addDataSource(TrackType.VIDEO, it) }
            audioSources.forEach { options.addDataSource(TrackType.AUDIO, it) }
            options.setListenerHandler(handler)
            options.setAudioTrackStrategy(audioStrategy)
            options.setVideoTrackStrategy(videoStrategy)
            options.setValidator(validator)
            options.setVideoRotation(0)
            options.setTimeInterpolator(interpolator)
            options.setAudioStretcher(stretcher)
            options.setAudioResampler(resampler)
            // transcode starts the work in the background and reports through ProgressCallback.
            // commandQueue stays empty, so the poll at the end of saveOutput returns null and
            // runCommand is not called.
            transcoder.transcode(options.build())

        } else if (videotype is SpeedChangeA) {
            // Takes its clip range the way buildMergeCommand does, but leaves maxDuration
            // unchanged.
            val speedRange = happyVideoPlayer.speedRange
            Log.d("TAG23","sp"+speedRange)
            val decimalFormat = DecimalFormat("0.0")
            val VideoSpeed = decimalFormat.format(speedRange.toDouble())
            // resultTemp is the reciprocal of the speed, formatted to four decimals. A speedRange of
            // 2.0 gives VideoSpeed "2.0" and resultTemp "0.5000"; 3.0 gives "3.0" and "0.3333".
            val resultTemp = DecimalFormat("0.0000").format((1 / speedRange).toDouble())
            val leftProgress = clipBottomLayout.leftProgress / 1000
            val rightProgress = clipBottomLayout.rightProgress / 1000
            Log.d("TAG23","VideoSpeed"+VideoSpeed+"resultTemp"+resultTemp)
            Log.d("TAG23","leftProgress"+leftProgress.toString()+"rightProgress"+rightProgress.toString())
            execCommand = TrimCommand.buildSpeedCommand(finalOutputPath, output, resultTemp, VideoSpeed, leftProgress.toString(), rightProgress.toString())
            commandQueue.offer(execCommand)
        } else if (videotype is VoiceChanger) {
            // The two values from soundTouchLayout go in as the third and fourth arguments.
            execCommand = videotype.buildCommand(finalOutputPath, output, soundTouchLayout.getText1(), soundTouchLayout.getText2())
            commandQueue.offer(execCommand)
        }  else if (videotype is SpeedChangeC) {
            // Shows the dialog whatever loginVipStatus is. The concat works from the original path
            // rather than the copy, and its onFinished posts the same delayed success message as
            // runCommand.
            showProgressDialog()
            Log.d("TAG23"," start transform VideoSpeedMulti")
            var speedSegments = speedMakeLayout.result

            val items = ArrayList<SpeedSegment>();
            // A new list, so the builder gets its own list holding the same segments.
            items.addAll(speedSegments)
            val inputFile = path
            val outputFile = output;
            FfmpegConcatBuilder(inputFile, outputFile).concatSegments(this, items,
                object : FfmpegConcatBuilder.ConcatFinishCallback {
                    override fun onFinished() {
                        val message = Message()
                        message.what = MSG_FFMPEG_SUCCESS
                        val bundle = Bundle()
                        bundle.putString(PARAM_PATH, output)
                        bundle.putInt(PARAM_SHOW, videotype.isShow())
                        message.data = bundle
                        mHandler.removeMessages(MSG_FFMPEG_SUCCESS)
                        mHandler.sendMessageDelayed(message, 2000)
                    }
                })
        } else {
            // Types without a branch of their own pass extension and extraArg to their
            // buildCommand.
            execCommand = videotype.buildCommand(finalOutputPath, output, extension, extraArg)
            commandQueue.offer(execCommand)
        }
        Log.d(TAG, "basepath:$basepath")
        // No dialog in the loginVipStatus case, because runCommand then leaves this screen.
        if (!loginVipStatus) {
            showProgressDialog()
        }
        // Starts the chain with the first queued command. An empty queue starts nothing.
        val command = commandQueue.poll()
        if (command != null) {
            runCommand(command, finalOutputPath, output, loginVipStatus)
        }
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        if (null != viewId && viewId == R.id.tv_size_target) {
            // Opens PercentDialog for the source path; FileSizeCallback receives the choice.
            PercentDialog(path, FileSizeCallback(this)).show(supportFragmentManager, "")
        }else if (null != viewId && viewId == R.id.iv_video_info) {
            val descriptionLayout = findViewById<RelativeLayout>(R.id.rl_desciption)
            // Each tap flips the description panel between shown and gone.
            val visible = descriptionLayout.visibility == View.VISIBLE
            descriptionLayout.visibility = if (visible) View.GONE else View.VISIBLE
        }else if (null != viewId && viewId == R.id.btnSpeedUp) {
            speedMakeLayout.speedUp();
        }else if (null != viewId && viewId == R.id.btnSpeedDown) {
            speedMakeLayout.speedDown();
        }else if (null != viewId && viewId == R.id.btnSpeedCancel) {
            speedMakeLayout.selectionView.cancel()
        }else if (null != viewId && viewId == R.id.btnSpeedDelete) {
            speedMakeLayout.deleteSpeed();
        }else if (null != viewId && viewId == R.id.btnExpandArea) {
            speedMakeLayout.expandArea();
        }else if (null != viewId && viewId == R.id.btnWhy) {
            // Shows ConfirmDialog, whose confirm action does nothing.
            ConfirmDialog(
                this,
               object : ConfirmDialog.ConfirmListener{
                    override fun onConfirm() {

                    }

                }
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 11 returns a list of picked paths, and only the first is used. It is stored and
        // loaded into the player's watermark view with Glide.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            val selectedPath = data!!.getStringArrayListExtra("extra_result_selection_path")
            videopicLayout.setSelectPic(selectedPath!![0])
            happyVideoPlayer.watermarkImage.visibility = View.VISIBLE
            Glide.with(happyVideoPlayer.context).load(selectedPath[0]).into(happyVideoPlayer.watermarkImage)
        } else if (requestCode == 12 && resultCode == 1) {
            val selectedPath = data!!.getStringExtra("result")
            if (null != selectedPath) {
                videopicLayout.setSelectPic(selectedPath)
            }
        }
        // The superclass is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }



    fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = DownloadDialog.createProgressDialog(this, getString(R.string.please_wait))
            progressDialog!!.show()
        }
    }

    /**
     * The message codes must match what VideoPlayHandler checks. PARAM_PATH is also the key of the
     * path extra the activity is started with.
     */
    companion object {
        private const val TAG = "VideoPlay"
        private const val INTENT_TYPE = "intent_type"
        private const val PARAM_PATH = "param_path"
        private const val PARAM_SHOW = "param_show"
        private const val PARAM_PROGRESS = "param_progress"
        private const val MSG_FFMPEG_SUCCESS = 2
        private const val MSG_PROGRESS = 5

        // Saves directly when no custom save path is wanted, otherwise asks for one first
        @JvmStatic
        fun startSave(activity: VideoPlayActivity, view: View?) {
            val tag = activity.happyVideoPlayer.textView.tag
            if (tag != null) {
                tag as Int
            }
            // The user is read from Prefs. A null user rules out the loginVipStatus case.
            val user: User? = Prefs.getInstance().getLoginUser(activity.context)
            val loginVipStatus = Ref.BooleanRef()
            // loginVipStatus holds only when selectedCount is above zero and a user is logged in.
            // VoiceChanger always runs in the foreground with a progress dialog.
            loginVipStatus.element = activity.selectedCount > 0 && user != null
            if (activity.videotype is VoiceChanger) {
                loginVipStatus.element = false
            }
            // The "no_custom_savepath" preference, false by default, skips the dialog. SaveDialog
            // gets both the BooleanRef and its current value.
            if (Prefs.getInstance().getPreference(view?.context, "no_custom_savepath", false) == true) {
                activity.saveOutput(loginVipStatus.element)
            } else {
                SaveDialog(activity, view, loginVipStatus, view?.context, loginVipStatus.element).show()
            }
        }
    }
}

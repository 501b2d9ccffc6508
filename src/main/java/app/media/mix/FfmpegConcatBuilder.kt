/*
 * Splits one video into speed-changed segments with FFmpeg and joins them. concatSegments empties
 * the app's documents directory and starts one async FFmpeg run per SpeedSegment. Each run writes
 * temp<index><ext>, and a shared AtomicInteger counts finished runs. Whichever segment callback
 * finishes last writes list.txt and runs a synchronous stream-copy concat into outputPath, then
 * calls the caller's callback. An empty segment list starts no runs, so the caller's callback is
 * never called.
 */
package app.media.mix

import android.content.Context
import android.os.Environment
import android.util.Log
import app.ffmpeg.CommandArgs
import app.ffmpeg.TrimCommand
import app.media.FileNameHelper
import com.arthenica.mobileffmpeg.FFmpeg
import com.bralazo.speed.bean.SpeedSegment
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicInteger

class FfmpegConcatBuilder(input: String, output: String) {

    var inputPath: String = ""

    var outputPath: String = ""

    init {
        inputPath = input
        outputPath = output
    }

    //拼接
    fun concatSegments(
        context: Context,
        segments: List<SpeedSegment>,
        onFinishCallBack: ConcatFinishCallback
    ): String {

        // The !! throws NullPointerException when getExternalFilesDir returns null.
        val documentFilePath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.path
        val tempDir = File(documentFilePath)
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        // Removes everything left in the directory, including earlier temp segments and list.txt,
        // so old parts cannot end up in this join.
        val fileList = tempDir.listFiles()
        fileList.forEach { it.delete() }
        val videoListPath = "$documentFilePath/list.txt"
        val videoListFile = File(videoListPath)
        val timeStamp = System.currentTimeMillis()
        // Segments keep the input's extension, so "/sdcard/v.mp4" gives ".mp4" and stream copy can
        // join them; an input file named without one takes the output's.
        val fileExtension = FileNameHelper.getSuffix(inputPath).ifEmpty { FileNameHelper.getSuffix(outputPath) }
        // Shared by all segment callbacks, which FFmpeg may deliver on other threads, so the count
        // must be atomic.
        val finishedSegments = AtomicInteger(0)
        val stringList = mutableListOf<String>()
        segments.forEachIndexed { index, it ->
            val output = "$documentFilePath/temp$index${fileExtension}"
            val format = DecimalFormat("0.0")
            val currentSpeed = format.format(it.speedRange)
            // currentSpeed has one decimal place and targetSpeed four. For example, speedRange 2.0
            // gives currentSpeed "2.0" and targetSpeed "0.5", and 0.3 gives "0.3" and "3.3333".
            val targetSpeed = DecimalFormat("0.0000").format(1 / it.speedRange)
            // Paths are added in segment order, so list.txt follows the order of segments, not the
            // order in which runs finish.
            stringList.add(output)
            val cmd2 = TrimCommand.buildSpeedCommand(
                inputPath, output,
                targetSpeed, currentSpeed, it.start.toString(), it.end.toString()
            )
            Log.d("TAG23", "cmd2$cmd2")

            val segmentCallback = object : ConcatFinishCallback {

                // Runs once per finished segment; the last one to finish writes list.txt from all
                // segment paths and runs the concat.
                override fun onFinished() {
                    // With 3 segments, the first two callbacks get 1 and 2 and return; the third
                    // gets 3 and does the join.
                    if (finishedSegments.incrementAndGet() < segments.size) {
                        return
                    }
                    // Overwrites list.txt with one line per segment, in the form file '<path>'
                    // ending with CRLF, which the concat demuxer reads.
                    val writer = FileOutputStream(videoListFile)
                    val t = Charsets.UTF_8
                    stringList.forEach {
                        writer.write(
                            "file ".toByteArray(t)
                        )
                        writer.write(
                            "'".toByteArray(t)
                        )

                        writer.write(
                            (it).toByteArray(t)
                        )
                        writer.write(
                            ("'").toByteArray(t)
                        )
                        writer.write(
                            "\r\n".toByteArray(t)
                        )
                    }
                    writer.close()
                    // "-c copy" joins the streams without re-encoding.
                    val cmdBuilder = CommandArgs()
                    cmdBuilder.add("ffmpeg")
                    cmdBuilder.add("-f")
                    cmdBuilder.add("concat")
                    // "-safe 0" lets the list hold absolute paths.
                    cmdBuilder.add("-safe")
                    cmdBuilder.add("0")
                    cmdBuilder.add("-i")
                    cmdBuilder.add(videoListPath)
                    cmdBuilder.add("-c")
                    cmdBuilder.add("copy")
                    cmdBuilder.add(outputPath)
                    Log.d("TAG23", "zipVideo result$cmdBuilder")
                    val cmdString = cmdBuilder.toString()
                    Log.d("TAG23", "cmd3${cmdString}")
                    // The concat step runs synchronously before reporting completion
                    FFmpeg.execute(
                        cmdString.split(CommandArgs.SEPARATOR).drop(1).map { it.trim() }
                            .toTypedArray()
                    )
                    // Runs on the thread that delivered the last segment's callback, after the
                    // concat has returned.
                    onFinishCallBack.onFinished()
                }
            }

            // The first token of the split command is dropped before the array goes to FFmpeg. The
            // callback ignores the execution id and return code, so a failed segment still counts
            // toward completion.
            FFmpeg.executeAsync(cmd2.split(CommandArgs.SEPARATOR).drop(1).map { it.trim() }
                .toTypedArray()) { _, _ -> segmentCallback.onFinished() }

        }
        // Returns at once, before any segment finishes; completion is reported only through
        // onFinishCallBack.
        return ""
    }

    interface ConcatFinishCallback {
        fun onFinished()
    }


}

/*
 * Lists the video files saved in this app's Movies folder and handles the actions offered from
 * each row's menu. onViewCreated sets the folder, builds an adapter over videoList with an empty
 * view, registers a broadcast receiver and connects a MediaScannerConnection. loadVideos filters
 * the folder's files by suffix, sorts them and copies them into videoList. It runs in onStart, on
 * each broadcast, and after a delete is confirmed. The SpeedMenuDialog.Callback methods play,
 * delete, share or show a path, and each takes the file path of one row.
 */
package com.bralazo.speed.new_.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.media.DensityUtils
import app.media.TimeFormatter
import app.player.events.BaseConfirmDialog
import app.player.events.SpeedMenuDialog
import app.prefs.VideoItem
import app.ui.material.util.MaterialUtilsKt.formatBytes
import app.video.tabs.AddPhotoClickListener

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.bralazo.speed.MineVideoActivity
import com.bralazo.speed.R
import com.bralazo.speed.ShareActivity

import java.io.File
import java.io.FileFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SMineVideoFragment : Fragment(), SpeedMenuDialog.Callback {

    /**
     * This default is replaced in onViewCreated, which runs before onStart, so loadVideos never
     * reads it.
     */
    private var videoDir = File("storage/emulated/0/Happy/Video")
    /**
     * The adapter is given this same list, so loadVideos changes it in place with clear and addAll
     * rather than assigning a new list.
     */
    private var videoList: ArrayList<VideoItem> = ArrayList()
    private var adapter: BaseQuickAdapter<VideoItem, BaseViewHolder>? = null
    /**
     * Set in onViewCreated; the receiver and onDestroyView use it, so both depend on that call
     * having run first.
     */
    private lateinit var mediaScanner: MediaScannerConnection


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoDir = view.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = object : VideoAdapter(
            R.layout.student_item,
            videoList
        ) {
            override fun convert(holder: BaseViewHolder, videoItem: VideoItem) {
                // The 120 dp size is converted to pixels so Glide loads a square, center-cropped
                // thumbnail of that size.
                val thumbnailSize  = DensityUtils.dpToPx(context, 120.0f)
                Glide.with((context as SMainActivity)).load(videoItem?.path).placeholder(R.drawable.default_person_icon).centerCrop()
                    .override(thumbnailSize, thumbnailSize).into(holder!!.getView<ImageView>(R.id.item_student_icon))
                holder.setText(R.id.student_name, videoItem?.name)
                // timeModified holds File.lastModified milliseconds, which the pattern below turns
                // into minute-precision text in the default time zone.
                val timestamp = videoItem!!.timeModified!!
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val date = Date(timestamp)
                val ts = sdf.format(date)
                holder.setText(R.id.student_mark, ts)

                val video_size = formatBytes(videoItem.size)
                val video_duration = TimeFormatter.formatDuration((videoItem.duration!!).toInt())
                holder.getView<TextView>(R.id.student_grade).text = video_size

                // Inside this object expression, this is the adapter, so the listener gets the
                // adapter together with this row's item.
                holder.getView<LinearLayout>(R.id.menu).setOnClickListener(
                    AddPhotoClickListener(
                        this,
                        videoItem,
                    ))
            }
        }
        // Shown in place of the rows whenever videoList is empty, with the no_video text.
        val headView =
            LayoutInflater.from(activity).inflate(R.layout.empty_view_history_student_file, null)
        val emptyInfo = headView.findViewById<TextView>(R.id.tv_Empty)
        emptyInfo.text = getString(R.string.no_video)
        adapter?.setEmptyView(headView)
        recyclerView.adapter = adapter
        val filter = IntentFilter()
        filter.addAction("android.wk.videochange")
        // The receiver and scanner set up here are released in onDestroyView. Every
        // "android.wk.videochange" broadcast rescans the directory and reloads the video-only
        // list.
        activity?.registerReceiver(videoChangeReceiver, filter)
        mediaScanner = MediaScannerConnection(activity, null)
        mediaScanner.connect()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mine_video, null)
    }

    /**
     * One instance is kept so that the object unregistered in onDestroyView is the same one that
     * was registered.
     */
    private val videoChangeReceiver = VideoChangeReceiver()

    /**
     * The list's adapter; the row menu reaches this fragment through it.
     */
    abstract inner class VideoAdapter(layoutResId: Int, data: MutableList<VideoItem>) :
        BaseQuickAdapter<VideoItem, BaseViewHolder>(layoutResId, data) {
        val fragment: SMineVideoFragment
            get() = this@SMineVideoFragment
    }


    private inner class VideoChangeReceiver : BroadcastReceiver() {
        /**
         * The intent's contents are ignored, so any broadcast with the registered action causes
         * the scan and a full reload.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            // 执行文件操作相关代码
            mediaScanner.scanFile(videoDir.absolutePath, "video/mp4")
            loadVideos(true, false)
        }
    }

    /**
     * listFiles runs this filter on each entry, and the filter adds a VideoItem to results for
     * each matching file. loadVideos reads results and ignores the array that listFiles returns.
     */
    private class MediaFileFilter        // suffixes: the list of allowed file suffixes including the leading '.'
        (private val suffixes: ArrayList<String>, private val results: MutableList<VideoItem>) :
        FileFilter {
        override fun accept(file: File?): Boolean {
            val name = file?.name
            // lastIndexOf gives -1 for a name with no dot, and such entries are rejected.
            val suffixPos = name?.lastIndexOf('.')
            if (suffixPos != -1) {
                // The substring keeps the dot and is lowercased, so "clip.MP4" becomes ".mp4" and
                // matches a format named "mp4".
                val extension = name?.substring(suffixPos!!)?.lowercase(Locale.getDefault())
                if (suffixes.contains(extension)) {
                    // Collected a viewable file type
                    val item = VideoItem()
                    item.name = file?.name
                    item.path = file?.absolutePath
                    item.size = file?.length()!!
                    item.duration = 0
                    item.timeModified = file?.lastModified()
                    results.add(item)
                }
                // Any name containing a dot is accepted here, matched or not, but only matched
                // names were added to results.
                return true
            }
            file!!.isDirectory
            return false
        }
    }

    /**
     * The flags choose which FileFormats groups give suffixes; every call here passes video only.
     */
    private fun loadVideos(includeVideo: Boolean, includeAudio: Boolean) {
        val filters: MutableList<String> = ArrayList()
        if (includeVideo) {
            for (f in app.media.format.FileFormats.getFormats("Video")) {
                // The leading dot matches the form of the extension that MediaFileFilter extracts.
                filters.add(".${f.name}")
            }
        }
        if (includeAudio) {
            for (f in app.media.format.FileFormats.getFormats("Audio")) {
                filters.add(".${f.name}")
            }
        }
        val contents: MutableList<VideoItem> = ArrayList()
        // The cast holds because filters was created as an ArrayList. If the folder is missing,
        // listFiles returns null, contents stays empty and the empty view is shown.
        videoDir.listFiles(MediaFileFilter(filters as ArrayList<String>, contents))
        // The new contents replace videoList only after sorting, so the adapter never sees an
        // unsorted list.
        contents.sortWith(MineVideoActivity.NewestFirstComparator())
        videoList.clear()
        videoList.addAll(contents)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }


    override fun onDestroyView() {
        activity?.unregisterReceiver(videoChangeReceiver)
        mediaScanner.disconnect()
        super.onDestroyView()
    }


    /**
     * Reloading on every start picks up files that were added or removed while the fragment was
     * stopped.
     */
    override fun onStart() {
        super.onStart()
        Log.d("TAG23","onResume execute")
        loadVideos(true, false)
    }

    /**
     * The path becomes a content URI under the packageName + ".TTFileProvider" authority, and the
     * read grant lets the viewing app open it.
     */
    override fun playVideo(path: String?) {
        //    play
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".TTFileProvider", File(path!!))
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, "video/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    /**
     * Nothing is deleted until the dialog is confirmed. The list is reloaded whether or not the
     * delete succeeds.
     */
    override fun deleteVideo(filepath: String) {
        // show delete dialog
        object : BaseConfirmDialog(activity, getString(R.string.confirm_delete)) {
            override fun onConfirm() {
                dismiss()
                val activity = this@SMineVideoFragment.activity
                if (activity != null) {
                    val file = File(filepath)
                    // A missing file is only logged; delete then returns false, so the scan
                    // broadcast and the result code are skipped.
                    if (!file.exists()) {
                        Log.d("TAG", "Delete File not exist")
                    }
                    if (file.delete()) {
                        //通知MediaScanner已更新系统中媒体文件
                        val intent =
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        val contentUri = Uri.fromFile(file)
                        intent.data = contentUri
                        activity.sendBroadcast(intent)
                        // RESULT_FIRST_USER tells whoever started the host activity that a file
                        // was removed.
                        activity.setResult(Activity.RESULT_FIRST_USER)
                    }
                }
                loadVideos(true, false)
            }
        }.show()
    }

    override fun showPath(path: String?) {
        object : BaseConfirmDialog(activity, "$path", true) {
            override fun onConfirm() {
                dismiss()
            }
        }.show()
    }


    /**
     * Opens ShareActivity for the path with request code 2; openShareWithoutMusic sends the same
     * extras plus intent_is_show_music set to false.
     */
    override fun openShare(path: String?) {
        val intent = Intent(activity, ShareActivity::class.java)
        intent.putExtra("intent_share", path!!)
        intent.putExtra("intent_share_type", true)
        startActivityForResult(intent, 2)
    }

    override fun openShareWithoutMusic(path: String?) {
        val intent = Intent(activity, ShareActivity::class.java)
        intent.putExtra("intent_share", path!!)
        intent.putExtra("intent_share_type", true)
        intent.putExtra("intent_is_show_music", false)

        startActivityForResult(intent, 2)
    }

    override fun shareVideo(filePath: String) {
        // Returns without sharing when the fragment is not attached to an activity.
        val activity = activity ?: return
            var share_intent: Intent = Intent()
            val file = File(filePath)
            var uri: Uri
            // From API 24 a content URI from FileProvider is used; older versions pass a plain
            // file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                //如果是7.0及以上的系统使用FileProvider的方式创建一个Uri
                uri = FileProvider.getUriForFile(activity, activity.packageName!! + ".TTFileProvider", file)
            } else {
                //7.0以下使用原来的方式创建一个Uri
                uri = Uri.fromFile(file)
            }
            share_intent.putExtra(Intent.EXTRA_STREAM, uri)

            share_intent.setAction(Intent.ACTION_SEND)  //设置分享行为
            share_intent.setType("video/*")     //设置分享内容的类型
            uri = Uri.fromFile(file)
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "share")
            share_intent.putExtra(Intent.EXTRA_TEXT, "share with you:android")
            // Wrapping the send intent in a chooser lets the user pick the receiving app each
            // time.
            share_intent = Intent.createChooser(share_intent, "share")  //设置分享选择器
            activity.startActivity(share_intent)

    }
}

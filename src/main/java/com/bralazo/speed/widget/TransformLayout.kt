/*
 * A scrolling two-page ViewPager for choosing conversion settings. The first page holds the format
 * and resolution rows, and the second holds the bitrate and frame-rate rows. This layout listens
 * to clicks on every row's right text and, going by the row's id, opens the matching choice
 * dialog. The selection listener for each dialog is handed this layout and the option array. The
 * chosen values live in the string fields, and getResult packs them into JSON. setPath supplies
 * the source file, whose extension fills the format row and feeds the format dialog.
 */
package com.bralazo.speed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import app.media.view.ViewPagerAdapter
import app.player.events.BitrateSelectListener
import app.player.events.FormatSelectListener
import app.player.events.FrameRateSelectListener
import app.player.events.ResolutionSelectListener
import app.player.events.FormatListDialog
import app.ui.material.util.MaterialUtilsKt
import com.google.gson.Gson
import com.bralazo.speed.R
import com.bralazo.speed.video.VideoPlayActivity
import java.io.File

class TransformLayout : ScrollView, RegularLayout.RightTextClickListener {
    lateinit var formatLayout: RegularLayout
    lateinit var resolutionLayout: RegularLayout
    lateinit var bitrateLayout: RegularLayout
    lateinit var frameRateLayout:RegularLayout
    private lateinit var viewPager:ViewPager
    var fileExtension = ""
    var filePath = ""
    var bitrate = ""
    var frameRate = ""
    var format = ""
    /**
     * These start empty, so getResult before any choice gives ["","","",""].
     */
    var resolution = ""
    /**
     * A JSON array in a fixed order: format, resolution, bitrate, fps. Anything reading it depends
     * on that order.
     */
    fun getResult(): String {
        val list = mutableListOf<String>()
        list.add(format)
        list.add(resolution)
        list.add(bitrate)
        list.add(frameRate)
        // Format "mp4", resolution "1280x720", no bitrate and fps "30" serialize as
        // ["mp4","1280x720","","30"].
        return Gson().toJson(list.toList())
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val from = LayoutInflater.from(context)
        val rootView = from.inflate(R.layout.video_transform_layout,this)
        viewPager = rootView.findViewById<ViewPager>(R.id.viewPager)!!;
        // The pages are inflated without a parent and given to the adapter, so their rows can be
        // looked up here before the pages are attached.
        val basicLayout = LayoutInflater.from(context).inflate(R.layout.view_basic_layout,null)
        val advancedLayout = LayoutInflater.from(context).inflate(R.layout.advanced_layout,null)
        val views = listOf<View>(basicLayout,advancedLayout)
        val adapter = ViewPagerAdapter(context,views)
        viewPager.adapter = adapter
        formatLayout = basicLayout.findViewById<RegularLayout>(R.id.rl_format)!!
        // All four rows share this listener, and onRightTextClicked tells them apart by the row's
        // id.
        formatLayout.onRightTextClick = this
        resolutionLayout = basicLayout.findViewById<RegularLayout>(R.id.rl_resolving)!!
        bitrateLayout = advancedLayout.findViewById<RegularLayout>(R.id.rl_bitrate)!!
        frameRateLayout = advancedLayout.findViewById<RegularLayout>(R.id.rl_framerate)!!
        resolutionLayout.onRightTextClick = this
        bitrateLayout.onRightTextClick =this
        frameRateLayout.onRightTextClick = this
    }
    override fun onRightTextClicked(view: View) {
        // The id is that of the clicked RegularLayout row, because the row passes itself to the
        // listener.
        when (view.id) {
            R.id.rl_bitrate-> {
                val mBuilder1 = AlertDialog.Builder(context)
                mBuilder1.setTitle("请选择视频码率")
                val list1 = arrayOf<String>(
                    context.getString(R.string.s_auto_),
                    "1500 kb/s (超清)",
                    "1000 kb/s(高清)",
                    "500 kb/s(标清)",
                    "自定义"
                )
                // The listener gets the same array that the dialog lists, so the index of the
                // tapped item matches an entry.
                val bitrateListener = BitrateSelectListener(this,list1)
                mBuilder1.setItems(list1, bitrateListener)
                mBuilder1.show()
            }
            R.id.rl_format -> {

                // The file name's extension, "" when it has none: "clip.mp4" gives "mp4".
                // This local hides the fileExtension property.
                val fileExtension = File(filePath).extension
                val activity = MaterialUtilsKt.findActivity(this)
                // The format dialog needs a FragmentManager from VideoPlayActivity; when the
                // hosting activity is anything else, the tap does nothing.
                if (activity is VideoPlayActivity) {
                    val formatSelectListener = FormatSelectListener(this, activity)
                    FormatListDialog(
                            fileExtension,
                            "Video",
                            formatSelectListener
                    ).show(activity.supportFragmentManager, "123")
                }
            }
            R.id.rl_framerate -> {
                val mBuilder1 = AlertDialog.Builder(context)
                mBuilder1.setTitle("请选择视频帧率")
                val list1 = arrayOf<String>(
                    context.getString(R.string.s_auto_),
                    "20",
                    "21",
                    "22",
                    "23",
                    "24",
                    "25",
                    "26",
                    "27",
                    "28",
                    "29",
                    "30",
                    "45",
                    "60"
                )
                val frameRateListener = FrameRateSelectListener(this,list1)
                mBuilder1.setItems(list1, frameRateListener)
                mBuilder1.show()
            }
            R.id.rl_resolving -> {
                val mBuilder = AlertDialog.Builder(context)
                mBuilder.setTitle("请选择一种分辨率")
                // The first two entries are the automatic choice and a custom size, and the rest
                // are fixed WxH sizes.
                val list = arrayOf<String>(
                    context.getString(R.string.s_auto_),
                    "自定义大小", "640x480", "720x480", "960x540", "1280x720", "1920x1080"
                )
                val resolutionListener = ResolutionSelectListener(this,list)
                mBuilder.setItems(list, resolutionListener)
                mBuilder.show()
            }
        }
    }

    /**
     * The file name's extension, after its last dot, is shown in the format row: "clip.mp4"
     * gives "mp4", and a name with no dot gives "".
     */
    fun setPath(path: String) {
        // Called to hand in the source file; the path is kept for the format dialog, which works
        // out the extension again when it opens.
        this.filePath = path
        val string = File(path).extension
        fileExtension = string
        formatLayout.setRightText(string)
    }
}

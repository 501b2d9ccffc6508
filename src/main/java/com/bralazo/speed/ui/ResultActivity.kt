/*
 * Shows a finished video whose path arrives in the "intent_share" extra. It displays the full
 * path, the file name and a 120dp Glide thumbnail. Tapping the cover opens the file in a video
 * viewer, and the share button sends it through a chooser. Both actions build a content URI
 * through FileProvider with the "<package>.TTFileProvider" authority, which must match the
 * provider declared for the app.
 */
package com.bralazo.speed.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import app.media.DensityUtils
import com.bumptech.glide.Glide

import com.bralazo.speed.R
import com.bralazo.speed.common.BaseActivity
import com.bralazo.speed.widget.CommonTopBar

import java.io.File

class ResultActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate before any click listener is attached, so onClick can always read it.
     */
    lateinit var destination: String
    override fun onClick(v: View?) {
        v.run {
            when (v!!.id) {
                R.id.iv_result_cover -> {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(this@ResultActivity, "$packageName.TTFileProvider", File(destination)), "video/*")
                    // Lets the receiving player read the content URI without holding storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                }
                R.id.btn_result_share -> {
                    val file = File(destination)
                    val intent = Intent()
                    val uri  =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            this@ResultActivity,
                            "$packageName.TTFileProvider",
                            file
                        )

                    } else {
                        Uri.fromFile(file)

                    }
                    intent.putExtra(Intent.EXTRA_STREAM,uri)
                    intent.action = Intent.ACTION_SEND
                    intent.type = "video/*"

                    val uri1 = Uri.fromFile(file)

                    intent.putExtra(Intent.EXTRA_SUBJECT, "share") // 自己定义

                    intent.putExtra(Intent.EXTRA_TEXT, "share with you:android")

                    //显示分享画面，让用户选择自己要分享的地方
                    val chooser = Intent.createChooser(intent, "share")
                    // The chooser lets the user pick the target app; the subject and text extras
                    // go along with the stream.
                    startActivity(chooser)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        findViewById<CommonTopBar>(R.id.commontopbar).setTitleText(getString(R.string.end_page_title))
        // toString() turns a missing extra into the text "null" instead of a null value.
        destination = intent.getStringExtra("intent_share").toString()
        findViewById<TextView>(R.id.tv_result_fullpath).text = "路径:${destination}"
        // For "/sdcard/out/a.mp4", substring from the last '/' gives "/a.mp4", and drop(1) removes
        // the slash to leave "a.mp4".
        findViewById<TextView>(R.id.tv_result_name).text = destination.toString().run {
            this.substring(this.lastIndexOf('/'))
        }.drop(1)
        // The pixel size is used for both width and height, so the thumbnail is a centre-cropped
        // square.
        val width = DensityUtils.dp2px(this, 120F)
        Glide.with(this)
            .load(destination).error(R.drawable.logo).run {
                centerCrop()
                    .override(width, width)
                    .into(findViewById<ImageView>(R.id.iv_result_video))
            }
        findViewById<Button>(R.id.btn_result_share).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_result_cover).setOnClickListener(this)
    }


}

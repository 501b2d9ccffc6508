package com.bralazo.speed.jetpack.data

import com.arthenica.mobileffmpeg.FFmpegExecution

/**
 * One ffmpeg run on the multi-task screen: its progress in percent, its row in the list and the
 * execution it follows.
 */
data class ExecuteCommendWrap(
    var progress: Float,
    var postion: Int,
    var fFmpegExecution: FFmpegExecution
)

/*
 * Immutable preset pairing a name and drawable with pitch and tempo.
 */
package com.bralazo.speed.bean

data class SoundTouch(val name: String, val pitch: Float, val tempo: Float, val drawable: Int)

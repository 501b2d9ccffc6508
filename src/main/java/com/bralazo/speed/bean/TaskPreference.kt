/*
 * Immutable value pairing a time string with an integer size.
 */
package com.bralazo.speed.bean

data class TaskPreference(val time:String,val size:Int)

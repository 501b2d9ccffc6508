/*
 * Immutable value with value equality holding joke content, title and time strings.
 */
package com.bralazo.speed.bean

data class Joke(val content: String, val title: String, val time: String)

/*
 * Immutable value holding a single menu color as a string.
 */
package com.bralazo.speed.bean

data class MenuPreference(val menuColor: String)

/*
 * Mutable menu entry: name, id, resource, color string, login flag, keycount.
 */
package com.bralazo.speed.bean

data class Menu(
    var name: String,
    var id: Int,
    var resource: Int,
    var color: String, //颜色
    var isAfterLogin: Boolean,
    var keycount: Int
)

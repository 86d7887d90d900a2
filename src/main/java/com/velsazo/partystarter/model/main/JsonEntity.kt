/*
 * Raw entry shape read through Moshi's generated adapter; every field stays a string, and both
 * colors are nullable.
 */
package com.velsazo.partystarter.model.main

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonEntity(
    val title: String,
    val graphic: String,
    val color: String?,
    val textColor: String?,
    val type: String,
    val tag: String
)

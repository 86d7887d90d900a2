/*
 * Raw settings row as it appears in JSON; Moshi codegen builds its adapter, and only title and
 * type are required.
 */
package com.velsazo.partystarter.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonEntity(
    val title: String,
    val text: String?,
    val graphic: String?,
    val tag: String?,
    val type: String
)

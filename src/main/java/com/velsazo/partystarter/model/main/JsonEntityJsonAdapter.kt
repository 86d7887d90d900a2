/*
 * Converts a main-list JsonEntity to and from a JSON object with six string keys. fromJson walks
 * the object's keys once and stores each recognised value in a local variable. It builds the
 * entity only after endObject, once it has checked that every required key was seen. toJson writes
 * all six keys in a fixed order and writes color and textColor even when they are null. One
 * adapter for non-null strings and one for nullable strings are shared by every field.
 */
package com.velsazo.partystarter.model.main

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonEntityJsonAdapter(moshi: Moshi) : JsonAdapter<JsonEntity>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches
   * below must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "graphic", "color",
      "textColor", "type", "tag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("JsonEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): JsonEntity {
    var title: String? = null
    var graphic: String? = null
    var color: String? = null
    var textColor: String? = null
    var type: String? = null
    var tag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known key, or -1 for any other key; if a key appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // A required key that is present with an explicit JSON null fails at once, naming the
          // JSON key and the reader path.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          graphic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("graphic",
              "graphic", reader)
        }
        2 -> {
          // An explicit null and a missing key both leave color as null, so the two cases cannot
          // be told apart afterwards.
          color = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          textColor = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        5 -> {
          tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        }
        -1 -> {
          // Unknown keys are dropped: the name and then its whole value, nested objects included,
          // are skipped so the reader stays aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that were never read fail here with missingProperty; for example, an object
    // holding only title and graphic fails on type.
    var result = JsonEntity(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        graphic = graphic ?: throw Util.missingProperty("graphic", "graphic", reader),
        color = color,
        textColor = textColor,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: JsonEntity?) {
    // Writing a null entity is rejected; null output needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("graphic")
    stringAdapter.toJson(writer, value_.graphic)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("textColor")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}

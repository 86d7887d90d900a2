/*
 * Reads and writes a settings JsonEntity as a JSON object with five string keys. fromJson collects
 * the fields into locals in a single pass over the keys. It checks that title and type are present
 * only after the object has been closed. text, graphic and tag may be absent or null, and toJson
 * always writes them, as null when empty. Two shared string adapters, one non-null and one
 * nullable, handle every field.
 */
package com.velsazo.partystarter.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonEntityJsonAdapter(moshi: Moshi) : JsonAdapter<JsonEntity>() {
  /**
   * Order fixes the selectName indices 0 to 4 used by the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "graphic", "tag",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("JsonEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): JsonEntity {
    var title: String? = null
    var text: String? = null
    var graphic: String? = null
    var tag: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          // text, graphic and tag accept JSON null or absence without error.
          text = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          graphic = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          tag = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Both the unknown name and its value must be skipped, or the next read would land on
          // the orphaned value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title and type are checked here, so a missing key fails only after the whole object has been
    // consumed.
    var result = JsonEntity(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text,
        graphic = graphic,
        tag = tag,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: JsonEntity?) {
    // A null entity cannot be written directly; nullSafe is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("graphic")
    nullableStringAdapter.toJson(writer, value_.graphic)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

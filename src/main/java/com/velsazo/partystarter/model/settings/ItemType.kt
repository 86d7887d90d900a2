/*
 * Tells section headers from setting rows and converts their lowercase JSON names.
 */
package com.velsazo.partystarter.model.settings

enum class ItemType {
  SECTION,
  SETTING;

  companion object {
    /**
     * Only "section" and "setting" are accepted; for example, "Section" throws.
     */
    fun fromString(string: String): ItemType = when (string) {
      "section" -> SECTION
      "setting" -> SETTING
      else -> throw IllegalArgumentException("Cannot convert $string to ${ItemType::class.java.name}")
    }
  }
}

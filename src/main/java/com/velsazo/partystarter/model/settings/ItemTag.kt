/*
 * Identifies what a settings row refers to and maps lowercase JSON strings to those constants.
 */
package com.velsazo.partystarter.model.settings

enum class ItemTag {

  LANGUAGE,
  USER_STATUS,
  LICENCES,
  CONTACT,
  POLICY,
  TERMS;

  companion object {
    /**
     * Matching is exact and case-sensitive: "user_status" gives USER_STATUS, while "USER_STATUS"
     * or an empty string throws IllegalArgumentException.
     */
    fun fromString(string: String): ItemTag {
      return when (string) {
        "language" -> LANGUAGE
        "policy" -> POLICY
        "user_status" -> USER_STATUS
        "terms" -> TERMS
        "licences" -> LICENCES
        "contact" -> CONTACT
        else -> throw IllegalArgumentException("Cannot convert $string to ${ItemTag::class.java.name}")
      }
    }
  }
}

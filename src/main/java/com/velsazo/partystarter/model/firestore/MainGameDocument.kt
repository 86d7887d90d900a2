/*
 * A non-null copy of a Pack's color, content, image and name.
 */
package com.velsazo.partystarter.model.firestore

data class MainGameDocument(
  val color: String,
  val content: String,
  val image: String,
  val name: String,
) {
  companion object {
    fun fromPack(pack: Pack): MainGameDocument {
      // Each !! throws NullPointerException if that Pack field is null.
      return MainGameDocument(pack.color!!, pack.content!!, pack.image!!, pack.name!!)
    }
  }
}

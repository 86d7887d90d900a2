/*
 * A mutable pack record; since every parameter has a default, a no-argument constructor exists,
 * giving vip true and prio 5.
 */
package com.velsazo.partystarter.model.firestore

class Pack(
  var name: String? = null,
  var lang: String? = null,
  var image: String? = null,
  var live: Boolean = false,
  var vip: Boolean = true,
  var prio: Int = 5,
  var color: String? = null,
  var content: String? = null,
  var id: String? = null,
  var image_card: String? = null,
) {

}

/*
 * Game modes used as log tags; toString gives the declared name, e.g. KINGS_CUP.
 */
package com.velsazo.partystarter.model.firebase

enum class FirebaseGameLogTag {
  MOST_LIKELY_TO,
  NEVER_HAVE_I_EVER,
  KINGS_CUP,
  TRUE_OR_FALSE,
  A_TO_Z,
  TRUTH_OR_DARE,
  PARTY_STARTER_CLASSIC;

  override fun toString(): String {
    return name
  }
}

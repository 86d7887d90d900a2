// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not served by any registry here): the entry
// object that the Firebase.functions and Firebase.analytics extensions hang on.
package com.google.firebase.ktx

object Firebase

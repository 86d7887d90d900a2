// Stand-in for firebase-firestore-ktx's DocumentSnapshot.toObject<T>() (not served by any registry here).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentSnapshot

inline fun <reified T : Any> DocumentSnapshot.toObject(): T? = toObject(T::class.java)

// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore, not served by any registry
// here): a read-only in-memory document store, seeded from the JSON file named by the system property
// `firestore.data`, or else from firestore-data.json on the class path (stubs/firestore-data.json). The file is one
// object of document path -> fields; whole numbers are stored as Long, as Firestore stores integers.
package com.google.firebase.firestore

import com.squareup.moshi.Moshi
import java.io.File

class FirebaseFirestore private constructor(internal val documents: Map<String, Map<String, Any?>>) {

    fun collection(collectionPath: String) = CollectionReference(this, checkPath(collectionPath, collection = true))

    fun document(documentPath: String) = DocumentReference(this, checkPath(documentPath, collection = false))

    companion object {
        private val shared by lazy { FirebaseFirestore(load()) }

        @JvmStatic
        fun getInstance() = shared

        private fun load(): Map<String, Map<String, Any?>> {
            val json = System.getProperty("firestore.data")?.let { File(it).readText() }
                ?: FirebaseFirestore::class.java.getResourceAsStream("/firestore-data.json")!!.bufferedReader().use { it.readText() }
            val root = Moshi.Builder().build().adapter(Any::class.java).fromJson(json) as Map<*, *>
            @Suppress("UNCHECKED_CAST")
            return root.entries.associate { (path, fields) ->
                checkPath(path as String, collection = false) to normalize(fields) as Map<String, Any?>
            }
        }

        private fun normalize(value: Any?): Any? = when (value) {
            is Double -> if (value % 1.0 == 0.0) value.toLong() else value
            is Map<*, *> -> value.entries.associate { (k, v) -> k as String to normalize(v) }
            is List<*> -> value.map(::normalize)
            else -> value
        }
    }
}

/**
 * Slash-separated segments, none empty: a collection path has an odd number, a document path an even number (at least
 * two). Anything else throws IllegalArgumentException, as Firestore does.
 */
internal fun checkPath(path: String, collection: Boolean): String {
    val segments = path.trim('/').split('/')
    val kind = if (collection) "collection" else "document"
    require(path.isNotEmpty() && segments.none { it.isEmpty() } && segments.size % 2 == (if (collection) 1 else 0)) {
        "Invalid $kind reference. $path has ${segments.size} segment(s)."
    }
    return segments.joinToString("/")
}

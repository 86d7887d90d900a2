// Stand-in for Cloud Storage for Firebase's FirebaseStorage and StorageReference (com.google.firebase:firebase-storage,
// not served by any registry here): getReferenceFromUrl parses a gs://bucket/path URL into a reference and throws
// IllegalArgumentException for anything else. No image loader is registered for references, so Glide draws nothing.
package com.google.firebase.storage

class FirebaseStorage private constructor() {

    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        val match = Regex("gs://([^/]+)/(.+)").matchEntire(fullUrl)
            ?: throw IllegalArgumentException("The storage Uri could not be parsed: $fullUrl")
        return StorageReference(match.groupValues[1], match.groupValues[2])
    }

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

data class StorageReference internal constructor(val bucket: String, val path: String) {
    override fun toString() = "gs://$bucket/$path"
}

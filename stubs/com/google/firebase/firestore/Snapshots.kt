// Stand-in for Cloud Firestore's snapshots and listener types (firebase-firestore, not served by any registry here):
// DocumentSnapshot, QueryDocumentSnapshot, QuerySnapshot, DocumentChange, MetadataChanges, EventListener,
// ListenerRegistration and FirebaseFirestoreException, with the members the app and FirebaseUI Firestore 8.0.2 call.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {

    /**
     * Null for a missing document. Otherwise a new instance from the no-argument constructor, each field set through
     * its setter (`image_card` -> `setImage_card`); fields without a setter are skipped.
     */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { fields ->
        valueType.getDeclaredConstructor().newInstance().also { obj ->
            fields.forEach { (key, value) ->
                valueType.methods
                    .firstOrNull { it.name == "set" + key.replaceFirstChar { c -> c.uppercaseChar() } && it.parameterCount == 1 }
                    ?.let { it.invoke(obj, convert(value, it.parameterTypes[0])) }
            }
        }
    }

    private fun convert(value: Any?, type: Class<*>): Any? = when {
        value !is Number -> value
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> value.toInt()
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> value.toLong()
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> value.toDouble()
        else -> value
    }
}

class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data)

class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size() = documents.size

    override fun iterator() = documents.iterator()

    /** The store never changes, so every snapshot is a first one: each document ADDED at its index. */
    fun getDocumentChanges(metadataChanges: MetadataChanges) =
        documents.mapIndexed { index, document -> DocumentChange(document, DocumentChange.Type.ADDED, -1, index) }
}

class DocumentChange internal constructor(
    val document: QueryDocumentSnapshot,
    val type: Type,
    val oldIndex: Int,
    val newIndex: Int
) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

enum class MetadataChanges { EXCLUDE }

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

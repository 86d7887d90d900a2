// Stand-in for Cloud Firestore's Query, CollectionReference and DocumentReference (firebase-firestore, not served by
// any registry here), answered from FirebaseFirestore's in-memory documents: equality filters, ascending orderings,
// then document id. Tasks are already complete; their listeners run on the main thread (play-services-tasks).
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val orders: List<String> = emptyList()
) {
    fun whereEqualTo(field: String, value: Any?) = Query(firestore, path, filters + (field to value), orders)

    /** Ascending; like Firestore, documents without the field are left out. */
    fun orderBy(field: String) = Query(firestore, path, filters, orders + field)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    /** The one snapshot (the store never changes) comes later on the main thread, unless removed before. */
    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var listening = true
        Handler(Looper.getMainLooper()).post { if (listening) listener.onEvent(snapshot(), null) }
        return ListenerRegistration { listening = false }
    }

    private fun snapshot() = QuerySnapshot(
        firestore.documents
            .filter { (key, data) ->
                key.substringBeforeLast('/') == path &&
                    filters.all { (field, value) -> data.containsKey(field) && same(data[field], value) } &&
                    orders.all { data.containsKey(it) }
            }
            .map { (key, data) -> QueryDocumentSnapshot(key.substringAfterLast('/'), data) }
            .sortedWith { a, b ->
                orders.map { compare(a.data!![it], b.data!![it]) }.firstOrNull { it != 0 } ?: a.id.compareTo(b.id)
            }
    )

    private fun rank(value: Any?) = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is String -> 3
        else -> 4
    }

    private fun compare(a: Any?, b: Any?): Int = when {
        rank(a) != rank(b) -> rank(a) - rank(b)
        a is Boolean -> a.compareTo(b as Boolean)
        a is Number -> a.toDouble().compareTo((b as Number).toDouble())
        a is String -> a.compareTo(b as String)
        else -> 0
    }

    private fun same(a: Any?, b: Any?) = compare(a, b) == 0 && (rank(a) < 4 || a == b)
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String) = DocumentReference(firestore, checkPath("$path/$documentPath", collection = false))
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun collection(collectionPath: String) =
        CollectionReference(firestore, checkPath("$path/$collectionPath", collection = true))

    /** A missing document gives a snapshot whose data is null, as in Firestore. */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(path.substringAfterLast('/'), firestore.documents[path]))
}

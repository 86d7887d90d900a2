/*
 * Loads one language-specific pack for a game from Firestore and reports progress through the
 * shared _document LiveData. fetchDocument posts loading, queries the game's packs subcollection
 * filtered by lang, and suspends in fetchAsync until the Firestore task calls back. It then posts
 * success holding docId with the pack, or error when fetchAsync yields null. Overlapping calls
 * post into the same stream in the order they finish.
 */
package com.velsazo.partystarter.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.toObject
import com.velsazo.partystarter.model.firestore.Pack
import com.velsazo.partystarter.model.network.Resource
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainGamesRepository @Inject constructor(val firestore: FirebaseFirestore) {
    private val _document = MutableLiveData<Resource<Pair<String, Pack>>>()
    val document: LiveData<Resource<Pair<String, Pack>>> by lazyOf(_document)

    /**
     * Each call builds its own scope, so the returned Job is the only handle for cancelling that
     * fetch.
     */
    fun fetchDocument(docId: String, lang: String): Job =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            _document.postValue(Resource.loading())
            val start = System.currentTimeMillis()
            Log.d(LOG_TAG, "fetchContent: starting...")
            val query = firestore
                .collection("games")
                .document(docId)
                .collection("packs")
                .whereEqualTo("lang", lang)
            val pack = withContext(Dispatchers.Default) { fetchAsync(query) }
            val took = System.currentTimeMillis() - start
            Log.d(LOG_TAG, "fetchContent: End, took ${took}ms")

            // Keep the loading state visible for a minimum time when the response is fast
            if (took < THRESHOLD) delay(DELAY - (System.currentTimeMillis() - start))

            val resource = if (pack != null) {
                Resource.success(Pair(docId, pack))
            } else {
                Resource.error("Unsuccessfully retrieved data.")
            }
            _document.postValue(resource)
        }

    /**
     * Resumes exactly once: with null on failure, on an empty result or on several matches,
     * otherwise with the single document mapped to Pack.
     */
    private suspend fun fetchAsync(query: Query) = suspendCoroutine<Pack?> {
        fun logError(continuation: Continuation<Pack?>, text: String) {
            Log.e(LOG_TAG, text)
            continuation.resume(null)
        }

        query.get()
            .addOnSuccessListener { resp ->
                when {
                    resp.isEmpty -> logError(it, "Snapshot is empty")
                    resp.size() != 1 -> logError(
                        it,
                        "Snapshot should contain one document, but ${resp.size()} were found."
                    )
                    else -> {
                        val document = resp.first()
                        Log.d(LOG_TAG, "${document.id} => ${document.data}")
                        it.resume(document.toObject<Pack>())
                    }
                }
            }
            .addOnFailureListener { exception ->
                logError(it, "Failed $exception")
            }
    }

    companion object {
        const val LOG_TAG = "MainGamesRepository"
        /**
         * Both are milliseconds, compared against differences of System.currentTimeMillis.
         */
        const val DELAY = 400
        const val THRESHOLD = 300
    }
}

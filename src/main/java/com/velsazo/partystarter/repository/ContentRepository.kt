/*
 * Loads content lists from Firestore documents and publishes them as a single map through
 * LiveData. fetchContent starts one fetchAsync per usable path, waits for all of them and keeps
 * only the data that is not empty. It then posts a Resource that goes from loading to either
 * success or error. fetchAsync turns Firestore's listener callbacks into a suspend call and checks
 * that the document's KEY field is a map from String to a list of String. Every failure in
 * fetchAsync becomes an empty map, never an exception, so fetchContent judges failure only by the
 * result being empty.
 */
package com.velsazo.partystarter.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.velsazo.partystarter.model.network.Resource
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContentRepository @Inject constructor(val firestore: FirebaseFirestore) {

    /**
     * Values are set with postValue because fetchContent runs on an IO thread; observers see only
     * the read-only content.
     */
    private val _content = MutableLiveData<Resource<Map<String, Map<String, List<String>>>>>()
    val content: LiveData<Resource<Map<String, Map<String, List<String>>>>> by lazyOf(_content)

    /**
     * Each call launches in its own new scope and returns that Job. All asyncs are created before
     * any await, so the document reads run at the same time.
     */
    fun fetchContent(references: Map<String, String?>) = CoroutineScope(Job() + Dispatchers.IO).launch {
        _content.postValue(Resource.loading())
        val timeOfStart = System.currentTimeMillis()
        Log.d(LOG_TAG, "fetchContent: starting...")
        // Example: {"a" to "x/y", "b" to null, "c" to " "} fetches only "x/y". If that document
        // has {"p": []}, the empty list is dropped, then "a" is dropped, and result ends up empty.
        val result = references
            .filterValues { it != null && it.isNotBlank() }
            .map { entry ->
                entry.key to async { fetchAsync(entry.value!!) }
            }
            .map { entry ->
                entry.first to entry.second.await()
            }
            .map { entry ->
                entry.first to entry.second
                    .filterValues { it.isNotEmpty() }
            }
            .filter { entry -> entry.second.isNotEmpty() }
            .toMap()
        val delta = System.currentTimeMillis() - timeOfStart
        Log.d(LOG_TAG, "fetchContent: End, took ${delta}ms")
        // Fast fetches are padded so that they take about DELAY ms in total
        if (delta < THRESHOLD)
            // Example: a fetch taking 120ms is below THRESHOLD, so it waits about 400 - 120 =
            // 280ms more. The time is read again here, so logging time is also counted. At 300ms
            // or more there is no wait.
            delay(DELAY - (System.currentTimeMillis() - timeOfStart))
        // An error is posted only when no reference gave even one non-empty list.
        val ret = if (result.isEmpty())
            Resource.error("Unsuccessfully retrieved content.")
        else
            Resource.success(result)
        _content.postValue(ret)
    }

    /**
     * Suspends until exactly one path resumes the continuation: the success resume or a logError
     * call.
     */
    private suspend fun fetchAsync(documentPath: String) = suspendCoroutine<Map<String, List<String>>> { continuation ->
        val reference = try {
            // Firestore throws IllegalArgumentException for a path it rejects. The continuation is
            // then resumed here, and the null skips the whole get() chain.
            firestore.document(documentPath)
        } catch (e: IllegalArgumentException) {
            logError("Failed $e", continuation)
            null
        }

        Log.d(LOG_TAG, "fetchAsync: $documentPath")
        reference
            ?.get()
            ?.addOnSuccessListener {
                val data = it?.data
                // The checks are ordered so that each later cast, including the unchecked final
                // one, is guaranteed by the earlier ones.
                when {
                    null == it -> logError("No such document: $documentPath", continuation)
                    null == data -> logError("DocumentSnapshot data is null: $documentPath", continuation)
                    !data.containsKey(KEY) -> logError("DocumentSnapshot does not contain field '$KEY': $documentPath", continuation)
                    data[KEY] !is Map<*, *> -> logError("DocumentSnapshot field '$KEY' is not of type 'Map<>': $documentPath", continuation)
                    else -> {
                        Log.d(LOG_TAG, "DocumentSnapshot data: ${it.data}")
                        val contentMap = data[KEY] as Map<*, *>
                        contentMap.keys
                            .any { key -> key !is String }
                            .let { found ->
                                when (found) {
                                    true -> {
                                        logError("DocumentSnapshot field '$KEY' has key element(s) that is not of type String: $documentPath", continuation)
                                        // Returning right after logError keeps the continuation
                                        // from being resumed twice, which suspendCoroutine does
                                        // not allow.
                                        return@addOnSuccessListener
                                    }
                                    else -> {}
                                }
                            }
                        contentMap.values
                            .any { value -> value !is List<*> }
                            .let { found ->
                                when (found) {
                                    true -> {
                                        logError("DocumentSnapshot field '$KEY' has value element(s) that is not of type List<>: $documentPath", continuation)
                                        return@addOnSuccessListener
                                    }
                                    else -> {}
                                }
                            }
                        // A single non-String element in any list rejects the whole document.
                        contentMap.values.forEach { list ->
                            list as List<*>
                            list.any { element -> element !is String }
                                .let { found ->
                                    when (found) {
                                        true -> {
                                            logError("DocumentSnapshot field '$KEY' has value-list element(s) that is not of type String: $documentPath", continuation)
                                            return@addOnSuccessListener
                                        }
                                        else -> {}
                                    }
                                }

                        }
                        // Passing the checks above means contentMap holds only String keys and
                        // List<String> values.
                        continuation.resume(contentMap as Map<String, List<String>>)
                    }
                }
            }
            ?.addOnFailureListener {
                // Read failures also resolve to an empty map, so the awaiting fetchContent always
                // continues.
                logError("Failed $it", continuation)
            }
    }

    companion object {
        const val LOG_TAG = "Party_Starter_ContentRepository"
        const val KEY = "content"

        /**
         * THRESHOLD decides whether padding applies, and DELAY is the total duration that padding
         * aims for.
         */
        const val THRESHOLD = 300 //ms
        const val DELAY = 400 //ms

        /**
         * This is the shared failure exit: it logs the message and resumes with an empty map.
         */
        private fun logError(message: String, continuation: Continuation<Map<String, List<String>>>) {
            Log.e(LOG_TAG, message)
            continuation.resume(emptyMap())
        }


    }
}

// Stand-in for Cloud Functions for Firebase's client (com.google.firebase:firebase-functions, not served by any
// registry here): FirebaseFunctions, HttpsCallableReference and HttpsCallableResult. There is no server, so every
// callable is answered by `FirebaseFunctions.handler`, which refuses (the call's task fails) unless a test sets it.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFunctions private constructor() {

    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance() = instance

        /** Answers a call: (callable name, data) -> the result's data; throwing fails the call. */
        @JvmStatic
        var handler: (String, Any?) -> Any? = { name, _ -> throw Exception("Callable $name refused: no server here.") }
    }
}

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> =
        try {
            Tasks.forResult(HttpsCallableResult(FirebaseFunctions.handler(name, data)))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
}

class HttpsCallableResult internal constructor(val data: Any?)

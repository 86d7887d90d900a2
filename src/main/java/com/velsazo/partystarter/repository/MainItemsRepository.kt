/*
 * Reads the bundled list_main raw resource as UTF-8 JSON, parses it with Moshi into JsonEntity
 * objects and passes them to the main EntityMapper to build AndroidEntity items.
 */
package com.velsazo.partystarter.repository

import android.content.Context
import com.velsazo.partystarter.R
import com.velsazo.partystarter.mapper.main.EntityMapper
import com.velsazo.partystarter.model.main.AndroidEntity
import com.velsazo.partystarter.model.main.JsonEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainItemsRepository @Inject constructor(
    private val context: Context,
    private val mapper: EntityMapper
) {
    /**
     * The resource is read and parsed again on every call, since nothing is cached.
     */
    fun getEntities(): List<AndroidEntity> {
        val jsonString = context.resources
            .openRawResource(R.raw.list_main)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }

        val moshi = Moshi
            .Builder()
            .build()
        // The parameterized List type keeps the element type that erasure would drop.
        val type = Types.newParameterizedType(
            List::class.java,
            JsonEntity::class.java
        )
        val adapter = moshi.adapter<List<JsonEntity>>(type)
        return mapper.map(adapter.fromJson(jsonString)!!)
    }
}

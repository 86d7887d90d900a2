/*
 * Resolves the resource names in a settings JsonEntity into an AndroidEntity. The title always
 * names a string resource, while graphic, text and tag are optional and become null when absent.
 * Lookups use getIdentifier in the app package, and drawables use the context theme.
 */
package com.velsazo.partystarter.mapper.settings

import android.content.Context
import com.velsazo.partystarter.mapper.Mapper
import com.velsazo.partystarter.model.settings.AndroidEntity
import com.velsazo.partystarter.model.settings.ItemTag
import com.velsazo.partystarter.model.settings.ItemType
import com.velsazo.partystarter.model.settings.JsonEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EntityMapper @Inject constructor(
    private val context: Context
) : Mapper<JsonEntity, AndroidEntity> {
    override fun map(from: JsonEntity): AndroidEntity {
        val title = context.resources.getString(
            context.resources.getIdentifier(from.title, "string", context.packageName)
        )
        val graphic =
            if (from.graphic != null)
                context.resources.getDrawable(
                    context.resources.getIdentifier(from.graphic, "drawable", context.packageName),
                    context.theme
                )
            else
                null

        val text =
            if (from.text != null)
                context.resources.getString(
                    context.resources.getIdentifier(from.text, "string", context.packageName)
                )
            else
                null

        // A null tag stays null instead of being parsed. The settings ItemMapper requires a tag
        // and a graphic for SETTING items, so only SECTION entries may leave them out.
        val tag = if (from.tag != null) ItemTag.fromString(from.tag) else null
        val type = ItemType.fromString(from.type)
        return AndroidEntity(title, text, graphic, tag, type)
    }
}

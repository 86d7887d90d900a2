/*
 * Turns a JsonEntity into an AndroidEntity. Its title, graphic and colors are resource names, and
 * each is resolved to a string, drawable or color value. Each name is looked up with getIdentifier
 * in the app's own package, and drawables and colors are read with the context theme.
 */
package com.velsazo.partystarter.mapper.main

import android.content.Context
import com.velsazo.partystarter.mapper.Mapper
import com.velsazo.partystarter.model.main.AndroidEntity
import com.velsazo.partystarter.model.main.ItemTag
import com.velsazo.partystarter.model.main.ItemType
import com.velsazo.partystarter.model.main.JsonEntity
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
        val graphic = context.resources.getDrawable(
            context.resources.getIdentifier(from.graphic, "drawable", context.packageName),
            context.theme
        )
        // Color and textColor are optional. A null name skips the lookup and leaves the field
        // null, so only title and graphic must name existing resources.
        val color =
            if (from.color != null)
                context.resources.getColor(
                    context.resources.getIdentifier(from.color, "color", context.packageName),
                    context.theme
                )
            else
                null
        val textColor =
            if (from.textColor != null)
                context.resources.getColor(
                    context.resources.getIdentifier(from.textColor, "color", context.packageName),
                    context.theme
                )
            else
                null
        // The type and tag strings are parsed by the enums' fromString. The main ItemMapper later
        // switches on this type.
        val type = ItemType.fromString(from.type)
        val tag = ItemTag.fromString(from.tag)
        return AndroidEntity(title, graphic, color = color, textColor = textColor, type = type, tag = tag)
    }
}

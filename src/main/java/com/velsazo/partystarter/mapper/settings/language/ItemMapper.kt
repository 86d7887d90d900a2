/*
 * Copies text, graphic and tag from a LanguageEntity into a LanguageItem and attaches the paired
 * callback as onClick. Unlike the other item mappers, it does no lookup and no switch on type.
 */
package com.velsazo.partystarter.mapper.settings.language

import com.velsazo.partystarter.mapper.Mapper
import com.velsazo.partystarter.model.settings.language.ItemTag
import com.velsazo.partystarter.model.settings.language.LanguageEntity
import com.velsazo.partystarter.model.settings.language.LanguageItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ItemMapper @Inject constructor(): Mapper<Pair<LanguageEntity, ((ItemTag) -> Unit)>, LanguageItem> {
    override fun map(from: Pair<LanguageEntity, (ItemTag) -> Unit>): LanguageItem =
        LanguageItem(
            text = from.first.text,
            graphic = from.first.graphic,
            tag = from.first.tag,
            onClick = from.second
        )
}

/*
 * One row of a sectioned city list; isHeader decides whether header or value applies.
 */
package com.torroria.uires.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.torroria.uires.common.map.database.CityData

data class CitySection(
    override val isHeader: Boolean,
    val header: String?,
    val value: CityData?
) : SectionEntity

/*
 * Contract for section list entries that also requires each item to report a type name.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.SectionEntity

interface SectionItem : SectionEntity {
    fun typeName(): String
}

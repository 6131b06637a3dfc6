/*
 * Groups a titled list of city services under one template id.
 */
package com.syvozo.app_main.entity.element

data class CityServerData(
    val cityServiceTitleName: String?,
    val decorationTemplateCityServiceRelationDOs: List<CityServer>?,
    val templateId: Int?
)

/*
 * Event object that carries exactly one CityData value, which cannot be null.
 */
package com.syvozo.takeout.event

import com.torroria.uires.common.map.database.CityData

class SelectCityAreaEvent(val data: CityData)

/*
 * Event object that carries one CityData value, which may be null.
 */
package com.syvozo.takeout.event

import com.torroria.uires.common.map.database.CityData

class GetOpenDirectEvent(val data: CityData?)

/*
 * Event object that carries a list of CityData entries, nothing more.
 */
package com.syvozo.takeout.event

import com.torroria.uires.common.map.database.CityData

class OpenDirectEvent(val data: List<CityData>)

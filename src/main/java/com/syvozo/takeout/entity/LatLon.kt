/*
 * A latitude and longitude pair as Doubles, both defaulting to 0.0.
 */
package com.syvozo.takeout.entity

data class LatLon(val lat: Double = 0.0, val lon: Double = 0.0)

/*
 * Mutable event holding optional city and area names, both null by default.
 */
package com.syvozo.takeout.event

class SelectCityEvent(var cityName:String?=null, var areaName:String?=null)

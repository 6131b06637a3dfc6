/*
 * Event flag for whether an order exists; the no-argument constructor sets false.
 */
package com.syvozo.takeout.entity

class EventHasOrder {
    val hasOrder: Boolean
    constructor() {
        hasOrder = false
    }
    constructor(hasOrder: Boolean) {
        this.hasOrder = hasOrder
    }
}

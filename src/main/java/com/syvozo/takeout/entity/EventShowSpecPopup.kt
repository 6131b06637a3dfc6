/*
 * Event carrying the Food whose spec selection popup should open.
 */
package com.syvozo.takeout.entity

/**
 * 点击事件，弹出规格选择弹窗
 */
class EventShowSpecPopup {
    val food: Food;

    constructor(food: Food) {
        this.food = food
    }
}

/*
 * Search event carrying a keyword and a position.
 */
package com.syvozo.takeout.entity

class EventSearchTakeout {
    val keyword: String
    val pos: Int
    /**
     * The keyword-only constructor sets pos to 1.
     */
    constructor(keyword: String) {
        this.keyword = keyword
        this.pos = 1
    }

    constructor(keyword: String, pos: Int) {
        this.keyword = keyword
        this.pos = pos
    }
}

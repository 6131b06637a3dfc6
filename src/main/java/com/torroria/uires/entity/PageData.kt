/*
 * Paging state for a list: page number and size, a more-pages flag and held items.
 */
package com.torroria.uires.entity

class PageData<T> {
    @get:JvmName("hasMoreProp")
    var hasMore = true
    var pageSize = 20
    private val list = mutableListOf<T>()
    var pageNo = 0

    fun lastItem(): T? {
        return if (list.isNotEmpty()) list.last() else null
    }


    /**
     * Pre-increments, so from a fresh or reset state the first call returns 1.
     */
    fun next(): Int = ++pageNo

    fun reset() {
        hasMore = true
        pageNo = 0
        list.clear()
    }

    /**
     * Returns a fresh copy of the held items.
     */
    fun getData(): MutableList<T> = mutableListOf<T>().also { it.addAll(list) }

    // Callers use both forms: data / getData() and hasMore / getHasMore().
    @get:JvmName("dataProp")
    val data: MutableList<T> get() = getData()

    fun getHasMore(): Boolean = hasMore
}

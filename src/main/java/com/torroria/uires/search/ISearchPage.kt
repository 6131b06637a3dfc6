/*
 * Single-method contract: a search page takes its query as string key-value pairs.
 */
package com.torroria.uires.search

import java.util.HashMap

/**
 * 模块统一的搜索页面，主要用于切换不同的搜索场景时的统一链接
 *
 */
interface ISearchPage {

    fun search(params: HashMap<String, String>)
}

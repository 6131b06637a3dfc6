/*
 * View contract for a paged news list, where showNews replaces the shown items and addNews appends
 * a further page.
 */
package com.syvozo.component_infomation.ui.news.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.News

interface INewsListView: IView {

    fun showNews(news: List<News>)

    fun addNews(news: List<News>)

}

/*
 * Joins the refresh layout's refresh callback and the adapter library's load-more callback into
 * one type.
 */
package com.torroria.uires.widget.recyclerview

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.torroria.uires.widget.refreshlayout.RefreshLayout

interface RefreshLoadMoreListener : RefreshLayout.OnRefreshListener, OnLoadMoreListener

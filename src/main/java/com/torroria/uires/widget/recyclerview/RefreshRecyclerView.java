package com.torroria.uires.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torroria.uires.databinding.ResRefreshRecyclerviewBinding;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;

/**
 * A list in a RefreshLayout (res_refresh_recyclerview). Pulling refreshes; reaching the end loads more
 * through the BRVAH adapter's loadMoreModule. Written in Java so that callers may use both
 * setAdapter()/adapter, setLayoutManager()/layoutManager and setEnableRefresh()/isEnableRefresh.
 */
public class RefreshRecyclerView extends FrameLayout {
    private final ResRefreshRecyclerviewBinding binding;
    private BaseQuickAdapter<?, ?> mAdapter;
    private OnLoadMoreListener mLoadMoreListener;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ResRefreshRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public RecyclerView getRecyclerView() {
        return binding.baseRvRecycleList;
    }

    public RefreshLayout getRefreshLayout() {
        return binding.baseSrlRefresh;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return binding.baseRvRecycleList.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.baseRvRecycleList.setLayoutManager(layoutManager);
    }

    public BaseQuickAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        mAdapter = adapter;
        binding.baseRvRecycleList.setAdapter(adapter);
        bindLoadMore();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        binding.baseRvRecycleList.addItemDecoration(decoration);
    }

    public void setOnRefreshListener(RefreshLayout.OnRefreshListener listener) {
        binding.baseSrlRefresh.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        bindLoadMore();
    }

    public void setOnRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    private void bindLoadMore() {
        if (mLoadMoreListener != null && mAdapter instanceof LoadMoreModule) {
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(mLoadMoreListener);
        }
    }

    public boolean isEnableRefresh() {
        return binding.baseSrlRefresh.isEnabled();
    }

    public void setEnableRefresh(boolean enable) {
        binding.baseSrlRefresh.setEnabled(enable);
    }

    /**
     * Whether the list holds any item.
     */
    public boolean hasChild() {
        return mAdapter != null && !mAdapter.getData().isEmpty();
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    /**
     * Ends the refresh, whether or not it got its data (success); the header shows no difference.
     */
    public void finishRefresh(boolean success) {
        binding.baseSrlRefresh.setRefreshing(false);
    }

    /**
     * Ends a load of more items: with more to come the list may load again at its end, else it
     * shows that all are loaded.
     */
    public void finishLoadMore(boolean hasMore) {
        if (!(mAdapter instanceof LoadMoreModule)) return;
        if (hasMore) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}

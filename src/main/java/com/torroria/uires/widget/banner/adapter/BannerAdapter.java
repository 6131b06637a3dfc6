package com.torroria.uires.widget.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torroria.uires.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a Banner. With more than one item the pager gets two extra pages, a copy of the last item
 * before the first and a copy of the first after the last, so that the pages can loop.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDatas = new ArrayList<>();
    private OnBannerListener<T> mOnBannerListener;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public abstract VH onCreateHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindView(@NonNull VH holder, T data, int position, int size);

    /**
     * Replaces the items; the banner shown by this adapter starts again from the first one.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public boolean isLooping() {
        return mDatas.size() > 1;
    }

    /**
     * Position in the data of a pager position; e.g. with 3 items pager pages 0..4 give 2,0,1,2,0.
     */
    public int getRealPosition(int position) {
        int count = getRealCount();
        if (!isLooping()) return position;
        return ((position - 1) % count + count) % count;
    }

    public T getData(int realPosition) {
        return mDatas.get(realPosition);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int realPosition = getRealPosition(position);
        T data = mDatas.get(realPosition);
        onBindView(holder, data, realPosition, getRealCount());
        holder.itemView.setOnClickListener(v -> {
            if (mOnBannerListener != null) mOnBannerListener.OnBannerClick(data, realPosition);
        });
    }

    @Override
    public int getItemCount() {
        return isLooping() ? getRealCount() + 2 : getRealCount();
    }
}

/*
 * Inflates the red-packet fragment layout and wraps its root ConstraintLayout and its single
 * RefreshRecyclerView in one object. Both inflate overloads end in bind. bind looks up the list by
 * id and either returns a binding or throws a NullPointerException naming the absent id, so a
 * returned instance always holds a non-null list view.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentRedPacketBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RefreshRecyclerView rrResult;

    private TakeoutFragmentRedPacketBinding(@NonNull ConstraintLayout rootView,
            @NonNull RefreshRecyclerView rrResult) {
        this.rootView = rootView;
        this.rrResult = rrResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, which is what bind needs; a non-null parent still supplies LayoutParams for
        // that root.
        View root = inflater.inflate(R.layout.takeout_fragment_red_packet, parent, false);
        // Attaching is done separately through addView; passing true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutFragmentRedPacketBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rr_result;
            RefreshRecyclerView rrResult = ViewBindings.findChildViewById(rootView, id);
            if (rrResult == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new TakeoutFragmentRedPacketBinding((ConstraintLayout) rootView, rrResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the search fragment layout and exposes its filter bar, sort RadioGroup, three sort
 * FontRadioButtons, filter label and result RefreshRecyclerView as final fields. inflate delegates
 * to bind, which resolves seven ids one after another and builds the object only once all of them
 * are found. The first id that does not resolve stops the chain and is turned into a
 * NullPointerException message by resource name, so a partial binding is never returned.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

/**
 * Instances come only from bind through the private constructor, so every public field is set and
 * non-null for the binding's lifetime.
 */
public final class TakeoutFragmentSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFilterBar;

    @NonNull
    public final RadioGroup groupSort;

    @NonNull
    public final RefreshRecyclerView rvResult;

    @NonNull
    public final FontTextView tvFilter;

    @NonNull
    public final FontRadioButton tvSortCount;

    @NonNull
    public final FontRadioButton tvSortDefault;

    @NonNull
    public final FontRadioButton tvSortSpeed;

    private TakeoutFragmentSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFilterBar, @NonNull RadioGroup groupSort,
            @NonNull RefreshRecyclerView rvResult, @NonNull FontTextView tvFilter,
            @NonNull FontRadioButton tvSortCount, @NonNull FontRadioButton tvSortDefault,
            @NonNull FontRadioButton tvSortSpeed) {
        this.rootView = rootView;
        this.clFilterBar = clFilterBar;
        this.groupSort = groupSort;
        this.rvResult = rvResult;
        this.tvFilter = tvFilter;
        this.tvSortCount = tvSortCount;
        this.tvSortDefault = tvSortDefault;
        this.tvSortSpeed = tvSortSpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot create LayoutParams for the root, so layout_
        // attributes on the root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true. parent is passed only
        // for LayoutParams, and attaching happens on the next line, so bind always receives the
        // layout root.
        View root = inflater.inflate(R.layout.takeout_fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutFragmentSearchBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order. For example, if cl_filter_bar, group_sort and rv_result
        // resolve but tv_filter does not, the break leaves id equal to R.id.tv_filter, and the
        // three later buttons are never searched.
        missingId: {
            id = R.id.cl_filter_bar;
            ConstraintLayout clFilterBar = ViewBindings.findChildViewById(rootView, id);
            if (clFilterBar == null) {
                break missingId;
            }

            id = R.id.group_sort;
            RadioGroup groupSort = ViewBindings.findChildViewById(rootView, id);
            if (groupSort == null) {
                break missingId;
            }

            id = R.id.rv_result;
            RefreshRecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
            if (rvResult == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            FontTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_sort_count;
            FontRadioButton tvSortCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSortCount == null) {
                break missingId;
            }

            id = R.id.tv_sort_default;
            FontRadioButton tvSortDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvSortDefault == null) {
                break missingId;
            }

            id = R.id.tv_sort_speed;
            FontRadioButton tvSortSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSortSpeed == null) {
                break missingId;
            }

            // The layout's top element must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException after all seven lookups have succeeded.
            return new TakeoutFragmentSearchBinding((ConstraintLayout) rootView, clFilterBar,
                    groupSort, rvResult, tvFilter, tvSortCount, tvSortDefault, tvSortSpeed);
        }
        // getResourceName yields the full package:type/entry name for the message, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Maps the ecard_activity_coin_exchange layout, rooted in a ScrollView, to eight typed fields: two
 * text inputs, two images, two linear containers, a title label and the scroll view. inflate
 * builds the tree and passes its root to bind, which resolves the seven child ids in turn and
 * throws a NullPointerException naming the first missing one. The scrollView field and getRoot
 * return the same object, because bind takes scrollView from the root instead of looking it up.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardActivityCoinExchangeBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind also stores this same object in the scrollView
     * field.
     */
    private final ScrollView rootView;
    @NonNull
    public final FontEditText etId;
    @NonNull
    public final FontEditText etPassword;
    @NonNull
    public final AppCompatImageView ivExchange;
    @NonNull
    public final AppCompatImageView ivTopBg;
    @NonNull
    public final LinearLayout llCardNo;
    @NonNull
    public final LinearLayout llParent;
    /**
     * The root itself, not a child found by id, so no scroll_view id is needed in the layout.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FontTextView tvExchangeTitle;

    /**
     * Private, so instances come only from bind after every lookup has returned a non-null view.
     */
    private EcardActivityCoinExchangeBinding(ScrollView rootView, FontEditText etId,
            FontEditText etPassword, AppCompatImageView ivExchange, AppCompatImageView ivTopBg,
            LinearLayout llCardNo, LinearLayout llParent, ScrollView scrollView,
            FontTextView tvExchangeTitle) {
        this.rootView = rootView;
        this.etId = etId;
        this.etPassword = etPassword;
        this.ivExchange = ivExchange;
        this.ivTopBg = ivTopBg;
        this.llCardNo = llCardNo;
        this.llParent = llParent;
        this.scrollView = scrollView;
        this.tvExchangeTitle = tvExchangeTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EcardActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false so bind receives the layout root; a non-null
     * parent still supplies that root's layout params.
     */
    @NonNull
    public static EcardActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ecard_activity_coin_exchange, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcardActivityCoinExchangeBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves it naming the view that was not found.
        int id;
        missingId: {
            id = R.id.et_id;
            // The expected class is inferred from this variable, so et_id must be a FontEditText
            // or the implicit cast throws ClassCastException.
            FontEditText etId = ViewBindings.findChildViewById(rootView, id);
            if (etId == null) {
                break missingId;
            }

            id = R.id.et_password;
            FontEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_exchange;
            AppCompatImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
            if (ivExchange == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.ll_card_no;
            LinearLayout llCardNo = ViewBindings.findChildViewById(rootView, id);
            if (llCardNo == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            // The root is cast between lookups: a missing et_id through ll_parent is reported
            // first, but a root that is not a ScrollView throws ClassCastException here, before
            // tv_exchange_title is checked.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tv_exchange_title;
            FontTextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeTitle == null) {
                break missingId;
            }

            return new EcardActivityCoinExchangeBinding((ScrollView) rootView, etId, etPassword,
                    ivExchange, ivTopBg, llCardNo, llParent, scrollView, tvExchangeTitle);
        }
        // Reached only through a break; the resource name of the failing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

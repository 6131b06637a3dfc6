/*
 * Binds the three text labels of the ecard_activity_coin_exchange_success layout under a
 * LinearLayout root. inflate builds the view tree and passes the root to bind; bind resolves
 * tv_back, tv_exchange and tv_exchange_count in that order and either returns a binding with all
 * three set or throws, naming the first missing id.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardActivityCoinExchangeSuccessBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is cast to LinearLayout only after all three
     * lookups succeed.
     */
    private final LinearLayout rootView;
    @NonNull
    public final FontTextView tvBack;
    @NonNull
    public final FontTextView tvExchange;
    @NonNull
    public final FontTextView tvExchangeCount;

    /**
     * Private, so only bind creates instances, once all three labels have been found.
     */
    private EcardActivityCoinExchangeSuccessBinding(LinearLayout rootView, FontTextView tvBack,
            FontTextView tvExchange, FontTextView tvExchangeCount) {
        this.rootView = rootView;
        this.tvBack = tvBack;
        this.tvExchange = tvExchange;
        this.tvExchangeCount = tvExchangeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EcardActivityCoinExchangeSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcardActivityCoinExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout root; the optional
        // parent only supplies its layout params.
        View root = inflater.inflate(R.layout.ecard_activity_coin_exchange_success, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException from this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcardActivityCoinExchangeSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is stored before the lookup, so after a break it still names the missing
            // view; if tv_back is absent, the message names tv_back even when the others are
            // missing too.
            id = R.id.tv_back;
            FontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            FontTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_exchange_count;
            FontTextView tvExchangeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCount == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new EcardActivityCoinExchangeSuccessBinding((LinearLayout) rootView, tvBack,
                    tvExchange, tvExchangeCount);
        }
        // Turns the stored id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the takeout_layout_index_recommend layout to typed fields so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required child by id and calls the private constructor only
 * when all are found; otherwise it throws a NullPointerException naming the first id that is
 * absent. The root must be a ConstraintLayout, and it is exposed both through getRoot and through
 * clRecommend.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

/**
 * Built only by bind, so every public field refers to a view that was found in the inflated tree.
 * There are four numbered shop slots, each with a container, an image, a title and a description.
 */
public
final class TakeoutLayoutIndexRecommendBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy, returned by getRoot; the same object is also stored in
     * clRecommend, which is not looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRecommend;

    @NonNull
    public final ConstraintLayout clShop1;

    @NonNull
    public final ConstraintLayout clShop2;

    @NonNull
    public final ConstraintLayout clShop3;

    @NonNull
    public final ConstraintLayout clShop4;

    /**
     * The first shop image is typed RoundImageView while slots two to four are AppCompatImageView,
     * so the four image fields do not share one declared type here.
     */
    @NonNull
    public final RoundImageView ivShop1;

    @NonNull
    public final AppCompatImageView ivShop2;

    @NonNull
    public final AppCompatImageView ivShop3;

    @NonNull
    public final AppCompatImageView ivShop4;

    @NonNull
    public final FontTextView tvHotMore;

    @NonNull
    public final FontTextView tvShopDescription1;

    @NonNull
    public final FontTextView tvShopDescription2;

    @NonNull
    public final FontTextView tvShopDescription3;

    @NonNull
    public final FontTextView tvShopDescription4;

    @NonNull
    public final FontTextView tvShopTitle1;

    @NonNull
    public final FontTextView tvShopTitle2;

    @NonNull
    public final FontTextView tvShopTitle3;

    @NonNull
    public final FontTextView tvShopTitle4;

    private TakeoutLayoutIndexRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRecommend, @NonNull ConstraintLayout clShop1,
            @NonNull ConstraintLayout clShop2, @NonNull ConstraintLayout clShop3,
            @NonNull ConstraintLayout clShop4, @NonNull RoundImageView ivShop1,
            @NonNull AppCompatImageView ivShop2, @NonNull AppCompatImageView ivShop3,
            @NonNull AppCompatImageView ivShop4, @NonNull FontTextView tvHotMore,
            @NonNull FontTextView tvShopDescription1, @NonNull FontTextView tvShopDescription2,
            @NonNull FontTextView tvShopDescription3, @NonNull FontTextView tvShopDescription4,
            @NonNull FontTextView tvShopTitle1, @NonNull FontTextView tvShopTitle2,
            @NonNull FontTextView tvShopTitle3, @NonNull FontTextView tvShopTitle4) {
        this.rootView = rootView;
        this.clRecommend = clRecommend;
        this.clShop1 = clShop1;
        this.clShop2 = clShop2;
        this.clShop3 = clShop3;
        this.clShop4 = clShop4;
        this.ivShop1 = ivShop1;
        this.ivShop2 = ivShop2;
        this.ivShop3 = ivShop3;
        this.ivShop4 = ivShop4;
        this.tvHotMore = tvHotMore;
        this.tvShopDescription1 = tvShopDescription1;
        this.tvShopDescription2 = tvShopDescription2;
        this.tvShopDescription3 = tvShopDescription3;
        this.tvShopDescription4 = tvShopDescription4;
        this.tvShopTitle1 = tvShopTitle1;
        this.tvShopTitle2 = tvShopTitle2;
        this.tvShopTitle3 = tvShopTitle3;
        this.tvShopTitle4 = tvShopTitle4;
    }

    /**
     * Returns the view the binding was created from, the same instance as clRecommend.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds getRoot somewhere.
     */
    @NonNull
    public static TakeoutLayoutIndexRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and attaches afterwards with addView. The parent, when
     * given, still supplies layout parameters, and bind receives the layout's own root rather than
     * the parent. A non-null parent is required whenever attachToParent is true, because addView
     * is called on it.
     */
    @NonNull
    public static TakeoutLayoutIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.takeout_layout_index_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and returns a binding only if all are present.
     * The root is cast to ConstraintLayout before any lookup, so a root of another type raises
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static TakeoutLayoutIndexRecommendBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            ConstraintLayout clRecommend = (ConstraintLayout) rootView;

            // id is reassigned before every lookup so that, after a break, it still holds the id
            // that was not found. For example, if cl_shop_2 and tv_hot_more were both absent,
            // cl_shop_2 is reported because it is checked first.
            id = R.id.cl_shop_1;
            ConstraintLayout clShop1 = ViewBindings.findChildViewById(rootView, id);
            if (clShop1 == null) {
                break missingId;
            }

            id = R.id.cl_shop_2;
            ConstraintLayout clShop2 = ViewBindings.findChildViewById(rootView, id);
            if (clShop2 == null) {
                break missingId;
            }

            id = R.id.cl_shop_3;
            ConstraintLayout clShop3 = ViewBindings.findChildViewById(rootView, id);
            if (clShop3 == null) {
                break missingId;
            }

            id = R.id.cl_shop_4;
            ConstraintLayout clShop4 = ViewBindings.findChildViewById(rootView, id);
            if (clShop4 == null) {
                break missingId;
            }

            id = R.id.iv_shop_1;
            RoundImageView ivShop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivShop1 == null) {
                break missingId;
            }

            id = R.id.iv_shop_2;
            AppCompatImageView ivShop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivShop2 == null) {
                break missingId;
            }

            id = R.id.iv_shop_3;
            AppCompatImageView ivShop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivShop3 == null) {
                break missingId;
            }

            id = R.id.iv_shop_4;
            AppCompatImageView ivShop4 = ViewBindings.findChildViewById(rootView, id);
            if (ivShop4 == null) {
                break missingId;
            }

            id = R.id.tv_hot_more;
            FontTextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHotMore == null) {
                break missingId;
            }

            id = R.id.tv_shop_description_1;
            FontTextView tvShopDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDescription1 == null) {
                break missingId;
            }

            id = R.id.tv_shop_description_2;
            FontTextView tvShopDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDescription2 == null) {
                break missingId;
            }

            id = R.id.tv_shop_description_3;
            FontTextView tvShopDescription3 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDescription3 == null) {
                break missingId;
            }

            id = R.id.tv_shop_description_4;
            FontTextView tvShopDescription4 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDescription4 == null) {
                break missingId;
            }

            id = R.id.tv_shop_title_1;
            FontTextView tvShopTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_shop_title_2;
            FontTextView tvShopTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_shop_title_3;
            FontTextView tvShopTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_shop_title_4;
            FontTextView tvShopTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle4 == null) {
                break missingId;
            }

            // Reached only when all seventeen child lookups returned non-null views; the root is
            // passed both as rootView and as clRecommend.
            return new TakeoutLayoutIndexRecommendBinding((ConstraintLayout) rootView, clRecommend,
                    clShop1, clShop2, clShop3, clShop4, ivShop1, ivShop2, ivShop3, ivShop4, tvHotMore,
                    tvShopDescription1, tvShopDescription2, tvShopDescription3, tvShopDescription4,
                    tvShopTitle1, tvShopTitle2, tvShopTitle3, tvShopTitle4);
        }
        // Reached only through a break, so id is the first id whose lookup returned null;
        // getResourceName turns that integer into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

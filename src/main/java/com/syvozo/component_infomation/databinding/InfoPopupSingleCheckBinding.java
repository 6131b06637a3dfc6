/*
 * Binds the views of the info_popup_single_check layout to typed final fields, so callers reach
 * the header, the indicator, the two orientation labels, the submit label and the wheel without
 * repeated lookups. Instances come only from inflate or bind: inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and either builds the binding
 * or throws, naming the first id it could not find. The root view also serves as clContainer, so
 * both references point at one layout.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupSingleCheckBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; bind also stores the same object in clContainer.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final View indicatorRoomType;
    @NonNull
    public final FontTextView tvHouseOrientation;
    @NonNull
    public final FontRadioButton tvHouseOrientationTitle;
    @NonNull
    public final FontTextView tvSubmit;
    @NonNull
    public final WheelView wheelOrientation;

    /**
     * Private, so every instance comes from bind, which has already rejected any null lookup
     * before calling here.
     */
    private InfoPopupSingleCheckBinding(ConstraintLayout rootView, ConstraintLayout clContainer,
            ConstraintLayout clHeader, View indicatorRoomType, FontTextView tvHouseOrientation,
            FontRadioButton tvHouseOrientationTitle, FontTextView tvSubmit,
            WheelView wheelOrientation) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clHeader = clHeader;
        this.indicatorRoomType = indicatorRoomType;
        this.tvHouseOrientation = tvHouseOrientation;
        this.tvHouseOrientationTitle = tvHouseOrientationTitle;
        this.tvSubmit = tvSubmit;
        this.wheelOrientation = wheelOrientation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is left unattached.
     */
    @NonNull
    public static InfoPopupSingleCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoPopupSingleCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which bind needs; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.info_popup_single_check, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoPopupSingleCheckBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root must itself be a ConstraintLayout; any other root type throws
            // ClassCastException here, before any id is checked.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // Each id is stored before its lookup, so after a break id still names the view that
            // was not found.
            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.indicator_room_type;
            View indicatorRoomType = ViewBindings.findChildViewById(rootView, id);
            if (indicatorRoomType == null) {
                break missingId;
            }

            id = R.id.tv_house_orientation;
            FontTextView tvHouseOrientation = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseOrientation == null) {
                break missingId;
            }

            id = R.id.tv_house_orientation_title;
            FontRadioButton tvHouseOrientationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseOrientationTitle == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.wheel_orientation;
            WheelView wheelOrientation = ViewBindings.findChildViewById(rootView, id);
            if (wheelOrientation == null) {
                break missingId;
            }

            return new InfoPopupSingleCheckBinding((ConstraintLayout) rootView, clContainer,
                    clHeader, indicatorRoomType, tvHouseOrientation, tvHouseOrientationTitle,
                    tvSubmit, wheelOrientation);
        }
        // Reached only through a break; for example, if cl_header is absent, id still holds
        // R.id.cl_header and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

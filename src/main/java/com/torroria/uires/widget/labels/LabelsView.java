/*
 * Builds a group of FontTextView labels from a list of data items, lays them out in rows that
 * wrap, tracks which ones are selected, and reports clicks and selection changes. setLabels
 * rebuilds every child and stores each data item in mLabelDatas at the same index as its child;
 * the listeners and getSelectLabelDatas depend on that match. Selection is held only in each
 * child's selected state, and every change goes through setLabelSelect, so the change listener
 * hears once per real change. onMeasure decides how many children fit within maxLines, and
 * onLayout places those and collapses the rest.
 */
package com.torroria.uires.widget.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap, each a FontTextView. A label can be clicked, and with a select
 * type (attribute selectType) selected: one at a time (SINGLE, a second click deselects;
 * SINGLE_IRREVOCABLY, it stays) or several (MULTI, at most maxSelect when that is above 0).
 * maxLines above 0 shows only that many rows. Written in Java for the callers' mixed call forms and
 * listener nullability.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    /**
     * Values of the selectType attribute, compared in onClick and setSelects.
     */
    public static final int NONE = 0;
    public static final int SINGLE = 1;
    public static final int SINGLE_IRREVOCABLY = 2;
    public static final int MULTI = 3;

    /**
     * Data of each label, at the same index as its child; emptied and refilled together with the
     * children in setLabels.
     */
    private final List<Object> mLabelDatas = new ArrayList<>();
    private int mSelectType;
    private int mMaxSelect;
    private int mMaxLines;
    /**
     * Set by onMeasure when labels had to be left out to stay within mMaxLines.
     */
    private boolean mIsMoreThanMaxLine;
    /**
     * Number of leading children that onMeasure fitted into the allowed rows; onLayout collapses
     * every child at or past this index.
     */
    private int mVisibleCount;
    private final ColorStateList mTextColor;
    private final float mTextSize;
    private final int mBackgroundRes;
    private final int mPaddingH;
    private final int mPaddingV;
    private final int mWordMargin;
    private final int mLineMargin;
    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        mSelectType = a.getInt(R.styleable.LabelsView_selectType, NONE);
        mMaxSelect = a.getInt(R.styleable.LabelsView_maxSelect, 0);
        mMaxLines = a.getInt(R.styleable.LabelsView_maxLines, 0);
        ColorStateList textColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        // With no labelTextColor, selected labels get one colour and all others a second; the
        // empty state set matches any state, so it must come last.
        mTextColor = textColor != null ? textColor : new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#FF6101"), Color.parseColor("#666666")});
        // Defaults are given in dp and scaled by density, e.g. 12 at density 3 gives 36px.
        mTextSize = a.getDimension(R.styleable.LabelsView_labelTextSize, 12 * density);
        mBackgroundRes = a.getResourceId(R.styleable.LabelsView_labelBackground, R.drawable.res_label_bg);
        mPaddingH = a.getDimensionPixelSize(R.styleable.LabelsView_labelPaddingHorizontal, (int) (8 * density));
        mPaddingV = a.getDimensionPixelSize(R.styleable.LabelsView_labelPaddingVertical, (int) (3 * density));
        mWordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, (int) (6 * density));
        mLineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, (int) (6 * density));
        a.recycle();
    }

    public void setLabels(List<String> labels) {
        // Strings are shown as they are, because the provider returns the data item itself as the
        // text.
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Children and data are dropped together so their indexes stay matched; a null list leaves
        // the view empty.
        removeAllViews();
        mLabelDatas.clear();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            FontTextView label = new FontTextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            label.setTextColor(mTextColor);
            label.setBackgroundResource(mBackgroundRes);
            label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
            mLabelDatas.add(data);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The provider receives the label, which is already added at index i, so it can style
            // the label as well as return its text.
            label.setText(provider.getLabelText(label, i, data));
        }
        // New labels get the click handler only if a listener or a select type is already set.
        ensureLabelsClickable();
    }

    /**
     * The texts of the labels.
     */
    public List<String> getLabels() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            texts.add(((FontTextView) getChildAt(i)).getText().toString());
        }
        return texts;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
        ensureLabelsClickable();
    }

    public OnLabelClickListener getOnLabelClickListener() {
        return mLabelClickListener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }

    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
    }

    public int getMaxLines() {
        return mMaxLines;
    }

    /**
     * Rows shown at most; 0 shows all.
     */
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    /**
     * Whether the labels need more rows than maxLines allows (known after measuring).
     */
    public boolean isMoreThanMaxLine() {
        return mIsMoreThanMaxLine;
    }

    /**
     * Selects the labels at these positions instead of the ones selected now.
     */
    public void setSelects(List<Integer> positions) {
        // Clearing comes first even when the type is NONE or the list is null, so those calls
        // simply deselect all labels.
        clearAllSelect();
        if (mSelectType == NONE || positions == null) return;
        for (int position : positions) {
            if (position < 0 || position >= getChildCount()) continue;
            // The single types select only the first valid position, e.g. [5, 1, 2] with 3 labels
            // skips 5, selects 1 and stops at 2.
            if (mSelectType != MULTI && !getSelectLabels().isEmpty()) break;
            // MULTI stops at maxSelect, e.g. maxSelect 2 with [0, 1, 2] selects 0 and 1.
            if (mSelectType == MULTI && mMaxSelect > 0 && getSelectLabels().size() >= mMaxSelect) break;
            setLabelSelect((FontTextView) getChildAt(position), true);
        }
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int position : positions) list.add(position);
        setSelects(list);
    }

    public List<Integer> getSelects() {
        return getSelectLabels();
    }

    /**
     * Positions are read from each child's selected state in child order, not in the order they
     * were selected.
     */
    public List<Integer> getSelectLabels() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) positions.add(i);
        }
        return positions;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> datas = new ArrayList<>();
        // Data is matched to positions through mLabelDatas; the cast to T is unchecked, so a wrong
        // T fails only where an item is used.
        for (int position : getSelectLabels()) datas.add((T) mLabelDatas.get(position));
        return datas;
    }

    public void clearAllSelect() {
        // Goes through setLabelSelect, so the change listener hears of each label that was
        // selected before.
        for (int i = 0; i < getChildCount(); i++) setLabelSelect((FontTextView) getChildAt(i), false);
    }

    @Override
    public void onClick(View v) {
        FontTextView label = (FontTextView) v;
        if (mSelectType != NONE) {
            if (label.isSelected()) {
                // SINGLE_IRREVOCABLY keeps a selected label selected when it is clicked again.
                if (mSelectType != SINGLE_IRREVOCABLY) setLabelSelect(label, false);
            } else if (mSelectType == MULTI) {
                // Once the maximum is reached, a click on an unselected label changes nothing, but
                // the click listener below is still told.
                if (mMaxSelect <= 0 || getSelectLabels().size() < mMaxSelect) setLabelSelect(label, true);
            } else {
                // The single types clear the old choice first, so the listener hears the deselect
                // before the new select.
                clearAllSelect();
                setLabelSelect(label, true);
            }
        }
        if (mLabelClickListener != null) {
            // The click listener runs after any selection change, so it sees the new state.
            int position = indexOfChild(label);
            mLabelClickListener.onLabelClick(label, mLabelDatas.get(position), position);
        }
    }

    private void setLabelSelect(FontTextView label, boolean select) {
        // Returns when nothing changes, so the listener fires only on real transitions.
        if (label.isSelected() == select) return;
        label.setSelected(select);
        if (mLabelSelectChangeListener != null) {
            int position = indexOfChild(label);
            mLabelSelectChangeListener.onLabelSelectChange(label, mLabelDatas.get(position), select, position);
        }
    }

    private void ensureLabelsClickable() {
        // Labels that neither select nor report clicks leave the clicks to the views around them.
        boolean clickable = mLabelClickListener != null || mSelectType != NONE;
        for (int i = 0; i < getChildCount(); i++) {
            View label = getChildAt(i);
            label.setOnClickListener(clickable ? this : null);
            label.setClickable(clickable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width every label stays on one row.
        boolean wraps = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int count = getChildCount();
        int lines = 1, lineWidth = 0, lineHeight = 0, contentWidth = 0, contentHeight = 0;
        // Both are reset on each pass, so a later measure with more room shows all labels again.
        mIsMoreThanMaxLine = false;
        mVisibleCount = count;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int width = child.getMeasuredWidth();
            // A label wraps only when its row already holds one, so a label wider than the row
            // sits alone on its row. With maxWidth 100 and margin 6, labels of 50 and 40 fill 96,
            // and a third of 10 would reach 112, so it wraps.
            if (lineWidth > 0 && wraps && lineWidth + mWordMargin + width > maxWidth) {
                // On the last allowed row, the label that would wrap and every later one are left
                // out.
                if (mMaxLines > 0 && lines == mMaxLines) {
                    mIsMoreThanMaxLine = true;
                    mVisibleCount = i;
                    break;
                }
                lines++;
                contentWidth = Math.max(contentWidth, lineWidth);
                // A finished row adds its height plus the line margin; the last row's height is
                // added after the loop, without a margin.
                contentHeight += lineHeight + mLineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The word margin goes only between labels, never before a row's first one.
            lineWidth += (lineWidth > 0 ? mWordMargin : 0) + width;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        // resolveSize holds the content size within the spec's limits, so an EXACTLY or AT_MOST
        // width can override it.
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge is taken in the view's own coordinates, in which children are placed.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= mVisibleCount) {
                // Hidden labels are collapsed to zero size rather than removed, so indexes and
                // data stay matched.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int width = child.getMeasuredWidth();
            // Uses the same wrap test as onMeasure, measured against the width the view was given
            // in layout.
            if (x > getPaddingLeft() && x + width > right) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + width, y + child.getMeasuredHeight());
            // x keeps a trailing margin, which the wrap test above includes in its sum.
            x += width + mWordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(FontTextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(FontTextView label, Object data, boolean isSelect, int position);
    }

    /**
     * Called once per label in setLabels to turn its data item into text.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(FontTextView label, int position, T data);
    }
}

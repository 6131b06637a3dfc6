// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three linked option wheels; the second shows the
// list belonging to the first wheel's item, the third the list belonging to the first two. returnData() hands the
// chosen indexes to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener selectListener;
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener,
                new String[]{"options1", "options2", "options3"}, builder.textSize);
        selectListener = builder.selectListener;
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(i -> {
            fill(1, 0);
            fill(2, 0);
        });
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(i -> fill(2, 0));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(0, wheels[0] == null ? 0 : wheels[0].getCurrentItem());
        fill(1, wheels[1] == null ? 0 : wheels[1].getCurrentItem());
        fill(2, wheels[2] == null ? 0 : wheels[2].getCurrentItem());
    }

    /** Gives wheel n the list that belongs to the items chosen on the wheels before it. */
    private void fill(int n, int current) {
        WheelView w = wheels[n];
        if (w == null) return;
        List<T> items = null;
        int i1 = wheels[0] == null ? 0 : wheels[0].getCurrentItem();
        int i2 = wheels[1] == null ? 0 : wheels[1].getCurrentItem();
        if (n == 0) items = options1;
        else if (n == 1 && options2 != null && i1 < options2.size()) items = options2.get(i1);
        else if (n == 2 && options3 != null && i1 < options3.size() && i2 < options3.get(i1).size()) items = options3.get(i1).get(i2);
        boolean used = n == 0 ? options1 != null : n == 1 ? options2 != null : options3 != null;
        w.setVisibility(used ? View.VISIBLE : View.GONE);
        final List<T> list = items == null ? Collections.emptyList() : items;
        w.setCyclic(false);
        w.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public T getItem(int index) {
                return list.get(index);
            }

            @Override
            public int indexOf(T o) {
                return list.indexOf(o);
            }
        });
        w.setCurrentItem(current);
    }

    public void returnData() {
        if (selectListener == null) return;
        selectListener.onOptionsSelect(current(0), current(1), current(2), null);
    }

    private int current(int n) {
        return wheels[n] == null ? 0 : wheels[n].getCurrentItem();
    }

    @Override
    protected void onConfirm(View clickView) {
        if (selectListener != null) selectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
    }
}

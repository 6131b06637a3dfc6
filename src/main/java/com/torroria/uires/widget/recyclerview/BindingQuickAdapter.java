package com.torroria.uires.widget.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A BRVAH adapter whose items are view bindings: the binding class is read from the subclass's type
 * arguments and inflated for each holder. Every such adapter can load more (loadMoreModule).
 * Declared in Java so that subclasses may take the item of convert as nullable or not.
 */
public abstract class BindingQuickAdapter<T, VB extends ViewBinding>
        extends BaseQuickAdapter<T, BindingQuickAdapter.BindingHolder<VB>> implements LoadMoreModule {

    public BindingQuickAdapter() {
        super(0);
    }

    @Override
    protected abstract void convert(BindingHolder<VB> holder, T item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected BindingHolder<VB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            VB binding = (VB) bindingClass().getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new BindingHolder<>(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the binding of " + getClass(), e);
        }
    }

    private Class<?> bindingClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
        }
        throw new IllegalStateException("No ViewBinding type argument on " + getClass());
    }

    /**
     * Holder of one item's binding, read as binding, binding_2 or getBinding_2().
     */
    public static class BindingHolder<VB extends ViewBinding> extends BaseViewHolder implements BindingScope<VB> {
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * For the adapter's own rows (load more, header, empty view), which have no binding.
         */
        public BindingHolder(View view) {
            super(view);
            this.binding = null;
        }

        public VB getBinding_2() {
            return binding;
        }

        @Override
        public VB scopeBinding() {
            return binding;
        }
    }
}

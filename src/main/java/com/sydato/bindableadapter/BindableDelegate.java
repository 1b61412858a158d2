/*
 * Couples one data class with the view class and layout resource used to show it. Creating a
 * holder inflates the layout and checks the result with viewClass.isInstance before casting,
 * throwing LayoutWrongTypeException with the resource name and both class names on a mismatch.
 * Binding hands the object to the holder.
 */
package com.sydato.bindableadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydato.bindableadapter.exception.LayoutWrongTypeException;

public class BindableDelegate<DATA, VIEW extends View & BindableView<DATA>> {

    private Class<DATA> dataClass;
    private Class<VIEW> viewClass;
    private int layoutResource;

    public BindableDelegate(Class<DATA> dataClass, Class<VIEW> viewClass, int layoutResource) {
        this.dataClass = dataClass;
        this.viewClass = viewClass;
        this.layoutResource = layoutResource;
    }

    public BindableViewHolder<DATA, VIEW> onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResource, parent, false);

        if (viewClass.isInstance(view)) {
            return new BindableViewHolder<>((VIEW) view);
        } else {
            throw new LayoutWrongTypeException(parent.getResources()
                    .getResourceName(layoutResource), viewClass.getName(), view.getClass().getName());
        }
    }

    /**
     * DelegatingAdapter passes the adapter position and total count here; this default only binds
     * the object.
     */
    public void onBindViewHolder(BindableViewHolder<DATA, VIEW> holder, DATA object, int position, int itemCount) {
        holder.bindObject(object);
    }

    public Class<VIEW> getViewClass() {
        return viewClass;
    }

    public Class<DATA> getDataClass() {
        return dataClass;
    }

    public int getLayoutResource() {
        return layoutResource;
    }
}

/*
 * Lets DiffUtil compare two lists position by position, forwarding both the identity and the
 * content question for each pair to a DiffDelegate. The delegate must be non-null; DelegateManager
 * only requests a diff after hasDiffDelegate confirms one is set.
 */
package com.sydato.bindableadapter;

import android.support.v7.util.DiffUtil;

import java.util.List;

public class DiffCallback<DATA> extends DiffUtil.Callback {

    private final BaseBindableAdapter.DiffDelegate<DATA> callback;
    private final List<DATA> oldItems, newItems;

    public DiffCallback(BaseBindableAdapter.DiffDelegate<DATA> callback, List<DATA> oldItems, List<DATA> newItems) {
        this.callback = callback;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return callback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return callback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}

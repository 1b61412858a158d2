/*
 * Shows a mixed list in a RecyclerView by handing each row to the BindableDelegate registered for
 * its data class. DelegateManager owns the items and delegates and calls back into this adapter,
 * which as its DelegateListener turns those reports into RecyclerView notifications. Each
 * delegate's layout resource doubles as the view type, so creating a holder finds the delegate by
 * layout while binding finds it by the item's class.
 */
package com.sydato.bindableadapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public class DelegatingAdapter<DATA> extends RecyclerView.Adapter implements DelegateManager.DelegateListener<DATA> {

    private final DelegateManager<DATA> manager = new DelegateManager<>(this);
    private BaseBindableAdapter.DiffDelegate<DATA> diffDelegate;

    public DelegatingAdapter() {

    }

    /**
     * Registration goes through DelegateManager, which throws if the delegate, its data class or
     * its layout is already registered.
     */
    public DelegatingAdapter(BindableDelegate... delegates) {
        for (BindableDelegate delegate : delegates) {
            registerDelegate(delegate);
        }
    }

    public void registerDelegate(BindableDelegate delegate) {
        manager.addDelegate(delegate);
    }

    public void setDiffDelegate(BaseBindableAdapter.DiffDelegate<DATA> delegate) {
        this.diffDelegate = delegate;
    }

    @Override
    public int getItemViewType(int position) {
        return manager.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType, so this finds the delegate
        // that produced it.
        BindableDelegate delegate = manager.getDelegateByLayout(viewType);
        return delegate.onCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindableDelegate delegate = manager.getDelegate(position);

        BindableViewHolder bvh = (BindableViewHolder) holder;
        delegate.onBindViewHolder(bvh, manager.getItem(position), position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return manager.getItemCount();
    }

    public void addItem(DATA item) {
        manager.addItem(item);
    }

    public void addItem(int position, DATA item) {
        manager.insertItem(position, item);
    }

    public void addItems(List<DATA> items) {
        manager.addItems(items);
    }

    public void setItems(List<DATA> items) {
        manager.setItems(items);
    }

    public void removeItem(DATA item) {
        manager.removeItem(item);
    }

    public void clear() {
        manager.clear();
    }

    @Override
    public void calculateDiff(List<DATA> oldItems, List<DATA> newItems) {
        // Create the diff callback
        DiffCallback<DATA> callback = new DiffCallback<>(diffDelegate, oldItems, newItems);

        // Calculate the diff
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);

        // Applying the result calls this adapter's notify methods; DelegateManager invokes this
        // while it still holds the old items.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public boolean hasDiffDelegate() {
        return diffDelegate != null;
    }
}

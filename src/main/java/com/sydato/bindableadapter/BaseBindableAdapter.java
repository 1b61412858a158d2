/*
 * Displays a list of DATA objects in a RecyclerView, inflating one row layout that must be a VIEW
 * able to bind DATA. Each mutator changes the dataset list and then fires the matching
 * RecyclerView notification. An observer registered on the adapter itself hears those
 * notifications and tells empty-state listeners whether the item count is zero. setItems replaces
 * the list through a DiffUtil diff, with equality decided by an optional DiffDelegate or else by
 * equals.
 */
package com.sydato.bindableadapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseBindableAdapter<DATA, VIEW extends View & BindableView<DATA>> extends RecyclerView.Adapter {

    public interface EmptyStateListener {
        void onEmptyStateChanged(boolean isEmpty);
    }

    public interface DiffDelegate<DATA> {
        boolean areItemsTheSame(DATA oldItem, DATA newItem);
        boolean areContentsTheSame(DATA oldItem, DATA newItem);
    }

    protected List<DATA> dataset = new ArrayList<>();
    private int itemLayout;
    private List<EmptyStateListener> emptyStateListeners = new ArrayList<>();
    private DiffDelegate<DATA> diffDelegate;

    public BaseBindableAdapter(int itemLayout) {
        this.itemLayout = itemLayout;

        // Field initializers run before this constructor body, so the observer is already built
        // here; from now on each insert, remove or full-change notification refreshes the
        // empty-state listeners.
        registerAdapterDataObserver(dataSetObserver);
    }

    private RecyclerView.AdapterDataObserver dataSetObserver = new RecyclerView.AdapterDataObserver() {
        boolean isEmpty = true;

        @Override
        public void onChanged() {
            super.onChanged();

            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);

            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);

            updateEmptyState();
        }

        // Runs on range insert, range remove and full change, but not on item-change or move
        // notifications, and calls every listener each time even when emptiness is the same as
        // before.
        private void updateEmptyState() {
            isEmpty = getItemCount() == 0;

            for (EmptyStateListener listener : emptyStateListeners) {
                listener.onEmptyStateChanged(isEmpty);
            }
        }
    };

    public void addEmptyStateListener(EmptyStateListener listener) {
        emptyStateListeners.add(listener);
        // The new listener gets the current state at once instead of waiting for the next data
        // change.
        listener.onEmptyStateChanged(getItemCount() == 0);
    }

    public void setDiffDelegate(DiffDelegate<DATA> diffDelegate) {
        this.diffDelegate = diffDelegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            @SuppressWarnings("unchecked")
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(itemLayout, parent, false);
            // A ClassCastException raised while wrapping the inflated view is rethrown with a
            // message about the layout and VIEW mismatch.
            return new BindableViewHolder<>((VIEW)viewItem);
        } catch (ClassCastException e) {
            throw new RuntimeException(
                    "The layout specified in the constructor must be of the same type as the"
                            + " View specified in the template!");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder<DATA, VIEW> bindableViewHolder = (BindableViewHolder<DATA, VIEW>) holder;
        bindableViewHolder.bindObject(dataset.get(position));
        bindableViewHolder.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    public List<DATA> getItems() {
        // Returns the adapter's own list rather than a copy, so changing it directly fires no
        // notification and no empty-state update.
        return dataset;
    }

    public DATA getItemAt(int position) {
        return dataset.get(position);
    }

    public void addItem(DATA item) {
        dataset.add(item);
        notifyItemInserted(getItemCount() - 1);
    }

    public void addItems(List<DATA> items) {
        int insertion = dataset.size();
        dataset.addAll(items);
        notifyItemRangeInserted(insertion, items.size());
    }

    public void setItems(final List<DATA> items) {
        if (items != null) {
            // The diff reads the old dataset, so it must be computed before the field is swapped
            // below.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return dataset.size();
                }

                @Override
                public int getNewListSize() {
                    return items.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    if (diffDelegate != null) {
                        return diffDelegate.areItemsTheSame(
                                dataset.get(oldItemPosition), items.get(newItemPosition));
                    } else {
                        // Without a delegate, equals answers both questions, so an item counts as
                        // unchanged exactly when it equals its old counterpart.
                        return dataset.get(oldItemPosition).equals(items.get(newItemPosition));
                    }
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    if (diffDelegate != null) {
                        return diffDelegate.areContentsTheSame(
                                dataset.get(oldItemPosition), items.get(newItemPosition));
                    } else {
                        return dataset.get(oldItemPosition).equals(items.get(newItemPosition));
                    }
                }
            });

            // The caller's list itself becomes the dataset, and it is swapped in before
            // dispatching so getItemCount already reports the new size when the observer and
            // RecyclerView receive the updates.
            dataset = items;
            result.dispatchUpdatesTo(this);
        } else {
            // A null list empties the adapter; the old size is kept so the removal covers every
            // previous row, e.g. 4 rows give notifyItemRangeRemoved(0, 4).
            int sizeToRemove = dataset.size();
            dataset = new ArrayList<>();
            notifyItemRangeRemoved(0, sizeToRemove);
        }
    }

    public void removeItem(DATA item) {
        // The index must be found before removal; if the item is absent, remove returns false and
        // nothing is notified, and with duplicates the first occurrence goes.
        int index = dataset.indexOf(item);
        if (dataset.remove(item)) {
            notifyItemRemoved(index);
        }
    }

    public void removeItemAt(int position) {
        dataset.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItems(List<DATA> items) {
        for (DATA item : items) {
            removeItem(item);
        }
    }

    public void clear() {
        dataset.clear();
        notifyDataSetChanged();
    }
}

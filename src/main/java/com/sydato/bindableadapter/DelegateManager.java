package com.sydato.bindableadapter;

import com.sydato.bindableadapter.exception.DelegateAlreadyRegisteredException;
import com.sydato.bindableadapter.exception.DelegateDataTypeConflictException;
import com.sydato.bindableadapter.exception.DelegateLayoutResourceConflictException;
import com.sydato.bindableadapter.exception.DelegateNotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the items and the registered delegates. Every item must have a delegate registered for its
 * class or for a superclass.
 */
public class DelegateManager<DATA> {

    private final List<BindableDelegate> delegates = new ArrayList<>();
    private final Map<Class, BindableDelegate> delegatesByDataClass = new HashMap<>();
    private final Map<Integer, BindableDelegate> delegatesByLayout = new HashMap<>();

    private final List<DATA> items = new ArrayList<>();
    private final DelegateListener<DATA> callback;

    public DelegateManager(DelegateListener<DATA> callback) {
        this.callback = callback;
    }

    /**
     * The data class and layout maps stay one-to-one. All checks run before any put, so a rejected
     * delegate leaves no partial registration.
     */
    public void addDelegate(BindableDelegate delegate) {
        if (delegates.contains(delegate)) {
            throw new DelegateAlreadyRegisteredException(delegate.getDataClass().getName(), delegate.getViewClass().getName());
        }

        if (delegatesByDataClass.containsKey(delegate.getDataClass())) {
            throw new DelegateDataTypeConflictException(delegate.getDataClass().getName());
        }

        if (delegatesByLayout.containsKey(delegate.getLayoutResource())) {
            throw new DelegateLayoutResourceConflictException(delegate.getLayoutResource());
        }

        delegates.add(delegate);
        delegatesByDataClass.put(delegate.getDataClass(), delegate);
        delegatesByLayout.put(delegate.getLayoutResource(), delegate);
    }

    public int getItemViewType(int position) {
        // The layout resource of the matching delegate serves as the view type.
        return findDelegate(items.get(position).getClass()).getLayoutResource();
    }

    public BindableDelegate getDelegateByLayout(int delegateLayout){
        return delegatesByLayout.get(delegateLayout);
    }

    public BindableDelegate getDelegate(int position) {
        return findDelegate(items.get(position).getClass());
    }

    public DATA getItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    public void addItem(DATA item) {
        appendChecked(item);
        callback.notifyItemInserted(getItemCount() - 1);
    }

    public void insertItem(int position, DATA item) {
        insertChecked(position, item);
        callback.notifyItemInserted(position);
    }

    public void addItems(List<DATA> items) {
        // Items are appended one at a time. If one has no delegate, the earlier ones stay added
        // and no notification is sent.
        for (DATA item : items) {
            appendChecked(item);
        }

        // Example: 4 existing items plus 3 new give a size of 7 and a start of 4.
        callback.notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setItems(List<DATA> items) {
        // Every item is validated before anything changes, so one failing item leaves the current
        // list untouched.
        for (DATA item : items) {
            checkDelegate(item);
        }

        // With a diff delegate, the diff against the current items is dispatched before they
        // are replaced; otherwise the whole data set is reported as changed
        if (callback.hasDiffDelegate()) {
            callback.calculateDiff(this.items, items);
            this.items.clear();
            this.items.addAll(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
            callback.notifyDataSetChanged();
        }
    }

    public void removeItem(DATA item) {
        // indexOf and remove(Object) both act on the first equal element.
        int position = items.indexOf(item);

        if (position > -1) {
            items.remove(item);
            callback.notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The count is taken before clearing, so the removal range covers every previous row.
        int itemCount = getItemCount();
        items.clear();
        callback.notifyItemRangeRemoved(0, itemCount);
    }

    private void appendChecked(DATA item) {
        if (hasDelegate(item.getClass())){
            items.add(item);
        } else {
            throw new DelegateNotFoundException(item.getClass().getName());
        }
    }

    private void insertChecked(int position, DATA item){
        if (hasDelegate(item.getClass())){
            items.add(position, item);
        } else {
            throw new DelegateNotFoundException(item.getClass().getName());
        }
    }

    private void checkDelegate(DATA item) {
        if (!hasDelegate(item.getClass())) {
            throw new DelegateNotFoundException(item.getClass().getName());
        }
    }

    /**
     * Recursively checks for registered delegate classes.
     * @param dataClass A data class, for which to find a matching delegate in the superclasses.
     * @return True, if passed class or a superclass has a registered delegate, false otherwise.
     */
    private boolean hasDelegate(Class dataClass) {
        // Walks the superclass chain until getSuperclass returns null. Interfaces are not
        // considered.
        if (!delegatesByDataClass.containsKey(dataClass)) {
            if (dataClass.getSuperclass() != null) {
                return hasDelegate(dataClass.getSuperclass());
            }
            return false;
        }

        return true;
    }

    /**
     * Recursively finds a delegate for the superclass of the data object's class.
     * @param cls Class, for which a delegate has to be found.
     * @return A matching delegate (possibly found of a superclass) or {@code null} if not found.
     */
    private BindableDelegate findDelegate(Class cls) {
        // Returns null when no class in the chain is registered.
        if (!delegatesByDataClass.containsKey(cls) && cls.getSuperclass() != null) {
            return findDelegate(cls.getSuperclass());
        } else {
            return delegatesByDataClass.get(cls);
        }
    }

    /**
     * An interface for {@link DelegateManager} to talk to the adapter class.
     * @param <DATA> The data type of this adapter. Refer to {@link DelegatingAdapter#registerDelegate}
     */
    public interface DelegateListener<DATA> {
        void notifyItemInserted(int index);
        void notifyItemRangeInserted(int positionStart, int itemCount);
        void notifyItemRemoved(int index);
        void notifyItemRangeRemoved(int positionStart, int itemCount);
        void notifyDataSetChanged();

        boolean hasDiffDelegate();

        void calculateDiff(List<DATA> oldItems, List<DATA> newItems);
    }
}

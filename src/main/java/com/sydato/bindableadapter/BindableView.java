package com.sydato.bindableadapter;

/**
 * A row view that shows one dataset entry.
 */
public interface BindableView<DATA> {
    void bindObject(DATA data);
}

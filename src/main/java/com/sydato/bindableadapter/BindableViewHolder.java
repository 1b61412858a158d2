/*
 * The VIEW type must both extend View and implement BindableView for the same DATA, so one object
 * serves as the RecyclerView item view and as the binder.
 */
package com.sydato.bindableadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds one BindableView row and hands it the entry to show.
 */
public class BindableViewHolder<DATA, VIEW extends View & BindableView<DATA>> extends RecyclerView.ViewHolder {

    private final VIEW view;
    private int position;

    public BindableViewHolder(VIEW view) {
        super(view);
        this.view = view;
    }

    /**
     * Forwards the entry unchanged to the row view; the holder keeps no reference to it.
     */
    public void bindObject(DATA data) {
        view.bindObject(data);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public VIEW getView() {
        return view;
    }
}

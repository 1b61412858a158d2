package com.sydato.android.ui.view;

/**
 * An image that can be set on a target of type T.
 */
public interface ImageSource<T> {
    void set(T target);

    /** Builds the image source for data of type D. */
    interface Factory<T, D> {
        ImageSource<T> build(D data);
    }
}

package com.sydato.android.model;

import java.util.Observable;

/**
 * Holds one value and tells its observers when the value changes (and only then).
 */
public class SmartObservable<T> extends Observable {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        change(data);
    }

    public void clearData() {
        change(null);
    }

    private void change(T data) {
        boolean changed = this.data == null ? data != null : !this.data.equals(data);
        this.data = data;
        if (changed) {
            setChanged();
            notifyObservers(data);
        }
    }
}

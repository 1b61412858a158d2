package com.sydato.android.theme;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A custom version of the ContextWrapper that ignores
 * the getSystemService call to inflate and always gives back a non themed inflater.
 *
 */
public class UnthemedContextWrapper extends ContextWrapper {

    public UnthemedContextWrapper(Context context) {
        super(context);
    }

    @Override
    public Object getSystemService(String name) {
        // Only the inflater comes from the application context rather than the wrapped one. All
        // other services are delegated unchanged.
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }

        return super.getSystemService(name);
    }
}

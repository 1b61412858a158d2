/*
 * Holds the session token as an observable string and mirrors each change into a Persister. The
 * constructor seeds the value from the Persister.
 */
package com.sydato.android.persistence;

import android.text.TextUtils;

import com.sydato.android.model.SmartObservable;
import com.sydato.android.util.GlobalsUtil;

public class BaseSessionState extends SmartObservable<String> {
    private static String JWT_PREFIX = "JWT ";
    private final Persister persister;

    @Override
    public String getData() {
        return super.getData();
    }

    @Override
    public void setData(String data) {
        // The prefix is added once, so "abc" becomes "JWT abc" and "JWT abc" stays unchanged; null
        // is passed through to the persister as is.
        if (data != null && !data.startsWith(JWT_PREFIX)) {
            data = JWT_PREFIX + data;
        }
        persister.setValue(data);
        super.setData(data);
    }

    @Override
    public void clearData() {
        persister.clear();
        super.clearData();
    }

    public boolean isUserLoggedIn() {
        // Counts as logged in only if there is a non-empty token and a current user is set.
        return !TextUtils.isEmpty(getData()) && GlobalsUtil.CURRENT_USER != null;
    }

    public BaseSessionState(Persister persister) {
        this.persister = persister;
        // Calls super.setData so the loaded value is neither prefixed nor written back to the
        // persister.
        super.setData(this.persister.getValue());
    }

    public interface Persister {
        void setValue(String token);
        String getValue();
        void clear();
    }
}

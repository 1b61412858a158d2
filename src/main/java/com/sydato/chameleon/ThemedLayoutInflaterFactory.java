package com.sydato.chameleon;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import com.sydato.chameleon.util.ViewStyleUtil;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A LayoutInflater factory that creates a registered replacement class for a widget name (the
 * original widget, through the activity's AppCompat delegate, where the replacement does not
 * load), records each view's {@code style} attribute under R.id.chameleon_style (-1 when it has
 * none) and applies the theme, except to views below one that breaks the theme chain.
 * <p>
 * Install it on the activity's inflater before the activity's {@code super.onCreate}, so that it
 * takes the place of AppCompat's own factory:
 * {@code LayoutInflaterCompat.setFactory2(activity.getLayoutInflater(), factory)}.
 */
public abstract class ThemedLayoutInflaterFactory<T> implements LayoutInflater.Factory2 {

    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.view."};

    private final AppCompatActivity activity;
    private final T theme;
    private final Map<String, String> substitutes = new HashMap<>();
    private final Set<View> unthemed = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public ThemedLayoutInflaterFactory(AppCompatActivity activity, T theme) {
        this.activity = activity;
        this.theme = theme;
        registerWidgets();
    }

    protected abstract void applyTheme(View view, T theme);

    protected abstract boolean shouldBreakThemeChain(View view);

    public abstract void registerWidgets();

    /** Inflates the class named to wherever a layout names from (fully qualified names). */
    protected void substituteWidget(String from, String to) {
        substitutes.put(from, to);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        String fullName = name.indexOf('.') == -1 ? PREFIXES[0] + name : name;
        View view = null;
        if (substitutes.containsKey(fullName)) {
            view = instantiate(substitutes.get(fullName), context, attrs);
        }
        if (view == null) {
            view = activity.getDelegate().createView(parent, name, context, attrs);
        }
        if (view == null) {
            view = createOriginal(name, context, attrs);
        }
        if (view == null) {
            // Tags such as fragment are left to the activity.
            return null;
        }

        int style = attrs.getStyleAttribute();
        ViewStyleUtil.initStyle(view, style != 0 ? style : -1);
        if (isBelowBreak(parent)) {
            unthemed.add(view);
        } else {
            applyTheme(view, theme);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    /** A parent is not yet attached to its own parent while its children inflate. */
    private boolean isBelowBreak(View parent) {
        Object current = parent;
        while (current instanceof View) {
            View view = (View) current;
            if (unthemed.contains(view) || shouldBreakThemeChain(view)) {
                return true;
            }
            current = view.getParent();
        }
        return false;
    }

    private View createOriginal(String name, Context context, AttributeSet attrs) {
        if (name.indexOf('.') != -1) {
            return instantiate(name, context, attrs);
        }
        for (String prefix : PREFIXES) {
            View view = instantiate(prefix + name, context, attrs);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The view of that class, or null where no such class loads. */
    private View instantiate(String className, Context context, AttributeSet attrs) {
        Class<? extends View> viewClass;
        try {
            viewClass = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            Constructor<? extends View> constructor = viewClass.getConstructor(Context.class, AttributeSet.class);
            return constructor.newInstance(context, attrs);
        } catch (Exception e) {
            InflateException exception = new InflateException("Could not create " + className);
            exception.initCause(e);
            throw exception;
        }
    }
}

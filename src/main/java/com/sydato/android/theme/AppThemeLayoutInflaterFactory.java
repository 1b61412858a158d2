/*
 * Specializes the Chameleon themed inflater factory for AppTheme. It registers a table that pairs
 * stock widget class names with the themeable classes to create in their place. It applies the
 * theme to views that implement AppThemeThemeable, and it returns true from shouldBreakThemeChain
 * for views marked NotAppThemeThemeable.
 */
package com.sydato.android.theme;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydato.chameleon.ThemedLayoutInflaterFactory;

public class AppThemeLayoutInflaterFactory extends ThemedLayoutInflaterFactory<AppTheme> {


    /**
     * The activity and theme are passed unchanged to the base class; this class declares no fields
     * of its own.
     */
    public AppThemeLayoutInflaterFactory(AppCompatActivity appCompatActivity, AppTheme theme) {
        super(appCompatActivity, theme);
    }


    @Override
    protected void applyTheme(View view, AppTheme theme) {
        // A view implementing AppThemeThemeable themes itself with the given theme. Any other view
        // is left unchanged, including one marked NotAppThemeThemeable, whose branch has an empty
        // body.
        if (view instanceof AppThemeThemeable) {
            ((AppThemeThemeable) view).applyTheme(theme);
        } else if (view instanceof NotAppThemeThemeable) {
            // pass
        }
    }


    @Override
    protected boolean shouldBreakThemeChain(View view) {
        // Returns true only for views marked NotAppThemeThemeable. In applyTheme the
        // AppThemeThemeable check comes first, so a view implementing both interfaces is still
        // themed there and also returns true here.
        return (view instanceof NotAppThemeThemeable);
    }


    // Maps stock widget class names to their themeable replacements
    @Override
    public void registerWidgets() {

        // Each call pairs a fully qualified class name with the class to substitute for it. The
        // compiler does not check these strings, so every replacement class must keep exactly the
        // name written here.
        substituteWidget("android.support.design.widget.NavigationView",              "com.sydato.android.themeable.ChameleonGBNavigationView");
        substituteWidget("android.support.design.widget.AppBarLayout",                "com.sydato.android.themeable.ChameleonGBAppBarLayout");

        substituteWidget("android.widget.LinearLayout",                               "com.sydato.android.themeable.ChameleonGBLinearLayout");
        substituteWidget("android.widget.ProgressBar",                                "com.sydato.android.themeable.ChameleonGBProgressBar");

        // Project widgets such as ComponentEditText get their own replacements too, keyed by their
        // full package names.
        substituteWidget("com.sydato.android.component.ComponentEditText",         "com.sydato.android.themeable.ChameleonGBComponentEditText");

        substituteWidget("android.support.v7.widget.SearchView",                      "com.sydato.android.themeable.ChameleonGBSearchView");

        substituteWidget("com.sydato.materialscroller.AlphabetScroller",           "com.sydato.android.themeable.ChameleonGBAlphabetScroller");

        substituteWidget("android.widget.FrameLayout",                                "com.sydato.android.themeable.ChameleonGBFrameLayout");
        substituteWidget("android.widget.ImageView",                                  "com.sydato.android.themeable.ChameleonGBImageView");

        substituteWidget("android.support.v7.widget.DialogTitle",                     "com.sydato.android.themeable.ChameleonGBDialogTitle");

        // Unlike every other replacement, this one sits in the android.support.design.widget
        // package, not com.sydato.android.themeable. Moving it means changing this string.
        substituteWidget("android.support.design.widget.TextInputLayout",             "android.support.design.widget.ChameleonGBTextInputLayout");

        substituteWidget("android.support.design.widget.TabLayout",                   "com.sydato.android.themeable.ChameleonGBTabLayout");
        substituteWidget("android.support.v7.widget.AppCompatButton",                 "com.sydato.android.themeable.ChameleonGBAppCompatButton");

        substituteWidget("com.sydato.android.ui.view.Callout",                     "com.sydato.android.themeable.ChameleonGBCallout");
        // Framework and support-library widgets are registered separately, e.g.
        // android.widget.Toolbar here and android.support.v7.widget.Toolbar below map to two
        // different replacements.
        substituteWidget("android.widget.Toolbar",                                    "com.sydato.android.themeable.ChameleonGBToolbar");

        substituteWidget("android.support.v7.view.menu.ActionMenuItemView",           "com.sydato.android.themeable.ChameleonGBActionMenuItemView");
        // Unlike its neighbours, this replacement name has no Chameleon prefix, so searching for
        // that prefix will not find it.
        substituteWidget("android.support.v7.view.menu.ListMenuItemView",             "com.sydato.android.themeable.GBListMenuItemView");

        substituteWidget("android.widget.Button",                                     "com.sydato.android.themeable.ChameleonGBButton");

        substituteWidget("com.sydato.android.ui.recyclerview.GuidebookRecyclerView", "com.sydato.android.themeable.ChameleonGBGuidebookRecyclerView");
        substituteWidget("android.support.v7.widget.ActionBarContextView",            "com.sydato.android.themeable.ChameleonGBActionBarContextView");

        substituteWidget("android.support.v4.widget.SwipeRefreshLayout",              "com.sydato.android.themeable.ChameleonGBSwipeRefreshLayout");
        // AppCompatImageView maps to ChameleonGBCompatImageView, while AppCompatButton above keeps
        // the App prefix. The target names follow no single rule, so copy them rather than derive
        // them.
        substituteWidget("android.support.v7.widget.AppCompatImageView",              "com.sydato.android.themeable.ChameleonGBCompatImageView");

        substituteWidget("android.support.design.widget.CollapsingToolbarLayout",     "com.sydato.android.themeable.ChameleonGBCollapsingToolbarLayout");
        substituteWidget("android.support.design.widget.FloatingActionButton",        "com.sydato.android.themeable.ChameleonGBFloatingActionButton");

        substituteWidget("android.support.v7.widget.CardView",                        "com.sydato.android.themeable.ChameleonGBCardView");
        substituteWidget("android.support.v7.widget.AppCompatImageButton",            "com.sydato.android.themeable.ChameleonGBCompatImageButton");
        substituteWidget("android.support.v7.widget.AppCompatCheckBox",               "com.sydato.android.themeable.ChameleonGBCompatCheckBox");
        substituteWidget("android.support.v7.widget.SwitchCompat",                    "com.sydato.android.themeable.ChameleonGBSwitchCompat");
        substituteWidget("android.support.v7.widget.AppCompatTextView",               "com.sydato.android.themeable.ChameleonGBCompatTextView");
        // A third-party list view is substituted by its full class name in the same way as the
        // stock widgets.
        substituteWidget("com.emilsjolander.components.stickylistheaders.StickyListHeadersListView", "com.sydato.android.themeable.ChameleonGBStickyListHeadersListView");

        substituteWidget("com.sydato.materialscroller.Scroller",                   "com.sydato.android.themeable.ChameleonGBScroller");
        substituteWidget("android.widget.TextView",                                   "com.sydato.android.themeable.ChameleonGBTextView");
        substituteWidget("android.support.v7.widget.Toolbar",                         "com.sydato.android.themeable.ChameleonGBSupportToolbar");
        substituteWidget("android.widget.ScrollView",                                 "com.sydato.android.themeable.ChameleonGBScrollView");
        substituteWidget("android.widget.RelativeLayout",                             "com.sydato.android.themeable.ChameleonGBRelativeLayout");
        substituteWidget("android.support.v7.widget.AlertDialogLayout",               "com.sydato.android.themeable.ChameleonGBAlertDialogLayout");

        // TextInputEditText is mapped separately from the TextInputLayout that contains it, whose
        // replacement lives in a different package, as noted above.
        substituteWidget("android.support.design.widget.TextInputEditText",           "com.sydato.android.themeable.ChameleonGBTextInputEditText");
        substituteWidget("com.sydato.android.component.ComponentButton",           "com.sydato.android.themeable.ChameleonGBComponentButton");

        substituteWidget("android.support.v7.widget.AppCompatEditText",               "com.sydato.android.themeable.ChameleonGBCompatEditText");
        // AppCompatSpinner keeps the App prefix in its replacement name, unlike AppCompatEditText
        // just above, which maps to ChameleonGBCompatEditText.
        substituteWidget("android.support.v7.widget.AppCompatSpinner",                "com.sydato.android.themeable.ChameleonGBAppCompatSpinner");
    }


}

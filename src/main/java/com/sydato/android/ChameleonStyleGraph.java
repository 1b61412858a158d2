/*
 * Builds one shared, statically filled graph of style resources, keyed by their R.style ids. Each
 * put stores a StyleNode holding a style's dotted name, its own id, and either the id of one other
 * style in the table or -1. Following those third arguments from any entry therefore walks a chain
 * of linked styles. All entries are added in a single static initializer that runs when the class
 * is first initialised. The puts are not ordered parents-first, so a chain is complete only after
 * the whole block has run. The links are written out by hand and do not always match what the
 * dotted names suggest.
 */
package com.sydato.android;

import com.sydato.chameleon.StyleGraph;
import com.sydato.chameleon.StyleNode;

/**
 * Declares no members of its own apart from INSTANCE. Its behaviour comes from StyleGraph; this
 * subclass carries the static block below. Every put in that block targets INSTANCE specifically,
 * so code that wants these entries should read INSTANCE rather than build another instance of this
 * class.
 */
public class ChameleonStyleGraph extends StyleGraph {

    /**
     * The only StyleGraph the block below fills. It must stay declared above the static block,
     * because Java runs static field initialisers and static blocks in source order, and the block
     * reads this field on its first statement. Its declared type is StyleGraph, so callers see
     * only the base-class API.
     */
    public static StyleGraph INSTANCE = new ChameleonStyleGraph();

    static {
        // Every line follows one pattern. The key is a generated R.style id, and it is repeated as
        // the StyleNode's second argument. The first argument is the resource name written with
        // dots where the R field has underscores: R.style.Widget_AppCompat_PopupMenu_Overflow
        // becomes "Widget.AppCompat.PopupMenu.Overflow". The third argument links to another
        // style's id. Here it names Widget.AppCompat.PopupMenu, which is only put on the next
        // line, so the linked id has no entry yet while this line runs.
        INSTANCE.put(R.style.Widget_AppCompat_PopupMenu_Overflow, new StyleNode("Widget.AppCompat.PopupMenu.Overflow",  R.style.Widget_AppCompat_PopupMenu_Overflow, R.style.Widget_AppCompat_PopupMenu));
        // Gets -1 instead of a style id, so a walk from the Overflow entry above takes one step
        // and stops: Overflow, then PopupMenu, then -1. Any entry given -1 starts such a chain.
        INSTANCE.put(R.style.Widget_AppCompat_PopupMenu, new StyleNode("Widget.AppCompat.PopupMenu",  R.style.Widget_AppCompat_PopupMenu, -1));
        // The ProgressBar entry is put three lines before its Horizontal child, whereas PopupMenu
        // came just after its child. Position in the block carries no meaning; only the third
        // argument does.
        INSTANCE.put(R.style.Widget_AppCompat_ProgressBar, new StyleNode("Widget.AppCompat.ProgressBar",  R.style.Widget_AppCompat_ProgressBar, -1));
        INSTANCE.put(R.style.Widget_AppCompat_PopupWindow, new StyleNode("Widget.AppCompat.PopupWindow",  R.style.Widget_AppCompat_PopupWindow, -1));
        // RatingBar gets -1 and is the link target of the Small and Indicator entries below. That
        // makes three lines that must agree on the same id if this style is ever renamed.
        INSTANCE.put(R.style.Widget_AppCompat_RatingBar, new StyleNode("Widget.AppCompat.RatingBar",  R.style.Widget_AppCompat_RatingBar, -1));
        INSTANCE.put(R.style.Widget_AppCompat_ProgressBar_Horizontal, new StyleNode("Widget.AppCompat.ProgressBar.Horizontal",  R.style.Widget_AppCompat_ProgressBar_Horizontal, R.style.Widget_AppCompat_ProgressBar));
        // Small and Indicator (next line) are siblings: both pass the RatingBar id as their link.
        // Nothing derives a link from the dotted name, so adding another RatingBar variant means
        // writing this id out by hand again.
        INSTANCE.put(R.style.Widget_AppCompat_RatingBar_Small, new StyleNode("Widget.AppCompat.RatingBar.Small",  R.style.Widget_AppCompat_RatingBar_Small, R.style.Widget_AppCompat_RatingBar));
        INSTANCE.put(R.style.Widget_AppCompat_RatingBar_Indicator, new StyleNode("Widget.AppCompat.RatingBar.Indicator",  R.style.Widget_AppCompat_RatingBar_Indicator, R.style.Widget_AppCompat_RatingBar));
        // SearchView.ActionBar links to SearchView, which is put on the next line, so for one
        // statement this link refers to an id with no entry.
        INSTANCE.put(R.style.Widget_AppCompat_SearchView_ActionBar, new StyleNode("Widget.AppCompat.SearchView.ActionBar",  R.style.Widget_AppCompat_SearchView_ActionBar, R.style.Widget_AppCompat_SearchView));
        INSTANCE.put(R.style.Widget_AppCompat_SearchView, new StyleNode("Widget.AppCompat.SearchView",  R.style.Widget_AppCompat_SearchView, -1));
        // Discrete links to SeekBar, put on the next line. It repeats the child-before-parent
        // order seen with PopupMenu.Overflow.
        INSTANCE.put(R.style.Widget_AppCompat_SeekBar_Discrete, new StyleNode("Widget.AppCompat.SeekBar.Discrete",  R.style.Widget_AppCompat_SeekBar_Discrete, R.style.Widget_AppCompat_SeekBar));
        INSTANCE.put(R.style.Widget_AppCompat_SeekBar, new StyleNode("Widget.AppCompat.SeekBar",  R.style.Widget_AppCompat_SeekBar, -1));
        // Spinner.DropDown links to Spinner, and it is itself the link target of
        // Spinner.DropDown.ActionBar a few lines down. That makes a three-entry chain inside this
        // Spinner group.
        INSTANCE.put(R.style.Widget_AppCompat_Spinner_DropDown, new StyleNode("Widget.AppCompat.Spinner.DropDown",  R.style.Widget_AppCompat_Spinner_DropDown, R.style.Widget_AppCompat_Spinner));
        INSTANCE.put(R.style.Widget_AppCompat_Spinner, new StyleNode("Widget.AppCompat.Spinner",  R.style.Widget_AppCompat_Spinner, -1));
        // Underlined is a second child of Spinner, beside DropDown. Both point straight at the
        // Spinner root, not at each other.
        INSTANCE.put(R.style.Widget_AppCompat_Spinner_Underlined, new StyleNode("Widget.AppCompat.Spinner.Underlined",  R.style.Widget_AppCompat_Spinner_Underlined, R.style.Widget_AppCompat_Spinner));
        // Worked chain: Spinner.DropDown.ActionBar links to Spinner.DropDown, which links to
        // Spinner, which has -1. That is three entries from this node to the end. Each link names
        // one step only; deeper ancestry comes from following each entry's own link in turn.
        INSTANCE.put(R.style.Widget_AppCompat_Spinner_DropDown_ActionBar, new StyleNode("Widget.AppCompat.Spinner.DropDown.ActionBar",  R.style.Widget_AppCompat_Spinner_DropDown_ActionBar, R.style.Widget_AppCompat_Spinner_DropDown));
        // This and most of the Widget.AppCompat.Light entries that follow get -1, even though
        // their dotted names look like children of shorter names. This table is the only source of
        // links, so a name such as Light.ActionMode.Inverse implies no parent here.
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionMode_Inverse, new StyleNode("Widget.AppCompat.Light.ActionMode.Inverse",  R.style.Widget_AppCompat_Light_ActionMode_Inverse, -1));
        // Links to Widget.AppCompat.Light.ActionButton, which is put much further down, beside
        // Light.ActionButton.CloseMode. Until that line runs, this link refers to an id with no
        // entry.
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionButton_Overflow, new StyleNode("Widget.AppCompat.Light.ActionButton.Overflow",  R.style.Widget_AppCompat_Light_ActionButton_Overflow, R.style.Widget_AppCompat_Light_ActionButton));
        INSTANCE.put(R.style.Widget_AppCompat_Light_AutoCompleteTextView, new StyleNode("Widget.AppCompat.Light.AutoCompleteTextView",  R.style.Widget_AppCompat_Light_AutoCompleteTextView, -1));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActivityChooserView, new StyleNode("Widget.AppCompat.Light.ActivityChooserView",  R.style.Widget_AppCompat_Light_ActivityChooserView, -1));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ListPopupWindow, new StyleNode("Widget.AppCompat.Light.ListPopupWindow",  R.style.Widget_AppCompat_Light_ListPopupWindow, -1));
        INSTANCE.put(R.style.Widget_AppCompat_Light_DropDownItem_Spinner, new StyleNode("Widget.AppCompat.Light.DropDownItem.Spinner",  R.style.Widget_AppCompat_Light_DropDownItem_Spinner, -1));
        // The Light.PopupMenu root has -1. The Light.PopupMenu.Overflow entry a few lines down
        // links to it, mirroring the non-Light PopupMenu pair at the top of the block.
        INSTANCE.put(R.style.Widget_AppCompat_Light_PopupMenu, new StyleNode("Widget.AppCompat.Light.PopupMenu",  R.style.Widget_AppCompat_Light_PopupMenu, -1));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ListView_DropDown, new StyleNode("Widget.AppCompat.Light.ListView.DropDown",  R.style.Widget_AppCompat_Light_ListView_DropDown, -1));
        INSTANCE.put(R.style.Widget_AppCompat_Light_SearchView, new StyleNode("Widget.AppCompat.Light.SearchView",  R.style.Widget_AppCompat_Light_SearchView, -1));
        // Light.PopupMenu.Overflow links to Light.PopupMenu, not to the non-Light
        // Widget.AppCompat.PopupMenu. The Light and non-Light Overflow styles therefore sit in
        // separate chains.
        INSTANCE.put(R.style.Widget_AppCompat_Light_PopupMenu_Overflow, new StyleNode("Widget.AppCompat.Light.PopupMenu.Overflow",  R.style.Widget_AppCompat_Light_PopupMenu_Overflow, R.style.Widget_AppCompat_Light_PopupMenu));
        INSTANCE.put(R.style.Widget_AppCompat_ListMenuView, new StyleNode("Widget.AppCompat.ListMenuView",  R.style.Widget_AppCompat_ListMenuView, -1));
        // Has -1, unlike the non-Light Widget.AppCompat.Spinner.DropDown.ActionBar above, which
        // links to Spinner.DropDown. Two entries with parallel names can differ in whether they
        // have a link at all.
        INSTANCE.put(R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar, new StyleNode("Widget.AppCompat.Light.Spinner.DropDown.ActionBar",  R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar, -1));
        // The ListView root has -1. ListView.Menu and ListView.DropDown below both link to this
        // id.
        INSTANCE.put(R.style.Widget_AppCompat_ListView, new StyleNode("Widget.AppCompat.ListView",  R.style.Widget_AppCompat_ListView, -1));
        INSTANCE.put(R.style.Widget_AppCompat_ListPopupWindow, new StyleNode("Widget.AppCompat.ListPopupWindow",  R.style.Widget_AppCompat_ListPopupWindow, -1));
        // Menu and DropDown (next line) both link straight to ListView. Neither passes through
        // another entry.
        INSTANCE.put(R.style.Widget_AppCompat_ListView_Menu, new StyleNode("Widget.AppCompat.ListView.Menu",  R.style.Widget_AppCompat_ListView_Menu, R.style.Widget_AppCompat_ListView));
        INSTANCE.put(R.style.Widget_AppCompat_ListView_DropDown, new StyleNode("Widget.AppCompat.ListView.DropDown",  R.style.Widget_AppCompat_ListView_DropDown, R.style.Widget_AppCompat_ListView));
        // Links to the bare Widget entry, which is put much further down. TabPageIndicator does
        // the same. The Widget.AppCompat entries, such as Widget.AppCompat.Spinner, do not link to
        // Widget at all, despite sharing its first name segment.
        INSTANCE.put(R.style.Widget_IconPageIndicator, new StyleNode("Widget.IconPageIndicator",  R.style.Widget_IconPageIndicator, R.style.Widget));
        // Has -1 and is a separate key from Widget.AppCompat.ActionMode further down. The two have
        // different R fields even though both names end in ActionMode.
        INSTANCE.put(R.style.Widget_GuidebookTheme_ActionMode, new StyleNode("Widget.GuidebookTheme.ActionMode",  R.style.Widget_GuidebookTheme_ActionMode, -1));
        INSTANCE.put(R.style.Widget_TabPageIndicator, new StyleNode("Widget.TabPageIndicator",  R.style.Widget_TabPageIndicator, R.style.Widget));
        INSTANCE.put(R.style.Widget_Support_CoordinatorLayout, new StyleNode("Widget.Support.CoordinatorLayout",  R.style.Widget_Support_CoordinatorLayout, -1));
        // appBgdLink.Bold links to appBgdLink on the next line, which has -1. Names may start
        // lowercase; they are stored exactly as written, and the key is the R id, not this string.
        INSTANCE.put(R.style.appBgdLink_Bold, new StyleNode("appBgdLink.Bold",  R.style.appBgdLink_Bold, R.style.appBgdLink));
        INSTANCE.put(R.style.appBgdLink, new StyleNode("appBgdLink",  R.style.appBgdLink, -1));
        INSTANCE.put(R.style.baseHeaderText, new StyleNode("baseHeaderText",  R.style.baseHeaderText, -1));
        // The lowercase "badge" is its own R field and key, distinct from the "Badge" entry
        // further down, whose name differs only in case. The two are not linked to each other.
        INSTANCE.put(R.style.badge, new StyleNode("badge",  R.style.badge, -1));
        INSTANCE.put(R.style.callout, new StyleNode("callout",  R.style.callout, -1));
        // baseText and baseHeaderText (above) both have -1. Their shared "base" prefix creates no
        // link; only dotted names ever appear as linked children here, and even those only when a
        // third argument says so.
        INSTANCE.put(R.style.baseText, new StyleNode("baseText",  R.style.baseText, -1));
        // Two login-view styles and, on the following lines, two survey styles have names with
        // package-like dots. All four get -1, so none has a link.
        INSTANCE.put(R.style.com_facebook_loginview_silver_style, new StyleNode("com.facebook.loginview.silver.style",  R.style.com_facebook_loginview_silver_style, -1));
        INSTANCE.put(R.style.com_facebook_loginview_default_style, new StyleNode("com.facebook.loginview.default.style",  R.style.com_facebook_loginview_default_style, -1));
        INSTANCE.put(R.style.com_mixpanel_android_SurveyActivityTheme, new StyleNode("com.mixpanel.android.SurveyActivityTheme",  R.style.com_mixpanel_android_SurveyActivityTheme, -1));
        INSTANCE.put(R.style.com_mixpanel_android_SurveyActivityAnimation, new StyleNode("com.mixpanel.android.SurveyActivityAnimation",  R.style.com_mixpanel_android_SurveyActivityAnimation, -1));
        // details.scroll and details.content (next line) both get -1, and no plain "details" entry
        // is put in this block, so these dotted names do not start any chain.
        INSTANCE.put(R.style.details_scroll, new StyleNode("details.scroll",  R.style.details_scroll, -1));
        INSTANCE.put(R.style.details_content, new StyleNode("details.content",  R.style.details_content, -1));
        // The Widget.AppCompat.Toolbar root has -1. Toolbar.Button.Navigation, three lines below,
        // links to it and skips any intermediate Toolbar.Button entry.
        INSTANCE.put(R.style.Widget_AppCompat_Toolbar, new StyleNode("Widget.AppCompat.Toolbar",  R.style.Widget_AppCompat_Toolbar, -1));
        INSTANCE.put(R.style.Widget_AppCompat_TextView_SpinnerItem, new StyleNode("Widget.AppCompat.TextView.SpinnerItem",  R.style.Widget_AppCompat_TextView_SpinnerItem, -1));
        // Both Widget.Compat.Notification entries get -1. They are not connected to the
        // TextAppearance.Compat.Notification group further down.
        INSTANCE.put(R.style.Widget_Compat_NotificationActionContainer, new StyleNode("Widget.Compat.NotificationActionContainer",  R.style.Widget_Compat_NotificationActionContainer, -1));
        // Links straight to Widget.AppCompat.Toolbar. A walk from here is two entries long:
        // Toolbar.Button.Navigation, then Toolbar, then -1.
        INSTANCE.put(R.style.Widget_AppCompat_Toolbar_Button_Navigation, new StyleNode("Widget.AppCompat.Toolbar.Button.Navigation",  R.style.Widget_AppCompat_Toolbar_Button_Navigation, R.style.Widget_AppCompat_Toolbar));
        // From here to Widget.Design.TabLayout, every Widget.Design entry passes -1. Each is a
        // one-entry chain with no links among them.
        INSTANCE.put(R.style.Widget_Design_AppBarLayout, new StyleNode("Widget.Design.AppBarLayout",  R.style.Widget_Design_AppBarLayout, -1));
        INSTANCE.put(R.style.Widget_Compat_NotificationActionText, new StyleNode("Widget.Compat.NotificationActionText",  R.style.Widget_Compat_NotificationActionText, -1));
        INSTANCE.put(R.style.Widget_Design_BottomSheet_Modal, new StyleNode("Widget.Design.BottomSheet.Modal",  R.style.Widget_Design_BottomSheet_Modal, -1));
        INSTANCE.put(R.style.Widget_Design_BottomNavigationView, new StyleNode("Widget.Design.BottomNavigationView",  R.style.Widget_Design_BottomNavigationView, -1));
        INSTANCE.put(R.style.Widget_Design_CoordinatorLayout, new StyleNode("Widget.Design.CoordinatorLayout",  R.style.Widget_Design_CoordinatorLayout, -1));
        INSTANCE.put(R.style.Widget_Design_CollapsingToolbar, new StyleNode("Widget.Design.CollapsingToolbar",  R.style.Widget_Design_CollapsingToolbar, -1));
        INSTANCE.put(R.style.Widget_Design_NavigationView, new StyleNode("Widget.Design.NavigationView",  R.style.Widget_Design_NavigationView, -1));
        INSTANCE.put(R.style.Widget_Design_FloatingActionButton, new StyleNode("Widget.Design.FloatingActionButton",  R.style.Widget_Design_FloatingActionButton, -1));
        INSTANCE.put(R.style.Widget_Design_Snackbar, new StyleNode("Widget.Design.Snackbar",  R.style.Widget_Design_Snackbar, -1));
        INSTANCE.put(R.style.Widget_Design_ScrimInsetsFrameLayout, new StyleNode("Widget.Design.ScrimInsetsFrameLayout",  R.style.Widget_Design_ScrimInsetsFrameLayout, -1));
        INSTANCE.put(R.style.Widget_Design_TextInputLayout, new StyleNode("Widget.Design.TextInputLayout",  R.style.Widget_Design_TextInputLayout, -1));
        INSTANCE.put(R.style.Widget_Design_TabLayout, new StyleNode("Widget.Design.TabLayout",  R.style.Widget_Design_TabLayout, -1));
        // section.title.refresh links to section.title on the next line, which has -1. A separate
        // section.title entry under a theme prefix further down is unrelated to this pair.
        INSTANCE.put(R.style.section_title_refresh, new StyleNode("section.title.refresh",  R.style.section_title_refresh, R.style.section_title));
        INSTANCE.put(R.style.section_title, new StyleNode("section.title",  R.style.section_title, -1));
        INSTANCE.put(R.style.tooltip_bubble_text, new StyleNode("tooltip.bubble.text",  R.style.tooltip_bubble_text, -1));
        // text.bold has -1. It is not linked to appBgdLink.Bold or Font.Bold, although all three
        // names end in "bold".
        INSTANCE.put(R.style.text_bold, new StyleNode("text.bold",  R.style.text_bold, -1));
        INSTANCE.put(R.style.dialogListHeader, new StyleNode("dialogListHeader",  R.style.dialogListHeader, -1));
        INSTANCE.put(R.style.dialog, new StyleNode("dialog",  R.style.dialog, -1));
        // dialog.button links to dialog, put on the line above, as does dialog.item below.
        // dialogListHeader and dialogListSub share the text "dialog" but have no dot after it, and
        // both get -1.
        INSTANCE.put(R.style.dialog_button, new StyleNode("dialog.button",  R.style.dialog_button, R.style.dialog));
        INSTANCE.put(R.style.dialogListSub, new StyleNode("dialogListSub",  R.style.dialogListSub, -1));
        INSTANCE.put(R.style.edit_text, new StyleNode("edit.text",  R.style.edit_text, -1));
        INSTANCE.put(R.style.dialog_item, new StyleNode("dialog.item",  R.style.dialog_item, R.style.dialog));
        INSTANCE.put(R.style.inputLabel, new StyleNode("inputLabel",  R.style.inputLabel, -1));
        // The name "h1" is short but follows the same pattern: key and second argument are
        // R.style.h1, and there is no link.
        INSTANCE.put(R.style.h1, new StyleNode("h1",  R.style.h1, -1));
        // The item.container.menu entries (menuitem.text, menuitem.subtext, parent.text) all get
        // -1. Each is a standalone node despite a four- or five-part dotted name.
        INSTANCE.put(R.style.item_container_menu_menuitem_text, new StyleNode("item.container.menu.menuitem.text",  R.style.item_container_menu_menuitem_text, -1));
        INSTANCE.put(R.style.item_container_menu_menuitem_subtext, new StyleNode("item.container.menu.menuitem.subtext",  R.style.item_container_menu_menuitem_subtext, -1));
        INSTANCE.put(R.style.listStyleHeader, new StyleNode("listStyleHeader",  R.style.listStyleHeader, -1));
        INSTANCE.put(R.style.item_container_menu_parent_text, new StyleNode("item.container.menu.parent.text",  R.style.item_container_menu_parent_text, -1));
        INSTANCE.put(R.style.negative_button_bottom_bar, new StyleNode("negative.button.bottom.bar",  R.style.negative_button_bottom_bar, -1));
        INSTANCE.put(R.style.listViewSimple, new StyleNode("listViewSimple",  R.style.listViewSimple, -1));
        INSTANCE.put(R.style.rating_star, new StyleNode("rating.star",  R.style.rating_star, -1));
        INSTANCE.put(R.style.positive_button_bottom_bar, new StyleNode("positive.button.bottom.bar",  R.style.positive_button_bottom_bar, -1));
        // Preference.Material links to Preference, which is put about twenty lines further down.
        // Many Preference entries are written before their root, so these links become complete
        // only once that later line has run.
        INSTANCE.put(R.style.Preference_Material, new StyleNode("Preference.Material",  R.style.Preference_Material, R.style.Preference));
        // Worked chain: Preference.Information.Material links to Preference.Information, which
        // links to Preference, which has -1. Preference.Information itself is put further down.
        INSTANCE.put(R.style.Preference_Information_Material, new StyleNode("Preference.Information.Material",  R.style.Preference_Information_Material, R.style.Preference_Information));
        // PreferenceScreen.Material links to PreferenceScreen on the next line, which links to
        // Preference. That is the same three-entry shape as Information.Material above.
        INSTANCE.put(R.style.Preference_PreferenceScreen_Material, new StyleNode("Preference.PreferenceScreen.Material",  R.style.Preference_PreferenceScreen_Material, R.style.Preference_PreferenceScreen));
        INSTANCE.put(R.style.Preference_PreferenceScreen, new StyleNode("Preference.PreferenceScreen",  R.style.Preference_PreferenceScreen, R.style.Preference));
        // SeekBarPreference.Material, SwitchPreference.Material and
        // SwitchPreferenceCompat.Material each link to their non-Material entry on the following
        // line. Each of those links on to Preference.
        INSTANCE.put(R.style.Preference_SeekBarPreference_Material, new StyleNode("Preference.SeekBarPreference.Material",  R.style.Preference_SeekBarPreference_Material, R.style.Preference_SeekBarPreference));
        INSTANCE.put(R.style.Preference_SeekBarPreference, new StyleNode("Preference.SeekBarPreference",  R.style.Preference_SeekBarPreference, R.style.Preference));
        INSTANCE.put(R.style.Preference_SwitchPreference_Material, new StyleNode("Preference.SwitchPreference.Material",  R.style.Preference_SwitchPreference_Material, R.style.Preference_SwitchPreference));
        INSTANCE.put(R.style.Preference_SwitchPreference, new StyleNode("Preference.SwitchPreference",  R.style.Preference_SwitchPreference, R.style.Preference));
        INSTANCE.put(R.style.Preference_SwitchPreferenceCompat_Material, new StyleNode("Preference.SwitchPreferenceCompat.Material",  R.style.Preference_SwitchPreferenceCompat_Material, R.style.Preference_SwitchPreferenceCompat));
        INSTANCE.put(R.style.Preference_SwitchPreferenceCompat, new StyleNode("Preference.SwitchPreferenceCompat",  R.style.Preference_SwitchPreferenceCompat, R.style.Preference));
        // PreferenceFragment and PreferenceFragmentList each begin their own chain with -1. They
        // are not linked to Preference, since the shared text "Preference" is not followed by a
        // dot.
        INSTANCE.put(R.style.PreferenceFragment_Material, new StyleNode("PreferenceFragment.Material",  R.style.PreferenceFragment_Material, R.style.PreferenceFragment));
        INSTANCE.put(R.style.PreferenceFragment, new StyleNode("PreferenceFragment",  R.style.PreferenceFragment, -1));
        INSTANCE.put(R.style.PreferenceFragmentList_Material, new StyleNode("PreferenceFragmentList.Material",  R.style.PreferenceFragmentList_Material, R.style.PreferenceFragmentList));
        INSTANCE.put(R.style.PreferenceFragmentList, new StyleNode("PreferenceFragmentList",  R.style.PreferenceFragmentList, -1));
        // PreferenceThemeOverlay.v14 links to PreferenceThemeOverlay on the next line. A further
        // v14.Material entry, put later, links back to this one.
        INSTANCE.put(R.style.PreferenceThemeOverlay_v14, new StyleNode("PreferenceThemeOverlay.v14",  R.style.PreferenceThemeOverlay_v14, R.style.PreferenceThemeOverlay));
        INSTANCE.put(R.style.PreferenceThemeOverlay, new StyleNode("PreferenceThemeOverlay",  R.style.PreferenceThemeOverlay, -1));
        INSTANCE.put(R.style.PopupMenuText, new StyleNode("PopupMenuText",  R.style.PopupMenuText, -1));
        INSTANCE.put(R.style.PopupContainerText, new StyleNode("PopupContainerText",  R.style.PopupContainerText, -1));
        // PreLollipopAlertDialogTheme and PreLollipopAlertDialog (next line) each get -1 and are
        // not linked to each other.
        INSTANCE.put(R.style.PreLollipopAlertDialogTheme, new StyleNode("PreLollipopAlertDialogTheme",  R.style.PreLollipopAlertDialogTheme, -1));
        INSTANCE.put(R.style.PreLollipopAlertDialog, new StyleNode("PreLollipopAlertDialog",  R.style.PreLollipopAlertDialog, -1));
        INSTANCE.put(R.style.Preference_Category, new StyleNode("Preference.Category",  R.style.Preference_Category, R.style.Preference));
        // The Preference root has -1. Twelve entries link to it directly: Material,
        // PreferenceScreen, SeekBarPreference, SwitchPreference, SwitchPreferenceCompat, Category,
        // CheckBoxPreference, DialogPreference, DropDown, Information and the two
        // TextAppearanceMaterial entries.
        INSTANCE.put(R.style.Preference, new StyleNode("Preference",  R.style.Preference, -1));
        INSTANCE.put(R.style.Preference_CheckBoxPreference, new StyleNode("Preference.CheckBoxPreference",  R.style.Preference_CheckBoxPreference, R.style.Preference));
        // Category.Material links to Category, put on the line before Preference, which in turn
        // links to Preference. That is two steps from here to the root.
        INSTANCE.put(R.style.Preference_Category_Material, new StyleNode("Preference.Category.Material",  R.style.Preference_Category_Material, R.style.Preference_Category));
        INSTANCE.put(R.style.Preference_DialogPreference, new StyleNode("Preference.DialogPreference",  R.style.Preference_DialogPreference, R.style.Preference));
        INSTANCE.put(R.style.Preference_CheckBoxPreference_Material, new StyleNode("Preference.CheckBoxPreference.Material",  R.style.Preference_CheckBoxPreference_Material, R.style.Preference_CheckBoxPreference));
        // Worked chain, four entries deep: Preference.DialogPreference.EditTextPreference.Material
        // links to EditTextPreference (next line), then to DialogPreference, then to Preference,
        // then -1.
        INSTANCE.put(R.style.Preference_DialogPreference_EditTextPreference_Material, new StyleNode("Preference.DialogPreference.EditTextPreference.Material",  R.style.Preference_DialogPreference_EditTextPreference_Material, R.style.Preference_DialogPreference_EditTextPreference));
        INSTANCE.put(R.style.Preference_DialogPreference_EditTextPreference, new StyleNode("Preference.DialogPreference.EditTextPreference",  R.style.Preference_DialogPreference_EditTextPreference, R.style.Preference_DialogPreference));
        INSTANCE.put(R.style.Preference_DropDown, new StyleNode("Preference.DropDown",  R.style.Preference_DropDown, R.style.Preference));
        INSTANCE.put(R.style.Preference_DialogPreference_Material, new StyleNode("Preference.DialogPreference.Material",  R.style.Preference_DialogPreference_Material, R.style.Preference_DialogPreference));
        INSTANCE.put(R.style.Preference_Information, new StyleNode("Preference.Information",  R.style.Preference_Information, R.style.Preference));
        INSTANCE.put(R.style.Preference_DropDown_Material, new StyleNode("Preference.DropDown.Material",  R.style.Preference_DropDown_Material, R.style.Preference_DropDown));
        // Text and InternalGroup (next line) link to RtlOverlay.Widget.AppCompat.PopupMenuItem.
        // That entry is only put much further down, near the RtlOverlay ActionBar and
        // DialogWindowTitle entries.
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text, new StyleNode("RtlOverlay.Widget.AppCompat.PopupMenuItem.Text",  R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text, R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem));
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup, new StyleNode("RtlOverlay.Widget.AppCompat.PopupMenuItem.InternalGroup",  R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup, R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem));
        // Icon1 links to Search.DropDown on the next line. Query, Icon2 and Text below link to the
        // same id, so four siblings share one root with -1.
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1, new StyleNode("RtlOverlay.Widget.AppCompat.Search.DropDown.Icon1",  R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1, R.style.RtlOverlay_Widget_AppCompat_Search_DropDown));
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_Search_DropDown, new StyleNode("RtlOverlay.Widget.AppCompat.Search.DropDown",  R.style.RtlOverlay_Widget_AppCompat_Search_DropDown, -1));
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query, new StyleNode("RtlOverlay.Widget.AppCompat.Search.DropDown.Query",  R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query, R.style.RtlOverlay_Widget_AppCompat_Search_DropDown));
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2, new StyleNode("RtlOverlay.Widget.AppCompat.Search.DropDown.Icon2",  R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2, R.style.RtlOverlay_Widget_AppCompat_Search_DropDown));
        // SearchView.MagIcon gets -1 and is not joined to the Search.DropDown group above. The
        // names differ in "SearchView" versus "Search".
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon, new StyleNode("RtlOverlay.Widget.AppCompat.SearchView.MagIcon",  R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon, -1));
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text, new StyleNode("RtlOverlay.Widget.AppCompat.Search.DropDown.Text",  R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text, R.style.RtlOverlay_Widget_AppCompat_Search_DropDown));
        // The RtlUnderlay ActionButton.Overflow entry links to
        // RtlUnderlay.Widget.AppCompat.ActionButton on the next line. It does not link to any
        // RtlOverlay or Widget.AppCompat entry.
        INSTANCE.put(R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow, new StyleNode("RtlUnderlay.Widget.AppCompat.ActionButton.Overflow",  R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow, R.style.RtlUnderlay_Widget_AppCompat_ActionButton));
        INSTANCE.put(R.style.RtlUnderlay_Widget_AppCompat_ActionButton, new StyleNode("RtlUnderlay.Widget.AppCompat.ActionButton",  R.style.RtlUnderlay_Widget_AppCompat_ActionButton, -1));
        // SearchTextBox has -1. SearchTextBox.Navbar, three lines below, links to it.
        INSTANCE.put(R.style.SearchTextBox, new StyleNode("SearchTextBox",  R.style.SearchTextBox, -1));
        INSTANCE.put(R.style.ScheduleAlertImage, new StyleNode("ScheduleAlertImage",  R.style.ScheduleAlertImage, -1));
        // The Text root has -1. Dozens of Text entries in the lines that follow link to it
        // directly or through Text.AppBgd, Text.Card, Text.Layer, Text.Cover, Text.Callout or
        // Text.Overline.
        INSTANCE.put(R.style.Text, new StyleNode("Text",  R.style.Text, -1));
        INSTANCE.put(R.style.SearchTextBox_Navbar, new StyleNode("SearchTextBox.Navbar",  R.style.SearchTextBox_Navbar, R.style.SearchTextBox));
        // Text.AppBgd.Large links to Text.AppBgd on the next line, which links to Text. Here, too,
        // the child comes before its link target.
        INSTANCE.put(R.style.Text_AppBgd_Large, new StyleNode("Text.AppBgd.Large",  R.style.Text_AppBgd_Large, R.style.Text_AppBgd));
        INSTANCE.put(R.style.Text_AppBgd, new StyleNode("Text.AppBgd",  R.style.Text_AppBgd, R.style.Text));
        INSTANCE.put(R.style.Preference_TextAppearanceMaterialBody2, new StyleNode("Preference.TextAppearanceMaterialBody2",  R.style.Preference_TextAppearanceMaterialBody2, R.style.Preference));
        // Worked chain: PreferenceThemeOverlay.v14.Material links to PreferenceThemeOverlay.v14,
        // which links to PreferenceThemeOverlay, which has -1.
        INSTANCE.put(R.style.PreferenceThemeOverlay_v14_Material, new StyleNode("PreferenceThemeOverlay.v14.Material",  R.style.PreferenceThemeOverlay_v14_Material, R.style.PreferenceThemeOverlay_v14));
        // The Progress root has -1. The Progress.Overlay and Progress.Small branches that follow
        // all end here.
        INSTANCE.put(R.style.Progress, new StyleNode("Progress",  R.style.Progress, -1));
        INSTANCE.put(R.style.Preference_TextAppearanceMaterialSubhead, new StyleNode("Preference.TextAppearanceMaterialSubhead",  R.style.Preference_TextAppearanceMaterialSubhead, R.style.Preference));
        // Progress.Overlay.Opaque links to Progress.Overlay on the next line, which links to
        // Progress.
        INSTANCE.put(R.style.Progress_Overlay_Opaque, new StyleNode("Progress.Overlay.Opaque",  R.style.Progress_Overlay_Opaque, R.style.Progress_Overlay));
        INSTANCE.put(R.style.Progress_Overlay, new StyleNode("Progress.Overlay",  R.style.Progress_Overlay, R.style.Progress));
        INSTANCE.put(R.style.Progress_Small, new StyleNode("Progress.Small",  R.style.Progress_Small, R.style.Progress));
        // Worked chain, four entries deep: Progress.Overlay.Opaque.Dark links to
        // Progress.Overlay.Opaque, then Progress.Overlay, then Progress, then -1.
        INSTANCE.put(R.style.Progress_Overlay_Opaque_Dark, new StyleNode("Progress.Overlay.Opaque.Dark",  R.style.Progress_Overlay_Opaque_Dark, R.style.Progress_Overlay_Opaque));
        // Progress.Small.Overlay links to Progress.Small. It is not linked to Progress.Overlay, so
        // the two "Overlay" entries sit on different branches of the Progress tree.
        INSTANCE.put(R.style.Progress_Small_Overlay, new StyleNode("Progress.Small.Overlay",  R.style.Progress_Small_Overlay, R.style.Progress_Small));
        INSTANCE.put(R.style.Progress_Small_AppBgd, new StyleNode("Progress.Small.AppBgd",  R.style.Progress_Small_AppBgd, R.style.Progress_Small));
        INSTANCE.put(R.style.RowBgd, new StyleNode("RowBgd",  R.style.RowBgd, -1));
        // Progress.Small.Overlay.Opaque links to Progress.Small.Overlay, then Progress.Small, then
        // Progress. It is a separate node from Progress.Overlay.Opaque, and the two chains meet
        // only at Progress.
        INSTANCE.put(R.style.Progress_Small_Overlay_Opaque, new StyleNode("Progress.Small.Overlay.Opaque",  R.style.Progress_Small_Overlay_Opaque, R.style.Progress_Small_Overlay));
        // The RtlOverlay ActionBar.TitleItem, DialogWindowTitle and DialogTitle.Icon entries get
        // -1. RtlOverlay.Widget.AppCompat.PopupMenuItem, between them, is the entry the
        // PopupMenuItem children near the top link to.
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem, new StyleNode("RtlOverlay.Widget.AppCompat.ActionBar.TitleItem",  R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem, -1));
        INSTANCE.put(R.style.RtlOverlay_DialogWindowTitle_AppCompat, new StyleNode("RtlOverlay.DialogWindowTitle.AppCompat",  R.style.RtlOverlay_DialogWindowTitle_AppCompat, -1));
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem, new StyleNode("RtlOverlay.Widget.AppCompat.PopupMenuItem",  R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem, -1));
        INSTANCE.put(R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon, new StyleNode("RtlOverlay.Widget.AppCompat.DialogTitle.Icon",  R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon, -1));
        // Text.Card links to Text. Text.Card.Main, Text.Card.Large and Text.Card.Sub below all
        // link to this entry.
        INSTANCE.put(R.style.Text_Card, new StyleNode("Text.Card",  R.style.Text_Card, R.style.Text));
        // Text.Callout.Bold links to Text.Callout, which is put about thirty lines further down
        // and links to Text.
        INSTANCE.put(R.style.Text_Callout_Bold, new StyleNode("Text.Callout.Bold",  R.style.Text_Callout_Bold, R.style.Text_Callout));
        INSTANCE.put(R.style.Text_Card_Main, new StyleNode("Text.Card.Main",  R.style.Text_Card_Main, R.style.Text_Card));
        INSTANCE.put(R.style.Text_Card_Large, new StyleNode("Text.Card.Large",  R.style.Text_Card_Large, R.style.Text_Card));
        INSTANCE.put(R.style.Text_Card_Sub, new StyleNode("Text.Card.Sub",  R.style.Text_Card_Sub, R.style.Text_Card));
        // Worked chain: Text.Card.Main.Small links to Text.Card.Main, then Text.Card, then Text,
        // then -1.
        INSTANCE.put(R.style.Text_Card_Main_Small, new StyleNode("Text.Card.Main.Small",  R.style.Text_Card_Main_Small, R.style.Text_Card_Main));
        // Text.Card.Sub.XSmall and Text.Card.Sub.Small (next line) both link to Text.Card.Sub, not
        // to Text.Card.Main.
        INSTANCE.put(R.style.Text_Card_Sub_XSmall, new StyleNode("Text.Card.Sub.XSmall",  R.style.Text_Card_Sub_XSmall, R.style.Text_Card_Sub));
        INSTANCE.put(R.style.Text_Card_Sub_Small, new StyleNode("Text.Card.Sub.Small",  R.style.Text_Card_Sub_Small, R.style.Text_Card_Sub));
        // Text.Cover.Sub links to Text.Cover on the next line, which links to Text.
        INSTANCE.put(R.style.Text_Cover_Sub, new StyleNode("Text.Cover.Sub",  R.style.Text_Cover_Sub, R.style.Text_Cover));
        INSTANCE.put(R.style.Text_Cover, new StyleNode("Text.Cover",  R.style.Text_Cover, R.style.Text));
        INSTANCE.put(R.style.Text_Layer, new StyleNode("Text.Layer",  R.style.Text_Layer, R.style.Text));
        INSTANCE.put(R.style.Text_Highlight, new StyleNode("Text.Highlight",  R.style.Text_Highlight, R.style.Text));
        // Text.Layer.Sub and Text.Layer.KeylineBgd (next line) both link to Text.Layer, put two
        // lines above.
        INSTANCE.put(R.style.Text_Layer_Sub, new StyleNode("Text.Layer.Sub",  R.style.Text_Layer_Sub, R.style.Text_Layer));
        INSTANCE.put(R.style.Text_Layer_KeylineBgd, new StyleNode("Text.Layer.KeylineBgd",  R.style.Text_Layer_KeylineBgd, R.style.Text_Layer));
        // Text.NavbarBgd and Text.Link link straight to Text. They have no intermediate entry.
        INSTANCE.put(R.style.Text_NavbarBgd, new StyleNode("Text.NavbarBgd",  R.style.Text_NavbarBgd, R.style.Text));
        INSTANCE.put(R.style.Text_Link, new StyleNode("Text.Link",  R.style.Text_Link, R.style.Text));
        // Text.AppBgd.Row.IconPrimary links to Text.AppBgd.Row, which is put on the next line and
        // links to Text.AppBgd.
        INSTANCE.put(R.style.Text_AppBgd_Row_IconPrimary, new StyleNode("Text.AppBgd.Row.IconPrimary",  R.style.Text_AppBgd_Row_IconPrimary, R.style.Text_AppBgd_Row));
        INSTANCE.put(R.style.Text_AppBgd_Row, new StyleNode("Text.AppBgd.Row",  R.style.Text_AppBgd_Row, R.style.Text_AppBgd));
        INSTANCE.put(R.style.Text_AppBgd_Row_Sub, new StyleNode("Text.AppBgd.Row.Sub",  R.style.Text_AppBgd_Row_Sub, R.style.Text_AppBgd_Row));
        INSTANCE.put(R.style.Text_AppBgd_Row_Large, new StyleNode("Text.AppBgd.Row.Large",  R.style.Text_AppBgd_Row_Large, R.style.Text_AppBgd_Row));
        // Worked chain, the longest in the Text group: Text.AppBgd.Row.Sub.XSmall links to
        // Text.AppBgd.Row.Sub, then Text.AppBgd.Row, then Text.AppBgd, then Text, then -1. That is
        // five entries.
        INSTANCE.put(R.style.Text_AppBgd_Row_Sub_XSmall, new StyleNode("Text.AppBgd.Row.Sub.XSmall",  R.style.Text_AppBgd_Row_Sub_XSmall, R.style.Text_AppBgd_Row_Sub));
        INSTANCE.put(R.style.Text_AppBgd_Row_Sub_Small, new StyleNode("Text.AppBgd.Row.Sub.Small",  R.style.Text_AppBgd_Row_Sub_Small, R.style.Text_AppBgd_Row_Sub));
        INSTANCE.put(R.style.Text_AppBgd_Sub, new StyleNode("Text.AppBgd.Sub",  R.style.Text_AppBgd_Sub, R.style.Text_AppBgd));
        INSTANCE.put(R.style.Text_AppBgd_Small, new StyleNode("Text.AppBgd.Small",  R.style.Text_AppBgd_Small, R.style.Text_AppBgd));
        // Text.AppBgd.Sub.XSmall links to Text.AppBgd.Sub, a different parent from
        // Text.AppBgd.Row.Sub.XSmall above. The same suffix yields separate nodes with separate
        // chains.
        INSTANCE.put(R.style.Text_AppBgd_Sub_XSmall, new StyleNode("Text.AppBgd.Sub.XSmall",  R.style.Text_AppBgd_Sub_XSmall, R.style.Text_AppBgd_Sub));
        INSTANCE.put(R.style.Text_AppBgd_Sub_Small, new StyleNode("Text.AppBgd.Sub.Small",  R.style.Text_AppBgd_Sub_Small, R.style.Text_AppBgd_Sub));
        INSTANCE.put(R.style.Text_AppBgd_XLarge, new StyleNode("Text.AppBgd.XLarge",  R.style.Text_AppBgd_XLarge, R.style.Text_AppBgd));
        // Text.AppBgd.Sub.XXSmall links to Text.AppBgd.Sub, whereas Text.AppBgd.XXSmall on the
        // next line links to Text.AppBgd. The two names differ only by ".Sub", and their chains
        // differ by one step.
        INSTANCE.put(R.style.Text_AppBgd_Sub_XXSmall, new StyleNode("Text.AppBgd.Sub.XXSmall",  R.style.Text_AppBgd_Sub_XXSmall, R.style.Text_AppBgd_Sub));
        INSTANCE.put(R.style.Text_AppBgd_XXSmall, new StyleNode("Text.AppBgd.XXSmall",  R.style.Text_AppBgd_XXSmall, R.style.Text_AppBgd));
        INSTANCE.put(R.style.Text_AppBgd_XSmall, new StyleNode("Text.AppBgd.XSmall",  R.style.Text_AppBgd_XSmall, R.style.Text_AppBgd));
        // Text.Callout links to Text. It completes the chain that Text.Callout.Bold, put earlier,
        // already referred to.
        INSTANCE.put(R.style.Text_Callout, new StyleNode("Text.Callout",  R.style.Text_Callout, R.style.Text));
        INSTANCE.put(R.style.Text_Banner, new StyleNode("Text.Banner",  R.style.Text_Banner, R.style.Text));
        // TextAppearance.AppCompat.Large.Inverse links to Large on the next line, which links to
        // TextAppearance.AppCompat. That root is not put until about twenty lines further down.
        INSTANCE.put(R.style.TextAppearance_AppCompat_Large_Inverse, new StyleNode("TextAppearance.AppCompat.Large.Inverse",  R.style.TextAppearance_AppCompat_Large_Inverse, R.style.TextAppearance_AppCompat_Large));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Large, new StyleNode("TextAppearance.AppCompat.Large",  R.style.TextAppearance_AppCompat_Large, R.style.TextAppearance_AppCompat));
        // The Light.SearchResult and Light.Widget.PopupMenu TextAppearance entries on these four
        // lines all get -1, unlike the non-Light TextAppearance.AppCompat entries, which link to
        // TextAppearance.AppCompat.
        INSTANCE.put(R.style.TextAppearance_AppCompat_Light_SearchResult_Title, new StyleNode("TextAppearance.AppCompat.Light.SearchResult.Title",  R.style.TextAppearance_AppCompat_Light_SearchResult_Title, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle, new StyleNode("TextAppearance.AppCompat.Light.SearchResult.Subtitle",  R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small, new StyleNode("TextAppearance.AppCompat.Light.Widget.PopupMenu.Small",  R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large, new StyleNode("TextAppearance.AppCompat.Light.Widget.PopupMenu.Large",  R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Medium_Inverse, new StyleNode("TextAppearance.AppCompat.Medium.Inverse",  R.style.TextAppearance_AppCompat_Medium_Inverse, R.style.TextAppearance_AppCompat_Medium));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Medium, new StyleNode("TextAppearance.AppCompat.Medium",  R.style.TextAppearance_AppCompat_Medium, R.style.TextAppearance_AppCompat));
        // Links straight to TextAppearance.AppCompat. No non-Base SearchResult entry is put in
        // this block, whereas the Base SearchResult pair further down links through
        // Base.TextAppearance.AppCompat.SearchResult.
        INSTANCE.put(R.style.TextAppearance_AppCompat_SearchResult_Subtitle, new StyleNode("TextAppearance.AppCompat.SearchResult.Subtitle",  R.style.TextAppearance_AppCompat_SearchResult_Subtitle, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Menu, new StyleNode("TextAppearance.AppCompat.Menu",  R.style.TextAppearance_AppCompat_Menu, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Small, new StyleNode("TextAppearance.AppCompat.Small",  R.style.TextAppearance_AppCompat_Small, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_SearchResult_Title, new StyleNode("TextAppearance.AppCompat.SearchResult.Title",  R.style.TextAppearance_AppCompat_SearchResult_Title, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Subhead, new StyleNode("TextAppearance.AppCompat.Subhead",  R.style.TextAppearance_AppCompat_Subhead, R.style.TextAppearance_AppCompat));
        // Small.Inverse links to Small, and Subhead.Inverse (two lines below) to Subhead. Each
        // Inverse entry links to its own size entry rather than to a shared Inverse entry;
        // TextAppearance.AppCompat.Inverse is a separate sibling.
        INSTANCE.put(R.style.TextAppearance_AppCompat_Small_Inverse, new StyleNode("TextAppearance.AppCompat.Small.Inverse",  R.style.TextAppearance_AppCompat_Small_Inverse, R.style.TextAppearance_AppCompat_Small));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Title, new StyleNode("TextAppearance.AppCompat.Title",  R.style.TextAppearance_AppCompat_Title, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Subhead_Inverse, new StyleNode("TextAppearance.AppCompat.Subhead.Inverse",  R.style.TextAppearance_AppCompat_Subhead_Inverse, R.style.TextAppearance_AppCompat_Subhead));
        // Text.Overline links to Text, and Text.Overline.Card a few lines below links to
        // Text.Overline.
        INSTANCE.put(R.style.Text_Overline, new StyleNode("Text.Overline",  R.style.Text_Overline, R.style.Text));
        INSTANCE.put(R.style.Text_NotificationAlertTipBox, new StyleNode("Text.NotificationAlertTipBox",  R.style.Text_NotificationAlertTipBox, R.style.Text));
        INSTANCE.put(R.style.Text_Picker, new StyleNode("Text.Picker",  R.style.Text_Picker, R.style.Text));
        INSTANCE.put(R.style.Text_Overline_Card, new StyleNode("Text.Overline.Card",  R.style.Text_Overline_Card, R.style.Text_Overline));
        // The TextAppearance.AppCompat root has -1. The Body, Caption, Button, Display, Headline,
        // Inverse and Widget.Button entries around it all link here.
        INSTANCE.put(R.style.TextAppearance_AppCompat, new StyleNode("TextAppearance.AppCompat",  R.style.TextAppearance_AppCompat, -1));
        INSTANCE.put(R.style.Text_Row, new StyleNode("Text.Row",  R.style.Text_Row, R.style.Text));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Body2, new StyleNode("TextAppearance.AppCompat.Body2",  R.style.TextAppearance_AppCompat_Body2, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Body1, new StyleNode("TextAppearance.AppCompat.Body1",  R.style.TextAppearance_AppCompat_Body1, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Caption, new StyleNode("TextAppearance.AppCompat.Caption",  R.style.TextAppearance_AppCompat_Caption, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Button, new StyleNode("TextAppearance.AppCompat.Button",  R.style.TextAppearance_AppCompat_Button, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Display2, new StyleNode("TextAppearance.AppCompat.Display2",  R.style.TextAppearance_AppCompat_Display2, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Display1, new StyleNode("TextAppearance.AppCompat.Display1",  R.style.TextAppearance_AppCompat_Display1, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Display4, new StyleNode("TextAppearance.AppCompat.Display4",  R.style.TextAppearance_AppCompat_Display4, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Display3, new StyleNode("TextAppearance.AppCompat.Display3",  R.style.TextAppearance_AppCompat_Display3, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Inverse, new StyleNode("TextAppearance.AppCompat.Inverse",  R.style.TextAppearance_AppCompat_Inverse, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Headline, new StyleNode("TextAppearance.AppCompat.Headline",  R.style.TextAppearance_AppCompat_Headline, R.style.TextAppearance_AppCompat));
        // Widget.PopupMenu.Large, Header and Small get -1, but Widget.Switch between them links to
        // TextAppearance.AppCompat. Entries with the same prefix can differ in having a link.
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large, new StyleNode("TextAppearance.AppCompat.Widget.PopupMenu.Large",  R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header, new StyleNode("TextAppearance.AppCompat.Widget.PopupMenu.Header",  R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_Switch, new StyleNode("TextAppearance.AppCompat.Widget.Switch",  R.style.TextAppearance_AppCompat_Widget_Switch, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small, new StyleNode("TextAppearance.AppCompat.Widget.PopupMenu.Small",  R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small, -1));
        // The TextAppearance.Compat.Notification root has -1. Info, Line2, Time, Media and Title
        // link to it, and each Media variant links to its own sub-entry.
        INSTANCE.put(R.style.TextAppearance_Compat_Notification, new StyleNode("TextAppearance.Compat.Notification",  R.style.TextAppearance_Compat_Notification, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem, new StyleNode("TextAppearance.AppCompat.Widget.TextView.SpinnerItem",  R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem, -1));
        // Info.Media links to Info on the next line, which links to Notification. That is two
        // steps from here to the root.
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Info_Media, new StyleNode("TextAppearance.Compat.Notification.Info.Media",  R.style.TextAppearance_Compat_Notification_Info_Media, R.style.TextAppearance_Compat_Notification_Info));
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Info, new StyleNode("TextAppearance.Compat.Notification.Info",  R.style.TextAppearance_Compat_Notification_Info, R.style.TextAppearance_Compat_Notification));
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Line2_Media, new StyleNode("TextAppearance.Compat.Notification.Line2.Media",  R.style.TextAppearance_Compat_Notification_Line2_Media, R.style.TextAppearance_Compat_Notification_Line2));
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Line2, new StyleNode("TextAppearance.Compat.Notification.Line2",  R.style.TextAppearance_Compat_Notification_Line2, R.style.TextAppearance_Compat_Notification));
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Time, new StyleNode("TextAppearance.Compat.Notification.Time",  R.style.TextAppearance_Compat_Notification_Time, R.style.TextAppearance_Compat_Notification));
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Media, new StyleNode("TextAppearance.Compat.Notification.Media",  R.style.TextAppearance_Compat_Notification_Media, R.style.TextAppearance_Compat_Notification));
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Title, new StyleNode("TextAppearance.Compat.Notification.Title",  R.style.TextAppearance_Compat_Notification_Title, R.style.TextAppearance_Compat_Notification));
        // Time.Media links to Time, then Notification. Title.Media, two lines down, does the same
        // through Title.
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Time_Media, new StyleNode("TextAppearance.Compat.Notification.Time.Media",  R.style.TextAppearance_Compat_Notification_Time_Media, R.style.TextAppearance_Compat_Notification_Time));
        // CollapsingToolbar.Expanded gets -1. It is not linked to the CollapsingToolbar entries
        // put further down.
        INSTANCE.put(R.style.TextAppearance_Design_CollapsingToolbar_Expanded, new StyleNode("TextAppearance.Design.CollapsingToolbar.Expanded",  R.style.TextAppearance_Design_CollapsingToolbar_Expanded, -1));
        INSTANCE.put(R.style.TextAppearance_Compat_Notification_Title_Media, new StyleNode("TextAppearance.Compat.Notification.Title.Media",  R.style.TextAppearance_Compat_Notification_Title_Media, R.style.TextAppearance_Compat_Notification_Title));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Tooltip, new StyleNode("TextAppearance.AppCompat.Tooltip",  R.style.TextAppearance_AppCompat_Tooltip, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Title_Inverse, new StyleNode("TextAppearance.AppCompat.Title.Inverse",  R.style.TextAppearance_AppCompat_Title_Inverse, R.style.TextAppearance_AppCompat_Title));
        // Widget.ActionBar.Subtitle gets -1. Subtitle.Inverse below links to it, and the
        // ActionBar.Title and ActionMode pairs that follow use the same root-and-Inverse shape.
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle, new StyleNode("TextAppearance.AppCompat.Widget.ActionBar.Subtitle",  R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu, new StyleNode("TextAppearance.AppCompat.Widget.ActionBar.Menu",  R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionBar_Title, new StyleNode("TextAppearance.AppCompat.Widget.ActionBar.Title",  R.style.TextAppearance_AppCompat_Widget_ActionBar_Title, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse, new StyleNode("TextAppearance.AppCompat.Widget.ActionBar.Subtitle.Inverse",  R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse, R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle, new StyleNode("TextAppearance.AppCompat.Widget.ActionMode.Subtitle",  R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse, new StyleNode("TextAppearance.AppCompat.Widget.ActionBar.Title.Inverse",  R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionMode_Title, new StyleNode("TextAppearance.AppCompat.Widget.ActionMode.Title",  R.style.TextAppearance_AppCompat_Widget_ActionMode_Title, -1));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse, new StyleNode("TextAppearance.AppCompat.Widget.ActionMode.Subtitle.Inverse",  R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse, R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle));
        // Widget.Button links to TextAppearance.AppCompat. Colored, Borderless.Colored and Inverse
        // below all link to Widget.Button.
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_Button, new StyleNode("TextAppearance.AppCompat.Widget.Button",  R.style.TextAppearance_AppCompat_Widget_Button, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse, new StyleNode("TextAppearance.AppCompat.Widget.ActionMode.Title.Inverse",  R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse, R.style.TextAppearance_AppCompat_Widget_ActionMode_Title));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_Button_Colored, new StyleNode("TextAppearance.AppCompat.Widget.Button.Colored",  R.style.TextAppearance_AppCompat_Widget_Button_Colored, R.style.TextAppearance_AppCompat_Widget_Button));
        // Borderless.Colored links to Widget.Button directly. No Borderless entry exists in this
        // TextAppearance group to stand between them.
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored, new StyleNode("TextAppearance.AppCompat.Widget.Button.Borderless.Colored",  R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored, R.style.TextAppearance_AppCompat_Widget_Button));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_DropDownItem, new StyleNode("TextAppearance.AppCompat.Widget.DropDownItem",  R.style.TextAppearance_AppCompat_Widget_DropDownItem, R.style.TextAppearance_AppCompat));
        INSTANCE.put(R.style.TextAppearance_AppCompat_Widget_Button_Inverse, new StyleNode("TextAppearance.AppCompat.Widget.Button.Inverse",  R.style.TextAppearance_AppCompat_Widget_Button_Inverse, R.style.TextAppearance_AppCompat_Widget_Button));
        // Worked chain: Theme.AppCompat.DayNight.Dialog.MinWidth links to DayNight.Dialog, then
        // DayNight, then Theme.AppCompat, then -1. All three are put further down.
        INSTANCE.put(R.style.Theme_AppCompat_DayNight_Dialog_MinWidth, new StyleNode("Theme.AppCompat.DayNight.Dialog.MinWidth",  R.style.Theme_AppCompat_DayNight_Dialog_MinWidth, R.style.Theme_AppCompat_DayNight_Dialog));
        INSTANCE.put(R.style.Theme_AppCompat_DayNight_Dialog_Alert, new StyleNode("Theme.AppCompat.DayNight.Dialog.Alert",  R.style.Theme_AppCompat_DayNight_Dialog_Alert, R.style.Theme_AppCompat_DayNight_Dialog));
        INSTANCE.put(R.style.Theme_AppCompat_DayNight_NoActionBar, new StyleNode("Theme.AppCompat.DayNight.NoActionBar",  R.style.Theme_AppCompat_DayNight_NoActionBar, R.style.Theme_AppCompat_DayNight));
        INSTANCE.put(R.style.Theme_AppCompat_DayNight_DialogWhenLarge, new StyleNode("Theme.AppCompat.DayNight.DialogWhenLarge",  R.style.Theme_AppCompat_DayNight_DialogWhenLarge, R.style.Theme_AppCompat_DayNight));
        // Dialog.Alert links to Dialog on the next line, which links to Theme.AppCompat.
        INSTANCE.put(R.style.Theme_AppCompat_Dialog_Alert, new StyleNode("Theme.AppCompat.Dialog.Alert",  R.style.Theme_AppCompat_Dialog_Alert, R.style.Theme_AppCompat_Dialog));
        INSTANCE.put(R.style.Theme_AppCompat_Dialog, new StyleNode("Theme.AppCompat.Dialog",  R.style.Theme_AppCompat_Dialog, R.style.Theme_AppCompat));
        INSTANCE.put(R.style.Theme_AppCompat_DialogWhenLarge, new StyleNode("Theme.AppCompat.DialogWhenLarge",  R.style.Theme_AppCompat_DialogWhenLarge, R.style.Theme_AppCompat));
        INSTANCE.put(R.style.Theme_AppCompat_Dialog_MinWidth, new StyleNode("Theme.AppCompat.Dialog.MinWidth",  R.style.Theme_AppCompat_Dialog_MinWidth, R.style.Theme_AppCompat_Dialog));
        // Light.DarkActionBar links to Light on the next line, which links to Theme.AppCompat.
        INSTANCE.put(R.style.Theme_AppCompat_Light_DarkActionBar, new StyleNode("Theme.AppCompat.Light.DarkActionBar",  R.style.Theme_AppCompat_Light_DarkActionBar, R.style.Theme_AppCompat_Light));
        INSTANCE.put(R.style.Theme_AppCompat_Light, new StyleNode("Theme.AppCompat.Light",  R.style.Theme_AppCompat_Light, R.style.Theme_AppCompat));
        // Light.Dialog.Alert links to Light.Dialog, then Light, then Theme.AppCompat. That is
        // three steps, and the root is put further down.
        INSTANCE.put(R.style.Theme_AppCompat_Light_Dialog_Alert, new StyleNode("Theme.AppCompat.Light.Dialog.Alert",  R.style.Theme_AppCompat_Light_Dialog_Alert, R.style.Theme_AppCompat_Light_Dialog));
        INSTANCE.put(R.style.Theme_AppCompat_Light_Dialog, new StyleNode("Theme.AppCompat.Light.Dialog",  R.style.Theme_AppCompat_Light_Dialog, R.style.Theme_AppCompat_Light));
        INSTANCE.put(R.style.Theme_AppCompat_Light_DialogWhenLarge, new StyleNode("Theme.AppCompat.Light.DialogWhenLarge",  R.style.Theme_AppCompat_Light_DialogWhenLarge, R.style.Theme_AppCompat_Light));
        INSTANCE.put(R.style.Theme_AppCompat_Light_Dialog_MinWidth, new StyleNode("Theme.AppCompat.Light.Dialog.MinWidth",  R.style.Theme_AppCompat_Light_Dialog_MinWidth, R.style.Theme_AppCompat_Light_Dialog));
        INSTANCE.put(R.style.Theme_AppCompat_NoActionBar, new StyleNode("Theme.AppCompat.NoActionBar",  R.style.Theme_AppCompat_NoActionBar, R.style.Theme_AppCompat));
        INSTANCE.put(R.style.Theme_AppCompat_Light_NoActionBar, new StyleNode("Theme.AppCompat.Light.NoActionBar",  R.style.Theme_AppCompat_Light_NoActionBar, R.style.Theme_AppCompat_Light));
        // Counter.Overflow links to Counter on the next line, which has -1. The other
        // TextAppearance.Design entries here have -1.
        INSTANCE.put(R.style.TextAppearance_Design_Counter_Overflow, new StyleNode("TextAppearance.Design.Counter.Overflow",  R.style.TextAppearance_Design_Counter_Overflow, R.style.TextAppearance_Design_Counter));
        INSTANCE.put(R.style.TextAppearance_Design_Counter, new StyleNode("TextAppearance.Design.Counter",  R.style.TextAppearance_Design_Counter, -1));
        INSTANCE.put(R.style.TextAppearance_Design_Hint, new StyleNode("TextAppearance.Design.Hint",  R.style.TextAppearance_Design_Hint, -1));
        INSTANCE.put(R.style.TextAppearance_Design_Error, new StyleNode("TextAppearance.Design.Error",  R.style.TextAppearance_Design_Error, -1));
        INSTANCE.put(R.style.TextAppearance_Design_Tab, new StyleNode("TextAppearance.Design.Tab",  R.style.TextAppearance_Design_Tab, -1));
        INSTANCE.put(R.style.TextAppearance_Design_Snackbar_Message, new StyleNode("TextAppearance.Design.Snackbar.Message",  R.style.TextAppearance_Design_Snackbar_Message, -1));
        INSTANCE.put(R.style.TextAppearance_TabPageIndicator, new StyleNode("TextAppearance.TabPageIndicator",  R.style.TextAppearance_TabPageIndicator, -1));
        // Tab.Guidebook links to TextAppearance.Design.Tab, which has -1.
        INSTANCE.put(R.style.TextAppearance_Design_Tab_Guidebook, new StyleNode("TextAppearance.Design.Tab.Guidebook",  R.style.TextAppearance_Design_Tab_Guidebook, R.style.TextAppearance_Design_Tab));
        INSTANCE.put(R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle, new StyleNode("TextAppearance.Widget.AppCompat.Toolbar.Subtitle",  R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle, -1));
        INSTANCE.put(R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item, new StyleNode("TextAppearance.Widget.AppCompat.ExpandedMenu.Item",  R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item, -1));
        // The Theme.AppCompat root has -1. Every Theme.AppCompat entry above eventually links
        // here, and until this line runs those chains have an open end.
        INSTANCE.put(R.style.Theme_AppCompat, new StyleNode("Theme.AppCompat",  R.style.Theme_AppCompat, -1));
        INSTANCE.put(R.style.TextAppearance_Widget_AppCompat_Toolbar_Title, new StyleNode("TextAppearance.Widget.AppCompat.Toolbar.Title",  R.style.TextAppearance_Widget_AppCompat_Toolbar_Title, -1));
        // DayNight links to Theme.AppCompat. DayNight.Dialog and DayNight.DarkActionBar below link
        // to DayNight.
        INSTANCE.put(R.style.Theme_AppCompat_DayNight, new StyleNode("Theme.AppCompat.DayNight",  R.style.Theme_AppCompat_DayNight, R.style.Theme_AppCompat));
        INSTANCE.put(R.style.Theme_AppCompat_CompactMenu, new StyleNode("Theme.AppCompat.CompactMenu",  R.style.Theme_AppCompat_CompactMenu, R.style.Theme_AppCompat));
        INSTANCE.put(R.style.Theme_AppCompat_DayNight_Dialog, new StyleNode("Theme.AppCompat.DayNight.Dialog",  R.style.Theme_AppCompat_DayNight_Dialog, R.style.Theme_AppCompat_DayNight));
        INSTANCE.put(R.style.Theme_AppCompat_DayNight_DarkActionBar, new StyleNode("Theme.AppCompat.DayNight.DarkActionBar",  R.style.Theme_AppCompat_DayNight_DarkActionBar, R.style.Theme_AppCompat_DayNight));
        // The Tour entries get -1, except TourCardTitle.Large two lines down, which links to
        // TourCardTitle.
        INSTANCE.put(R.style.TourCardSubtitle, new StyleNode("TourCardSubtitle",  R.style.TourCardSubtitle, -1));
        INSTANCE.put(R.style.Title, new StyleNode("Title",  R.style.Title, -1));
        INSTANCE.put(R.style.TourCardTitle_Large, new StyleNode("TourCardTitle.Large",  R.style.TourCardTitle_Large, R.style.TourCardTitle));
        INSTANCE.put(R.style.TourCardTitle, new StyleNode("TourCardTitle",  R.style.TourCardTitle, -1));
        INSTANCE.put(R.style.TourItemText, new StyleNode("TourItemText",  R.style.TourItemText, -1));
        INSTANCE.put(R.style.TourImagePopupAnim, new StyleNode("TourImagePopupAnim",  R.style.TourImagePopupAnim, -1));
        INSTANCE.put(R.style.TourMarkerText, new StyleNode("TourMarkerText",  R.style.TourMarkerText, -1));
        INSTANCE.put(R.style.TourListenTutorialDialog, new StyleNode("TourListenTutorialDialog",  R.style.TourListenTutorialDialog, -1));
        INSTANCE.put(R.style.TourStudentStoriesTitle, new StyleNode("TourStudentStoriesTitle",  R.style.TourStudentStoriesTitle, -1));
        INSTANCE.put(R.style.TourStudentStoriesDescription, new StyleNode("TourStudentStoriesDescription",  R.style.TourStudentStoriesDescription, -1));
        // The Widget.AppCompat.ActionBar root has -1. TabBar, Solid, TabView and TabText below
        // link to it directly.
        INSTANCE.put(R.style.Widget_AppCompat_ActionBar, new StyleNode("Widget.AppCompat.ActionBar",  R.style.Widget_AppCompat_ActionBar, -1));
        // The bare Widget root has -1. IconPageIndicator and TabPageIndicator near the top link
        // here.
        INSTANCE.put(R.style.Widget, new StyleNode("Widget",  R.style.Widget, -1));
        INSTANCE.put(R.style.Widget_AppCompat_ActionBar_TabBar, new StyleNode("Widget.AppCompat.ActionBar.TabBar",  R.style.Widget_AppCompat_ActionBar_TabBar, R.style.Widget_AppCompat_ActionBar));
        INSTANCE.put(R.style.Widget_AppCompat_ActionBar_Solid, new StyleNode("Widget.AppCompat.ActionBar.Solid",  R.style.Widget_AppCompat_ActionBar_Solid, R.style.Widget_AppCompat_ActionBar));
        INSTANCE.put(R.style.Widget_AppCompat_ActionBar_TabView, new StyleNode("Widget.AppCompat.ActionBar.TabView",  R.style.Widget_AppCompat_ActionBar_TabView, R.style.Widget_AppCompat_ActionBar));
        INSTANCE.put(R.style.Widget_AppCompat_ActionBar_TabText, new StyleNode("Widget.AppCompat.ActionBar.TabText",  R.style.Widget_AppCompat_ActionBar_TabText, R.style.Widget_AppCompat_ActionBar));
        // The Light and Base.Light theme entries here both get -1 and are not linked, although one
        // name contains the other's segments.
        INSTANCE.put(R.style.Theme_Atlas_Light, new StyleNode("Theme.Atlas.Light",  R.style.Theme_Atlas_Light, -1));
        INSTANCE.put(R.style.Theme_Atlas_Base_Light, new StyleNode("Theme.Atlas.Base.Light",  R.style.Theme_Atlas_Base_Light, -1));
        // BottomSheetDialog links to Theme.Design on the next line, which has -1.
        INSTANCE.put(R.style.Theme_Design_BottomSheetDialog, new StyleNode("Theme.Design.BottomSheetDialog",  R.style.Theme_Design_BottomSheetDialog, R.style.Theme_Design));
        INSTANCE.put(R.style.Theme_Design, new StyleNode("Theme.Design",  R.style.Theme_Design, -1));
        INSTANCE.put(R.style.Theme_Design_Light_BottomSheetDialog, new StyleNode("Theme.Design.Light.BottomSheetDialog",  R.style.Theme_Design_Light_BottomSheetDialog, R.style.Theme_Design_Light));
        INSTANCE.put(R.style.Theme_Design_Light, new StyleNode("Theme.Design.Light",  R.style.Theme_Design_Light, R.style.Theme_Design));
        INSTANCE.put(R.style.Theme_Design_NoActionBar, new StyleNode("Theme.Design.NoActionBar",  R.style.Theme_Design_NoActionBar, R.style.Theme_Design));
        // Theme.Design.Light.NoActionBar links to Theme.Design.Light, then Theme.Design.
        // Theme.Design.NoActionBar, the line above, links to Theme.Design directly.
        INSTANCE.put(R.style.Theme_Design_Light_NoActionBar, new StyleNode("Theme.Design.Light.NoActionBar",  R.style.Theme_Design_Light_NoActionBar, R.style.Theme_Design_Light));
        // The ThemeOverlay.AppCompat root has -1. Dark, ActionBar, Dialog and Light link to it.
        INSTANCE.put(R.style.ThemeOverlay_AppCompat, new StyleNode("ThemeOverlay.AppCompat",  R.style.ThemeOverlay_AppCompat, -1));
        INSTANCE.put(R.style.Theme_PageIndicatorDefaults, new StyleNode("Theme.PageIndicatorDefaults",  R.style.Theme_PageIndicatorDefaults, -1));
        INSTANCE.put(R.style.ThemeOverlay_AppCompat_Dark, new StyleNode("ThemeOverlay.AppCompat.Dark",  R.style.ThemeOverlay_AppCompat_Dark, R.style.ThemeOverlay_AppCompat));
        INSTANCE.put(R.style.ThemeOverlay_AppCompat_ActionBar, new StyleNode("ThemeOverlay.AppCompat.ActionBar",  R.style.ThemeOverlay_AppCompat_ActionBar, R.style.ThemeOverlay_AppCompat));
        INSTANCE.put(R.style.ThemeOverlay_AppCompat_Dialog, new StyleNode("ThemeOverlay.AppCompat.Dialog",  R.style.ThemeOverlay_AppCompat_Dialog, R.style.ThemeOverlay_AppCompat));
        // Worked chain: ThemeOverlay.AppCompat.Dark.ActionBar links to Dark, then
        // ThemeOverlay.AppCompat, then -1. ThemeOverlay.AppCompat.ActionBar, two lines up, skips
        // Dark and links to the root.
        INSTANCE.put(R.style.ThemeOverlay_AppCompat_Dark_ActionBar, new StyleNode("ThemeOverlay.AppCompat.Dark.ActionBar",  R.style.ThemeOverlay_AppCompat_Dark_ActionBar, R.style.ThemeOverlay_AppCompat_Dark));
        INSTANCE.put(R.style.ThemeOverlay_AppCompat_Light, new StyleNode("ThemeOverlay.AppCompat.Light",  R.style.ThemeOverlay_AppCompat_Light, R.style.ThemeOverlay_AppCompat));
        // Dialog.Alert links to Dialog, which links to ThemeOverlay.AppCompat.
        INSTANCE.put(R.style.ThemeOverlay_AppCompat_Dialog_Alert, new StyleNode("ThemeOverlay.AppCompat.Dialog.Alert",  R.style.ThemeOverlay_AppCompat_Dialog_Alert, R.style.ThemeOverlay_AppCompat_Dialog));
        // From here to ImageButton, the Widget.AppCompat entries get -1, except the two
        // Light.ActionBar.Solid lines.
        INSTANCE.put(R.style.Widget_AppCompat_DrawerArrowToggle, new StyleNode("Widget.AppCompat.DrawerArrowToggle",  R.style.Widget_AppCompat_DrawerArrowToggle, -1));
        INSTANCE.put(R.style.Widget_AppCompat_CompoundButton_Switch, new StyleNode("Widget.AppCompat.CompoundButton.Switch",  R.style.Widget_AppCompat_CompoundButton_Switch, -1));
        INSTANCE.put(R.style.Widget_AppCompat_EditText, new StyleNode("Widget.AppCompat.EditText",  R.style.Widget_AppCompat_EditText, -1));
        INSTANCE.put(R.style.Widget_AppCompat_DropDownItem_Spinner, new StyleNode("Widget.AppCompat.DropDownItem.Spinner",  R.style.Widget_AppCompat_DropDownItem_Spinner, -1));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar, new StyleNode("Widget.AppCompat.Light.ActionBar",  R.style.Widget_AppCompat_Light_ActionBar, -1));
        INSTANCE.put(R.style.Widget_AppCompat_ImageButton, new StyleNode("Widget.AppCompat.ImageButton",  R.style.Widget_AppCompat_ImageButton, -1));
        // Worked chain: Light.ActionBar.Solid.Inverse links to Light.ActionBar.Solid, then
        // Widget.AppCompat.Light.ActionBar, then -1.
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse, new StyleNode("Widget.AppCompat.Light.ActionBar.Solid.Inverse",  R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse, R.style.Widget_AppCompat_Light_ActionBar_Solid));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar_Solid, new StyleNode("Widget.AppCompat.Light.ActionBar.Solid",  R.style.Widget_AppCompat_Light_ActionBar_Solid, R.style.Widget_AppCompat_Light_ActionBar));
        // The TabBar, TabText and TabView Inverse entries each link to their non-Inverse entry on
        // the next line, which links to Light.ActionBar.
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse, new StyleNode("Widget.AppCompat.Light.ActionBar.TabBar.Inverse",  R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse, R.style.Widget_AppCompat_Light_ActionBar_TabBar));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar_TabBar, new StyleNode("Widget.AppCompat.Light.ActionBar.TabBar",  R.style.Widget_AppCompat_Light_ActionBar_TabBar, R.style.Widget_AppCompat_Light_ActionBar));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse, new StyleNode("Widget.AppCompat.Light.ActionBar.TabText.Inverse",  R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse, R.style.Widget_AppCompat_Light_ActionBar_TabText));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar_TabText, new StyleNode("Widget.AppCompat.Light.ActionBar.TabText",  R.style.Widget_AppCompat_Light_ActionBar_TabText, R.style.Widget_AppCompat_Light_ActionBar));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse, new StyleNode("Widget.AppCompat.Light.ActionBar.TabView.Inverse",  R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse, R.style.Widget_AppCompat_Light_ActionBar_TabView));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionBar_TabView, new StyleNode("Widget.AppCompat.Light.ActionBar.TabView",  R.style.Widget_AppCompat_Light_ActionBar_TabView, R.style.Widget_AppCompat_Light_ActionBar));
        // CloseMode links to Light.ActionButton on the next line. That entry also completes the
        // link from Light.ActionButton.Overflow near the top.
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionButton_CloseMode, new StyleNode("Widget.AppCompat.Light.ActionButton.CloseMode",  R.style.Widget_AppCompat_Light_ActionButton_CloseMode, R.style.Widget_AppCompat_Light_ActionButton));
        INSTANCE.put(R.style.Widget_AppCompat_Light_ActionButton, new StyleNode("Widget.AppCompat.Light.ActionButton",  R.style.Widget_AppCompat_Light_ActionButton, -1));
        // CloseMode and Overflow link to Widget.AppCompat.ActionButton. ActionMode, between them,
        // gets -1.
        INSTANCE.put(R.style.Widget_AppCompat_ActionButton_CloseMode, new StyleNode("Widget.AppCompat.ActionButton.CloseMode",  R.style.Widget_AppCompat_ActionButton_CloseMode, R.style.Widget_AppCompat_ActionButton));
        INSTANCE.put(R.style.Widget_AppCompat_ActionButton, new StyleNode("Widget.AppCompat.ActionButton",  R.style.Widget_AppCompat_ActionButton, -1));
        INSTANCE.put(R.style.Widget_AppCompat_ActionMode, new StyleNode("Widget.AppCompat.ActionMode",  R.style.Widget_AppCompat_ActionMode, -1));
        INSTANCE.put(R.style.Widget_AppCompat_ActionButton_Overflow, new StyleNode("Widget.AppCompat.ActionButton.Overflow",  R.style.Widget_AppCompat_ActionButton_Overflow, R.style.Widget_AppCompat_ActionButton));
        INSTANCE.put(R.style.Widget_AppCompat_AutoCompleteTextView, new StyleNode("Widget.AppCompat.AutoCompleteTextView",  R.style.Widget_AppCompat_AutoCompleteTextView, -1));
        INSTANCE.put(R.style.Widget_AppCompat_ActivityChooserView, new StyleNode("Widget.AppCompat.ActivityChooserView",  R.style.Widget_AppCompat_ActivityChooserView, -1));
        // Borderless links to Widget.AppCompat.Button, which is put on the next line.
        INSTANCE.put(R.style.Widget_AppCompat_Button_Borderless, new StyleNode("Widget.AppCompat.Button.Borderless",  R.style.Widget_AppCompat_Button_Borderless, R.style.Widget_AppCompat_Button));
        INSTANCE.put(R.style.Widget_AppCompat_Button, new StyleNode("Widget.AppCompat.Button",  R.style.Widget_AppCompat_Button, -1));
        // Button.ButtonBar.AlertDialog links to Button, whereas ButtonBar.AlertDialog below links
        // to ButtonBar. Similar names, different chains.
        INSTANCE.put(R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog, new StyleNode("Widget.AppCompat.Button.ButtonBar.AlertDialog",  R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog, R.style.Widget_AppCompat_Button));
        // Borderless.Colored links to Borderless, then Button, then -1. Colored on its own, two
        // lines down, links to Button.
        INSTANCE.put(R.style.Widget_AppCompat_Button_Borderless_Colored, new StyleNode("Widget.AppCompat.Button.Borderless.Colored",  R.style.Widget_AppCompat_Button_Borderless_Colored, R.style.Widget_AppCompat_Button_Borderless));
        INSTANCE.put(R.style.Widget_AppCompat_Button_Small, new StyleNode("Widget.AppCompat.Button.Small",  R.style.Widget_AppCompat_Button_Small, R.style.Widget_AppCompat_Button));
        INSTANCE.put(R.style.Widget_AppCompat_Button_Colored, new StyleNode("Widget.AppCompat.Button.Colored",  R.style.Widget_AppCompat_Button_Colored, R.style.Widget_AppCompat_Button));
        INSTANCE.put(R.style.Widget_AppCompat_ButtonBar_AlertDialog, new StyleNode("Widget.AppCompat.ButtonBar.AlertDialog",  R.style.Widget_AppCompat_ButtonBar_AlertDialog, R.style.Widget_AppCompat_ButtonBar));
        INSTANCE.put(R.style.Widget_AppCompat_ButtonBar, new StyleNode("Widget.AppCompat.ButtonBar",  R.style.Widget_AppCompat_ButtonBar, -1));
        // The CompoundButton RadioButton and CheckBox entries get -1, like CompoundButton.Switch
        // above.
        INSTANCE.put(R.style.Widget_AppCompat_CompoundButton_RadioButton, new StyleNode("Widget.AppCompat.CompoundButton.RadioButton",  R.style.Widget_AppCompat_CompoundButton_RadioButton, -1));
        INSTANCE.put(R.style.Widget_AppCompat_CompoundButton_CheckBox, new StyleNode("Widget.AppCompat.CompoundButton.CheckBox",  R.style.Widget_AppCompat_CompoundButton_CheckBox, -1));
        // Overlay, Main, Sub and later Icon link to FeedBanner, which is only put further down,
        // after the EmptyViewText group.
        INSTANCE.put(R.style.FeedBanner_Overlay, new StyleNode("FeedBanner.Overlay",  R.style.FeedBanner_Overlay, R.style.FeedBanner));
        INSTANCE.put(R.style.FeedBanner_Main, new StyleNode("FeedBanner.Main",  R.style.FeedBanner_Main, R.style.FeedBanner));
        INSTANCE.put(R.style.FeedText, new StyleNode("FeedText",  R.style.FeedText, -1));
        INSTANCE.put(R.style.FeedBanner_Sub, new StyleNode("FeedBanner.Sub",  R.style.FeedBanner_Sub, R.style.FeedBanner));
        // Nine FeedText entries link to FeedText, put two lines above. Comment, Alert, Link,
        // Footer, Message, Main, Subtitle, Sub and Title all point straight at the root, with no
        // intermediate entry.
        INSTANCE.put(R.style.FeedText_Comment, new StyleNode("FeedText.Comment",  R.style.FeedText_Comment, R.style.FeedText));
        INSTANCE.put(R.style.FeedText_Alert, new StyleNode("FeedText.Alert",  R.style.FeedText_Alert, R.style.FeedText));
        INSTANCE.put(R.style.FeedText_Link, new StyleNode("FeedText.Link",  R.style.FeedText_Link, R.style.FeedText));
        INSTANCE.put(R.style.FeedText_Footer, new StyleNode("FeedText.Footer",  R.style.FeedText_Footer, R.style.FeedText));
        INSTANCE.put(R.style.FeedText_Message, new StyleNode("FeedText.Message",  R.style.FeedText_Message, R.style.FeedText));
        INSTANCE.put(R.style.FeedText_Main, new StyleNode("FeedText.Main",  R.style.FeedText_Main, R.style.FeedText));
        INSTANCE.put(R.style.FeedText_Subtitle, new StyleNode("FeedText.Subtitle",  R.style.FeedText_Subtitle, R.style.FeedText));
        INSTANCE.put(R.style.FeedText_Sub, new StyleNode("FeedText.Sub",  R.style.FeedText_Sub, R.style.FeedText));
        // The Font root has -1. Font.Bold, three lines down, links to it.
        INSTANCE.put(R.style.Font, new StyleNode("Font",  R.style.Font, -1));
        INSTANCE.put(R.style.FeedText_Title, new StyleNode("FeedText.Title",  R.style.FeedText_Title, R.style.FeedText));
        INSTANCE.put(R.style.FooterBgd, new StyleNode("FooterBgd",  R.style.FooterBgd, -1));
        INSTANCE.put(R.style.Font_Bold, new StyleNode("Font.Bold",  R.style.Font_Bold, R.style.Font));
        // ClusterIcon.TextAppearance gets -1. No ClusterIcon entry is put.
        INSTANCE.put(R.style.ClusterIcon_TextAppearance, new StyleNode("ClusterIcon.TextAppearance",  R.style.ClusterIcon_TextAppearance, -1));
        // Links to Chevron, which is put near the end of the block, so this is one of the
        // longest-open links.
        INSTANCE.put(R.style.Chevron_Drawer, new StyleNode("Chevron.Drawer",  R.style.Chevron_Drawer, R.style.Chevron));
        // CollapsingToolbar.Event links to CollapsingToolbar on the next line, which has -1.
        INSTANCE.put(R.style.CollapsingToolbar_Event, new StyleNode("CollapsingToolbar.Event",  R.style.CollapsingToolbar_Event, R.style.CollapsingToolbar));
        INSTANCE.put(R.style.CollapsingToolbar, new StyleNode("CollapsingToolbar",  R.style.CollapsingToolbar, -1));
        INSTANCE.put(R.style.DrawerAccountText, new StyleNode("DrawerAccountText",  R.style.DrawerAccountText, -1));
        INSTANCE.put(R.style.DiscoveryCategoryTitleRow, new StyleNode("DiscoveryCategoryTitleRow",  R.style.DiscoveryCategoryTitleRow, -1));
        // Card and Transparent (further down) link to EmptyState on the next line. They are
        // unrelated to EmptyViewText.
        INSTANCE.put(R.style.EmptyState_Card, new StyleNode("EmptyState.Card",  R.style.EmptyState_Card, R.style.EmptyState));
        INSTANCE.put(R.style.EmptyState, new StyleNode("EmptyState",  R.style.EmptyState, -1));
        INSTANCE.put(R.style.EmptyViewText, new StyleNode("EmptyViewText",  R.style.EmptyViewText, -1));
        INSTANCE.put(R.style.EmptyState_Transparent, new StyleNode("EmptyState.Transparent",  R.style.EmptyState_Transparent, R.style.EmptyState));
        // Worked chain: EmptyViewText.Main.Card links to EmptyViewText.Main, then EmptyViewText,
        // then -1. The Sub.Card pair below repeats this shape.
        INSTANCE.put(R.style.EmptyViewText_Main_Card, new StyleNode("EmptyViewText.Main.Card",  R.style.EmptyViewText_Main_Card, R.style.EmptyViewText_Main));
        INSTANCE.put(R.style.EmptyViewText_Main, new StyleNode("EmptyViewText.Main",  R.style.EmptyViewText_Main, R.style.EmptyViewText));
        INSTANCE.put(R.style.EmptyViewText_Sub_Card, new StyleNode("EmptyViewText.Sub.Card",  R.style.EmptyViewText_Sub_Card, R.style.EmptyViewText_Sub));
        INSTANCE.put(R.style.EmptyViewText_Sub, new StyleNode("EmptyViewText.Sub",  R.style.EmptyViewText_Sub, R.style.EmptyViewText));
        INSTANCE.put(R.style.FeedBanner_Icon, new StyleNode("FeedBanner.Icon",  R.style.FeedBanner_Icon, R.style.FeedBanner));
        INSTANCE.put(R.style.FeedBanner, new StyleNode("FeedBanner",  R.style.FeedBanner, -1));
        // GuidebookTheme.Base.Dialog has -1. Its TitleText child links here, so it stands apart
        // from the GuidebookTheme.Dialog chain, which reaches GuidebookTheme.
        INSTANCE.put(R.style.GuidebookTheme_Base_Dialog, new StyleNode("GuidebookTheme.Base.Dialog",  R.style.GuidebookTheme_Base_Dialog, -1));
        // Worked chain: ActionBar.Transparent.Light links to ActionBar.Transparent, then
        // GuidebookTheme.ActionBar, then GuidebookTheme, then -1. All three are put further down.
        INSTANCE.put(R.style.GuidebookTheme_ActionBar_Transparent_Light, new StyleNode("GuidebookTheme.ActionBar.Transparent.Light",  R.style.GuidebookTheme_ActionBar_Transparent_Light, R.style.GuidebookTheme_ActionBar_Transparent));
        // GuidebookTheme.Dialog links to GuidebookTheme. Body, Alert, Selectable, ButtonContainer,
        // TitleText, TextAppearance and TitleTextAppearance link to this Dialog entry.
        INSTANCE.put(R.style.GuidebookTheme_Dialog, new StyleNode("GuidebookTheme.Dialog",  R.style.GuidebookTheme_Dialog, R.style.GuidebookTheme));
        INSTANCE.put(R.style.GuidebookTheme_Base_Dialog_TitleText, new StyleNode("GuidebookTheme.Base.Dialog.TitleText",  R.style.GuidebookTheme_Base_Dialog_TitleText, R.style.GuidebookTheme_Base_Dialog));
        INSTANCE.put(R.style.GuidebookTheme_Dialog_Body, new StyleNode("GuidebookTheme.Dialog.Body",  R.style.GuidebookTheme_Dialog_Body, R.style.GuidebookTheme_Dialog));
        INSTANCE.put(R.style.GuidebookTheme_Dialog_Alert, new StyleNode("GuidebookTheme.Dialog.Alert",  R.style.GuidebookTheme_Dialog_Alert, R.style.GuidebookTheme_Dialog));
        INSTANCE.put(R.style.GuidebookTheme_Dialog_Selectable, new StyleNode("GuidebookTheme.Dialog.Selectable",  R.style.GuidebookTheme_Dialog_Selectable, R.style.GuidebookTheme_Dialog));
        INSTANCE.put(R.style.GuidebookTheme_Dialog_ButtonContainer, new StyleNode("GuidebookTheme.Dialog.ButtonContainer",  R.style.GuidebookTheme_Dialog_ButtonContainer, R.style.GuidebookTheme_Dialog));
        INSTANCE.put(R.style.GuidebookTheme_Dialog_TitleText, new StyleNode("GuidebookTheme.Dialog.TitleText",  R.style.GuidebookTheme_Dialog_TitleText, R.style.GuidebookTheme_Dialog));
        INSTANCE.put(R.style.GuidebookTheme_Dialog_TextAppearance, new StyleNode("GuidebookTheme.Dialog.TextAppearance",  R.style.GuidebookTheme_Dialog_TextAppearance, R.style.GuidebookTheme_Dialog));
        INSTANCE.put(R.style.GuidebookTheme_DropDownItemTextAppearance, new StyleNode("GuidebookTheme.DropDownItemTextAppearance",  R.style.GuidebookTheme_DropDownItemTextAppearance, R.style.GuidebookTheme));
        INSTANCE.put(R.style.GuidebookTheme_Dialog_TitleTextAppearance, new StyleNode("GuidebookTheme.Dialog.TitleTextAppearance",  R.style.GuidebookTheme_Dialog_TitleTextAppearance, R.style.GuidebookTheme_Dialog));
        INSTANCE.put(R.style.GuidebookTheme_DropdownListItem, new StyleNode("GuidebookTheme.DropdownListItem",  R.style.GuidebookTheme_DropdownListItem, R.style.GuidebookTheme));
        // DropDownItemTextAppearance.AppBgd links to DropDownItemTextAppearance, which links to
        // GuidebookTheme.
        INSTANCE.put(R.style.GuidebookTheme_DropDownItemTextAppearance_AppBgd, new StyleNode("GuidebookTheme.DropDownItemTextAppearance.AppBgd",  R.style.GuidebookTheme_DropDownItemTextAppearance_AppBgd, R.style.GuidebookTheme_DropDownItemTextAppearance));
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar, new StyleNode("GuidebookTheme.NoActionBar",  R.style.GuidebookTheme_NoActionBar, R.style.GuidebookTheme));
        // ListView.DropDown has -1 even though other GuidebookTheme entries link to
        // GuidebookTheme.
        INSTANCE.put(R.style.GuidebookTheme_ListView_DropDown, new StyleNode("GuidebookTheme.ListView.DropDown",  R.style.GuidebookTheme_ListView_DropDown, -1));
        // FooterButton.Inverse links to FooterButton on the next line. FooterBgd, earlier, is a
        // separate entry with -1.
        INSTANCE.put(R.style.FooterButton_Inverse, new StyleNode("FooterButton.Inverse",  R.style.FooterButton_Inverse, R.style.FooterButton));
        INSTANCE.put(R.style.FooterButton, new StyleNode("FooterButton",  R.style.FooterButton, -1));
        // GuideHeader.Main and GuideHeader.Sub link to GuideHeader, which has -1.
        INSTANCE.put(R.style.GuideHeader_Main, new StyleNode("GuideHeader.Main",  R.style.GuideHeader_Main, R.style.GuideHeader));
        INSTANCE.put(R.style.GuideHeader, new StyleNode("GuideHeader",  R.style.GuideHeader, -1));
        INSTANCE.put(R.style.GuideIcon, new StyleNode("GuideIcon",  R.style.GuideIcon, -1));
        INSTANCE.put(R.style.GuideHeader_Sub, new StyleNode("GuideHeader.Sub",  R.style.GuideHeader_Sub, R.style.GuideHeader));
        // Card, AppBgd, Row and Cover link to GuideIcon, put two lines above.
        INSTANCE.put(R.style.GuideIcon_Card, new StyleNode("GuideIcon.Card",  R.style.GuideIcon_Card, R.style.GuideIcon));
        INSTANCE.put(R.style.GuideIcon_AppBgd, new StyleNode("GuideIcon.AppBgd",  R.style.GuideIcon_AppBgd, R.style.GuideIcon));
        INSTANCE.put(R.style.GuideIcon_Row, new StyleNode("GuideIcon.Row",  R.style.GuideIcon_Row, R.style.GuideIcon));
        INSTANCE.put(R.style.GuideIcon_Cover, new StyleNode("GuideIcon.Cover",  R.style.GuideIcon_Cover, R.style.GuideIcon));
        // GuidebookActionbar.Transparent links to GuidebookActionbar (lowercase "b"). That is a
        // different key from GuidebookTheme.ActionBar below, and the two chains do not meet.
        INSTANCE.put(R.style.GuidebookActionbar_Transparent, new StyleNode("GuidebookActionbar.Transparent",  R.style.GuidebookActionbar_Transparent, R.style.GuidebookActionbar));
        INSTANCE.put(R.style.GuidebookActionbar, new StyleNode("GuidebookActionbar",  R.style.GuidebookActionbar, -1));
        INSTANCE.put(R.style.GuidebookTheme_ActionBar, new StyleNode("GuidebookTheme.ActionBar",  R.style.GuidebookTheme_ActionBar, R.style.GuidebookTheme));
        // The GuidebookTheme root has -1. Dialog, NoActionBar, ActionBar and many other theme
        // entries end here.
        INSTANCE.put(R.style.GuidebookTheme, new StyleNode("GuidebookTheme",  R.style.GuidebookTheme, -1));
        INSTANCE.put(R.style.GuidebookTheme_ActionBar_Transparent_Dark, new StyleNode("GuidebookTheme.ActionBar.Transparent.Dark",  R.style.GuidebookTheme_ActionBar_Transparent_Dark, R.style.GuidebookTheme_ActionBar_Transparent));
        INSTANCE.put(R.style.GuidebookTheme_ActionBar_Transparent, new StyleNode("GuidebookTheme.ActionBar.Transparent",  R.style.GuidebookTheme_ActionBar_Transparent, R.style.GuidebookTheme_ActionBar));
        // Links to GuidebookTheme.section.title, which has -1, so this chain stops after one step
        // and never reaches GuidebookTheme.
        INSTANCE.put(R.style.GuidebookTheme_section_title_refresh, new StyleNode("GuidebookTheme.section.title.refresh",  R.style.GuidebookTheme_section_title_refresh, R.style.GuidebookTheme_section_title));
        INSTANCE.put(R.style.GuidebookTheme_section_title, new StyleNode("GuidebookTheme.section.title",  R.style.GuidebookTheme_section_title, -1));
        INSTANCE.put(R.style.GuidebookWidget_ActionButton, new StyleNode("GuidebookWidget.ActionButton",  R.style.GuidebookWidget_ActionButton, R.style.GuidebookWidget));
        // The GuidebookWidget root has -1. The widget entries in this region end here.
        INSTANCE.put(R.style.GuidebookWidget, new StyleNode("GuidebookWidget",  R.style.GuidebookWidget, -1));
        INSTANCE.put(R.style.GuidebookWidget_ActionButton_Overflow, new StyleNode("GuidebookWidget.ActionButton.Overflow",  R.style.GuidebookWidget_ActionButton_Overflow, R.style.GuidebookWidget_ActionButton));
        INSTANCE.put(R.style.GuidebookWidget_ActionButton_CloseMode, new StyleNode("GuidebookWidget.ActionButton.CloseMode",  R.style.GuidebookWidget_ActionButton_CloseMode, R.style.GuidebookWidget_ActionButton));
        // Overflow.Light, Overflow.Dark and Overflow.Transparent link to ActionButton.Overflow,
        // then ActionButton, then GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_ActionButton_Overflow_Light, new StyleNode("GuidebookWidget.ActionButton.Overflow.Light",  R.style.GuidebookWidget_ActionButton_Overflow_Light, R.style.GuidebookWidget_ActionButton_Overflow));
        INSTANCE.put(R.style.GuidebookWidget_ActionButton_Overflow_Dark, new StyleNode("GuidebookWidget.ActionButton.Overflow.Dark",  R.style.GuidebookWidget_ActionButton_Overflow_Dark, R.style.GuidebookWidget_ActionButton_Overflow));
        INSTANCE.put(R.style.GuidebookWidget_ActionMode, new StyleNode("GuidebookWidget.ActionMode",  R.style.GuidebookWidget_ActionMode, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_ActionButton_Overflow_Transparent, new StyleNode("GuidebookWidget.ActionButton.Overflow.Transparent",  R.style.GuidebookWidget_ActionButton_Overflow_Transparent, R.style.GuidebookWidget_ActionButton_Overflow));
        // ActionMode.Title and ActionMode.Subtitle link to GuidebookWidget.ActionMode, which links
        // to GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_ActionMode_Title, new StyleNode("GuidebookWidget.ActionMode.Title",  R.style.GuidebookWidget_ActionMode_Title, R.style.GuidebookWidget_ActionMode));
        INSTANCE.put(R.style.GuidebookWidget_ActionMode_Subtitle, new StyleNode("GuidebookWidget.ActionMode.Subtitle",  R.style.GuidebookWidget_ActionMode_Subtitle, R.style.GuidebookWidget_ActionMode));
        INSTANCE.put(R.style.GuidebookWidget_AppBgdRow, new StyleNode("GuidebookWidget.AppBgdRow",  R.style.GuidebookWidget_AppBgdRow, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_AlphabetScroller, new StyleNode("GuidebookWidget.AlphabetScroller",  R.style.GuidebookWidget_AlphabetScroller, R.style.GuidebookWidget));
        // Card.Overlay links to Card on the next line, which links to GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_Card_Overlay, new StyleNode("GuidebookWidget.Card.Overlay",  R.style.GuidebookWidget_Card_Overlay, R.style.GuidebookWidget_Card));
        INSTANCE.put(R.style.GuidebookWidget_Card, new StyleNode("GuidebookWidget.Card",  R.style.GuidebookWidget_Card, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_Overlay_DownloadDetails, new StyleNode("GuidebookTheme.NoActionBar.Overlay.DownloadDetails",  R.style.GuidebookTheme_NoActionBar_Overlay_DownloadDetails, R.style.GuidebookTheme_NoActionBar_Overlay));
        // NoActionBar.Overlay links to NoActionBar, and DownloadDetails, above, links to this
        // Overlay.
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_Overlay, new StyleNode("GuidebookTheme.NoActionBar.Overlay",  R.style.GuidebookTheme_NoActionBar_Overlay, R.style.GuidebookTheme_NoActionBar));
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_NavbarBgd, new StyleNode("GuidebookTheme.NoActionBar.Overlay.NoBackgroundDim.NavbarBgd",  R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_NavbarBgd, R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim));
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim, new StyleNode("GuidebookTheme.NoActionBar.Overlay.NoBackgroundDim",  R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim, R.style.GuidebookTheme_NoActionBar_Overlay));
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_RowBgd, new StyleNode("GuidebookTheme.NoActionBar.Overlay.NoBackgroundDim.RowBgd",  R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_RowBgd, R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim));
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_NoAnimation, new StyleNode("GuidebookTheme.NoActionBar.Overlay.NoBackgroundDim.NoAnimation",  R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_NoAnimation, R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim));
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_TranslucentStatus, new StyleNode("GuidebookTheme.NoActionBar.Overlay.NoBackgroundDim.TranslucentStatus",  R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_TranslucentStatus, R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim));
        // Worked chain, the deepest here: ...RowBgd.TranslucentStatus links to
        // ...NoBackgroundDim.RowBgd, then NoBackgroundDim, then NoActionBar.Overlay, then
        // NoActionBar, then GuidebookTheme, then -1. That is six entries.
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_RowBgd_TranslucentStatus, new StyleNode("GuidebookTheme.NoActionBar.Overlay.NoBackgroundDim.RowBgd.TranslucentStatus",  R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_RowBgd_TranslucentStatus, R.style.GuidebookTheme_NoActionBar_Overlay_NoBackgroundDim_RowBgd));
        INSTANCE.put(R.style.GuidebookTheme_SearchView, new StyleNode("GuidebookTheme.SearchView",  R.style.GuidebookTheme_SearchView, R.style.GuidebookTheme));
        // NoActionBar.TranslucentStatus links to NoActionBar. It is not linked to
        // NoBackgroundDim.TranslucentStatus above; the same final segment yields separate chains.
        INSTANCE.put(R.style.GuidebookTheme_NoActionBar_TranslucentStatus, new StyleNode("GuidebookTheme.NoActionBar.TranslucentStatus",  R.style.GuidebookTheme_NoActionBar_TranslucentStatus, R.style.GuidebookTheme_NoActionBar));
        INSTANCE.put(R.style.GuidebookTheme_TextAppearance, new StyleNode("GuidebookTheme.TextAppearance",  R.style.GuidebookTheme_TextAppearance, R.style.GuidebookTheme));
        INSTANCE.put(R.style.GuidebookTheme_SpinnerItemStyle, new StyleNode("GuidebookTheme.SpinnerItemStyle",  R.style.GuidebookTheme_SpinnerItemStyle, R.style.GuidebookTheme));
        // TextAppearance.Widget and TextAppearance.Subhead link to GuidebookTheme.TextAppearance.
        INSTANCE.put(R.style.GuidebookTheme_TextAppearance_Widget, new StyleNode("GuidebookTheme.TextAppearance.Widget",  R.style.GuidebookTheme_TextAppearance_Widget, R.style.GuidebookTheme_TextAppearance));
        INSTANCE.put(R.style.GuidebookTheme_TextAppearance_Subhead, new StyleNode("GuidebookTheme.TextAppearance.Subhead",  R.style.GuidebookTheme_TextAppearance_Subhead, R.style.GuidebookTheme_TextAppearance));
        INSTANCE.put(R.style.GuidebookTheme_ToolbarSpinner, new StyleNode("GuidebookTheme.ToolbarSpinner",  R.style.GuidebookTheme_ToolbarSpinner, R.style.GuidebookTheme));
        INSTANCE.put(R.style.GuidebookTheme_Toolbar, new StyleNode("GuidebookTheme.Toolbar",  R.style.GuidebookTheme_Toolbar, R.style.GuidebookTheme));
        INSTANCE.put(R.style.GuidebookWidget_ListView, new StyleNode("GuidebookWidget.ListView",  R.style.GuidebookWidget_ListView, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_ListPopupWindow, new StyleNode("GuidebookWidget.ListPopupWindow",  R.style.GuidebookWidget_ListPopupWindow, R.style.GuidebookWidget));
        // PopupMenu.Overflow has -1, unlike its GuidebookWidget neighbours that link to
        // GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_PopupMenu_Overflow, new StyleNode("GuidebookWidget.PopupMenu.Overflow",  R.style.GuidebookWidget_PopupMenu_Overflow, -1));
        INSTANCE.put(R.style.GuidebookWidget_PopupList, new StyleNode("GuidebookWidget.PopupList",  R.style.GuidebookWidget_PopupList, R.style.GuidebookWidget));
        // Row.Card and Row.Layer link to Row, put on the next line, which links to
        // GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_Row_Card, new StyleNode("GuidebookWidget.Row.Card",  R.style.GuidebookWidget_Row_Card, R.style.GuidebookWidget_Row));
        INSTANCE.put(R.style.GuidebookWidget_Row, new StyleNode("GuidebookWidget.Row",  R.style.GuidebookWidget_Row, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_Scroller, new StyleNode("GuidebookWidget.Scroller",  R.style.GuidebookWidget_Scroller, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_Row_Layer, new StyleNode("GuidebookWidget.Row.Layer",  R.style.GuidebookWidget_Row_Layer, R.style.GuidebookWidget_Row));
        INSTANCE.put(R.style.GuidebookWidget_SnackBar, new StyleNode("GuidebookWidget.SnackBar",  R.style.GuidebookWidget_SnackBar, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_Search, new StyleNode("GuidebookWidget.Search",  R.style.GuidebookWidget_Search, R.style.GuidebookWidget));
        // Worked chain: SnackBar.MultiLine.Primary links to MultiLine, then SnackBar, then
        // GuidebookWidget, then -1. The SingleLine pair below repeats this shape.
        INSTANCE.put(R.style.GuidebookWidget_SnackBar_MultiLine_Primary, new StyleNode("GuidebookWidget.SnackBar.MultiLine.Primary",  R.style.GuidebookWidget_SnackBar_MultiLine_Primary, R.style.GuidebookWidget_SnackBar_MultiLine));
        INSTANCE.put(R.style.GuidebookWidget_SnackBar_MultiLine, new StyleNode("GuidebookWidget.SnackBar.MultiLine",  R.style.GuidebookWidget_SnackBar_MultiLine, R.style.GuidebookWidget_SnackBar));
        INSTANCE.put(R.style.GuidebookWidget_SnackBar_SingleLine_Primary, new StyleNode("GuidebookWidget.SnackBar.SingleLine.Primary",  R.style.GuidebookWidget_SnackBar_SingleLine_Primary, R.style.GuidebookWidget_SnackBar_SingleLine));
        INSTANCE.put(R.style.GuidebookWidget_SnackBar_SingleLine, new StyleNode("GuidebookWidget.SnackBar.SingleLine",  R.style.GuidebookWidget_SnackBar_SingleLine, R.style.GuidebookWidget_SnackBar));
        // SnackBarButton.Primary links to SnackBarButton, which links to GuidebookWidget, not to
        // SnackBar.
        INSTANCE.put(R.style.GuidebookWidget_SnackBarButton_Primary, new StyleNode("GuidebookWidget.SnackBarButton.Primary",  R.style.GuidebookWidget_SnackBarButton_Primary, R.style.GuidebookWidget_SnackBarButton));
        INSTANCE.put(R.style.GuidebookWidget_SnackBarButton, new StyleNode("GuidebookWidget.SnackBarButton",  R.style.GuidebookWidget_SnackBarButton, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_DrawerRow, new StyleNode("GuidebookWidget.DrawerRow",  R.style.GuidebookWidget_DrawerRow, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_Checkbox, new StyleNode("GuidebookWidget.Checkbox",  R.style.GuidebookWidget_Checkbox, R.style.GuidebookWidget));
        // EditText.ActionBar links to GuidebookWidget.EditText, put on the next line.
        INSTANCE.put(R.style.GuidebookWidget_EditText_ActionBar, new StyleNode("GuidebookWidget.EditText.ActionBar",  R.style.GuidebookWidget_EditText_ActionBar, R.style.GuidebookWidget_EditText));
        INSTANCE.put(R.style.GuidebookWidget_EditText, new StyleNode("GuidebookWidget.EditText",  R.style.GuidebookWidget_EditText, R.style.GuidebookWidget));
        // Email.Card links to Email, then EditText, then GuidebookWidget. Password.Card below does
        // the same through Password.
        INSTANCE.put(R.style.GuidebookWidget_EditText_Email_Card, new StyleNode("GuidebookWidget.EditText.Email.Card",  R.style.GuidebookWidget_EditText_Email_Card, R.style.GuidebookWidget_EditText_Email));
        INSTANCE.put(R.style.GuidebookWidget_EditText_Email, new StyleNode("GuidebookWidget.EditText.Email",  R.style.GuidebookWidget_EditText_Email, R.style.GuidebookWidget_EditText));
        INSTANCE.put(R.style.GuidebookWidget_EditText_Layer, new StyleNode("GuidebookWidget.EditText.Layer",  R.style.GuidebookWidget_EditText_Layer, R.style.GuidebookWidget_EditText));
        INSTANCE.put(R.style.GuidebookWidget_EditText_ErrorInfo, new StyleNode("GuidebookWidget.EditText.ErrorInfo",  R.style.GuidebookWidget_EditText_ErrorInfo, R.style.GuidebookWidget_EditText));
        INSTANCE.put(R.style.GuidebookWidget_EditText_Password, new StyleNode("GuidebookWidget.EditText.Password",  R.style.GuidebookWidget_EditText_Password, R.style.GuidebookWidget_EditText));
        INSTANCE.put(R.style.GuidebookWidget_EditText_NormalImeOption, new StyleNode("GuidebookWidget.EditText.NormalImeOption",  R.style.GuidebookWidget_EditText_NormalImeOption, R.style.GuidebookWidget_EditText));
        INSTANCE.put(R.style.GuidebookWidget_EditText_SingleLine, new StyleNode("GuidebookWidget.EditText.SingleLine",  R.style.GuidebookWidget_EditText_SingleLine, R.style.GuidebookWidget_EditText));
        INSTANCE.put(R.style.GuidebookWidget_EditText_Password_Card, new StyleNode("GuidebookWidget.EditText.Password.Card",  R.style.GuidebookWidget_EditText_Password_Card, R.style.GuidebookWidget_EditText_Password));
        // Worked chain: EditText.SingleLine.EditSettings links to EditText.SingleLine, then
        // EditText, then GuidebookWidget, then -1. AdHocEvent and NoRail share the SingleLine
        // link.
        INSTANCE.put(R.style.GuidebookWidget_EditText_SingleLine_EditSettings, new StyleNode("GuidebookWidget.EditText.SingleLine.EditSettings",  R.style.GuidebookWidget_EditText_SingleLine_EditSettings, R.style.GuidebookWidget_EditText_SingleLine));
        INSTANCE.put(R.style.GuidebookWidget_EditText_SingleLine_AdHocEvent, new StyleNode("GuidebookWidget.EditText.SingleLine.AdHocEvent",  R.style.GuidebookWidget_EditText_SingleLine_AdHocEvent, R.style.GuidebookWidget_EditText_SingleLine));
        INSTANCE.put(R.style.GuidebookWidget_EditText_Transparent, new StyleNode("GuidebookWidget.EditText.Transparent",  R.style.GuidebookWidget_EditText_Transparent, R.style.GuidebookWidget_EditText));
        INSTANCE.put(R.style.GuidebookWidget_EditText_SingleLine_NoRail, new StyleNode("GuidebookWidget.EditText.SingleLine.NoRail",  R.style.GuidebookWidget_EditText_SingleLine_NoRail, R.style.GuidebookWidget_EditText_SingleLine));
        // TextView.SingleLine links to TextView, put on the next line.
        INSTANCE.put(R.style.GuidebookWidget_TextView_SingleLine, new StyleNode("GuidebookWidget.TextView.SingleLine",  R.style.GuidebookWidget_TextView_SingleLine, R.style.GuidebookWidget_TextView));
        INSTANCE.put(R.style.GuidebookWidget_TextView, new StyleNode("GuidebookWidget.TextView",  R.style.GuidebookWidget_TextView, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_Toolbar, new StyleNode("GuidebookWidget.Toolbar",  R.style.GuidebookWidget_Toolbar, R.style.GuidebookWidget));
        // TextView.SingleLine.AdHocEvent links to TextView.SingleLine. It is distinct from
        // EditText.SingleLine.AdHocEvent, and the two chains meet only at GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_TextView_SingleLine_AdHocEvent, new StyleNode("GuidebookWidget.TextView.SingleLine.AdHocEvent",  R.style.GuidebookWidget_TextView_SingleLine_AdHocEvent, R.style.GuidebookWidget_TextView_SingleLine));
        INSTANCE.put(R.style.GuidebookWidget_Toolbar_Button_Navigation, new StyleNode("GuidebookWidget.Toolbar.Button.Navigation",  R.style.GuidebookWidget_Toolbar_Button_Navigation, R.style.GuidebookWidget_Toolbar));
        INSTANCE.put(R.style.GuidebookWidget_Toolbar_AppBgd, new StyleNode("GuidebookWidget.Toolbar.AppBgd",  R.style.GuidebookWidget_Toolbar_AppBgd, R.style.GuidebookWidget_Toolbar));
        INSTANCE.put(R.style.GuidebookWidget_Toolbar_NoNavigation, new StyleNode("GuidebookWidget.Toolbar.NoNavigation",  R.style.GuidebookWidget_Toolbar_NoNavigation, R.style.GuidebookWidget_Toolbar));
        // Worked chain: Toolbar.Button.Navigation.Transparent links to Toolbar.Button.Navigation,
        // then Toolbar, then GuidebookWidget, then -1.
        INSTANCE.put(R.style.GuidebookWidget_Toolbar_Button_Navigation_Transparent, new StyleNode("GuidebookWidget.Toolbar.Button.Navigation.Transparent",  R.style.GuidebookWidget_Toolbar_Button_Navigation_Transparent, R.style.GuidebookWidget_Toolbar_Button_Navigation));
        INSTANCE.put(R.style.GuidebookWidget_Toolbar_Transparent, new StyleNode("GuidebookWidget.Toolbar.Transparent",  R.style.GuidebookWidget_Toolbar_Transparent, R.style.GuidebookWidget_Toolbar));
        // NoNavigation.InputBgd links to NoNavigation, which links to Toolbar.
        INSTANCE.put(R.style.GuidebookWidget_Toolbar_NoNavigation_InputBgd, new StyleNode("GuidebookWidget.Toolbar.NoNavigation.InputBgd",  R.style.GuidebookWidget_Toolbar_NoNavigation_InputBgd, R.style.GuidebookWidget_Toolbar_NoNavigation));
        // Header.Base links to Header on the next line. GuideHeader, earlier, is not linked to it.
        INSTANCE.put(R.style.Header_Base, new StyleNode("Header.Base",  R.style.Header_Base, R.style.Header));
        INSTANCE.put(R.style.Header, new StyleNode("Header",  R.style.Header, -1));
        INSTANCE.put(R.style.HomeCard, new StyleNode("HomeCard",  R.style.HomeCard, -1));
        INSTANCE.put(R.style.HighlightBgd, new StyleNode("HighlightBgd",  R.style.HighlightBgd, -1));
        INSTANCE.put(R.style.Icon, new StyleNode("Icon",  R.style.Icon, -1));
        // HomeCard.NoMargin links to HomeCard, put three lines above.
        INSTANCE.put(R.style.HomeCard_NoMargin, new StyleNode("HomeCard.NoMargin",  R.style.HomeCard_NoMargin, R.style.HomeCard));
        // Spinner.Dialog links to Spinner, put on the next line.
        INSTANCE.put(R.style.GuidebookWidget_Spinner_Dialog, new StyleNode("GuidebookWidget.Spinner.Dialog",  R.style.GuidebookWidget_Spinner_Dialog, R.style.GuidebookWidget_Spinner));
        INSTANCE.put(R.style.GuidebookWidget_Spinner, new StyleNode("GuidebookWidget.Spinner",  R.style.GuidebookWidget_Spinner, R.style.GuidebookWidget));
        // Spinner.DropDown.ActionBar links to Spinner.DropDown on the next line, then Spinner,
        // then GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_Spinner_DropDown_ActionBar, new StyleNode("GuidebookWidget.Spinner.DropDown.ActionBar",  R.style.GuidebookWidget_Spinner_DropDown_ActionBar, R.style.GuidebookWidget_Spinner_DropDown));
        INSTANCE.put(R.style.GuidebookWidget_Spinner_DropDown, new StyleNode("GuidebookWidget.Spinner.DropDown",  R.style.GuidebookWidget_Spinner_DropDown, R.style.GuidebookWidget_Spinner));
        // SpinnerDropDown, with no dot, links straight to GuidebookWidget. Spinner.DropDown, with
        // a dot, links through Spinner.
        INSTANCE.put(R.style.GuidebookWidget_SpinnerDropDown, new StyleNode("GuidebookWidget.SpinnerDropDown",  R.style.GuidebookWidget_SpinnerDropDown, R.style.GuidebookWidget));
        // AdminLocation links to Spinner.DropDown, which is two steps from GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_Spinner_DropDown_AdminLocation, new StyleNode("GuidebookWidget.Spinner.DropDown.AdminLocation",  R.style.GuidebookWidget_Spinner_DropDown_AdminLocation, R.style.GuidebookWidget_Spinner_DropDown));
        INSTANCE.put(R.style.GuidebookWidget_Switch, new StyleNode("GuidebookWidget.Switch",  R.style.GuidebookWidget_Switch, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_SpinnerItem, new StyleNode("GuidebookWidget.SpinnerItem",  R.style.GuidebookWidget_SpinnerItem, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_Tab, new StyleNode("GuidebookWidget.Tab",  R.style.GuidebookWidget_Tab, R.style.GuidebookWidget));
        // Switch.Row links to Switch, which links to GuidebookWidget.
        INSTANCE.put(R.style.GuidebookWidget_Switch_Row, new StyleNode("GuidebookWidget.Switch.Row",  R.style.GuidebookWidget_Switch_Row, R.style.GuidebookWidget_Switch));
        INSTANCE.put(R.style.GuidebookWidget_TextFieldBox, new StyleNode("GuidebookWidget.TextFieldBox",  R.style.GuidebookWidget_TextFieldBox, R.style.GuidebookWidget));
        INSTANCE.put(R.style.GuidebookWidget_Tab_Navbar, new StyleNode("GuidebookWidget.Tab.Navbar",  R.style.GuidebookWidget_Tab_Navbar, R.style.GuidebookWidget_Tab));
        // TextFieldBoxSearch.Navbar links to TextFieldBoxSearch on the next line, not to
        // TextFieldBox.
        INSTANCE.put(R.style.GuidebookWidget_TextFieldBoxSearch_Navbar, new StyleNode("GuidebookWidget.TextFieldBoxSearch.Navbar",  R.style.GuidebookWidget_TextFieldBoxSearch_Navbar, R.style.GuidebookWidget_TextFieldBoxSearch));
        INSTANCE.put(R.style.GuidebookWidget_TextFieldBoxSearch, new StyleNode("GuidebookWidget.TextFieldBoxSearch",  R.style.GuidebookWidget_TextFieldBoxSearch, R.style.GuidebookWidget));
        // TextInputLayout.Password links to TextInputLayout on the next line.
        INSTANCE.put(R.style.GuidebookWidget_TextInputLayout_Password, new StyleNode("GuidebookWidget.TextInputLayout.Password",  R.style.GuidebookWidget_TextInputLayout_Password, R.style.GuidebookWidget_TextInputLayout));
        INSTANCE.put(R.style.GuidebookWidget_TextInputLayout, new StyleNode("GuidebookWidget.TextInputLayout",  R.style.GuidebookWidget_TextInputLayout, R.style.GuidebookWidget));
        // Icon.Row links to Icon. Row.Secondary, Row.Primary and Row.Text below link to Icon.Row.
        INSTANCE.put(R.style.Icon_Row, new StyleNode("Icon.Row",  R.style.Icon_Row, R.style.Icon));
        // Icon.Navbar.Primary links to Icon.Navbar, which is put about thirty lines further down
        // and links to Icon.
        INSTANCE.put(R.style.Icon_Navbar_Primary, new StyleNode("Icon.Navbar.Primary",  R.style.Icon_Navbar_Primary, R.style.Icon_Navbar));
        INSTANCE.put(R.style.Icon_Row_Secondary, new StyleNode("Icon.Row.Secondary",  R.style.Icon_Row_Secondary, R.style.Icon_Row));
        INSTANCE.put(R.style.Icon_Row_Primary, new StyleNode("Icon.Row.Primary",  R.style.Icon_Row_Primary, R.style.Icon_Row));
        // Worked chain: Icon.Row.Text.Main links to Icon.Row.Text, then Icon.Row, then Icon, then
        // -1.
        INSTANCE.put(R.style.Icon_Row_Text_Main, new StyleNode("Icon.Row.Text.Main",  R.style.Icon_Row_Text_Main, R.style.Icon_Row_Text));
        INSTANCE.put(R.style.Icon_Row_Text, new StyleNode("Icon.Row.Text",  R.style.Icon_Row_Text, R.style.Icon_Row));
        INSTANCE.put(R.style.ImageButton, new StyleNode("ImageButton",  R.style.ImageButton, -1));
        INSTANCE.put(R.style.Icon_Row_Text_Sub, new StyleNode("Icon.Row.Text.Sub",  R.style.Icon_Row_Text_Sub, R.style.Icon_Row_Text));
        INSTANCE.put(R.style.ImagePreviewTheme, new StyleNode("ImagePreviewTheme",  R.style.ImagePreviewTheme, -1));
        // ImageButton.NoClick links to ImageButton, which has -1.
        INSTANCE.put(R.style.ImageButton_NoClick, new StyleNode("ImageButton.NoClick",  R.style.ImageButton_NoClick, R.style.ImageButton));
        INSTANCE.put(R.style.Keyline, new StyleNode("Keyline",  R.style.Keyline, -1));
        INSTANCE.put(R.style.InfoErrorText, new StyleNode("InfoErrorText",  R.style.InfoErrorText, -1));
        // Keyline.ButtonFooter, AppBgd, Cover and Card link to Keyline, put two lines above.
        INSTANCE.put(R.style.Keyline_ButtonFooter, new StyleNode("Keyline.ButtonFooter",  R.style.Keyline_ButtonFooter, R.style.Keyline));
        INSTANCE.put(R.style.Keyline_AppBgd, new StyleNode("Keyline.AppBgd",  R.style.Keyline_AppBgd, R.style.Keyline));
        INSTANCE.put(R.style.Keyline_Cover, new StyleNode("Keyline.Cover",  R.style.Keyline_Cover, R.style.Keyline));
        INSTANCE.put(R.style.Keyline_Card, new StyleNode("Keyline.Card",  R.style.Keyline_Card, R.style.Keyline));
        // Icon.AppBgd.Primary links to Icon.AppBgd on the next line, which links to Icon.
        INSTANCE.put(R.style.Icon_AppBgd_Primary, new StyleNode("Icon.AppBgd.Primary",  R.style.Icon_AppBgd_Primary, R.style.Icon_AppBgd));
        INSTANCE.put(R.style.Icon_AppBgd, new StyleNode("Icon.AppBgd",  R.style.Icon_AppBgd, R.style.Icon));
        INSTANCE.put(R.style.Icon_Card, new StyleNode("Icon.Card",  R.style.Icon_Card, R.style.Icon));
        INSTANCE.put(R.style.Icon_AppBgd_Secondary, new StyleNode("Icon.AppBgd.Secondary",  R.style.Icon_AppBgd_Secondary, R.style.Icon_AppBgd));
        INSTANCE.put(R.style.Icon_Card_Secondary, new StyleNode("Icon.Card.Secondary",  R.style.Icon_Card_Secondary, R.style.Icon_Card));
        INSTANCE.put(R.style.Icon_Card_Primary, new StyleNode("Icon.Card.Primary",  R.style.Icon_Card_Primary, R.style.Icon_Card));
        // Worked chain: Icon.Card.Text.Main links to Icon.Card.Text, then Icon.Card, then Icon,
        // then -1.
        INSTANCE.put(R.style.Icon_Card_Text_Main, new StyleNode("Icon.Card.Text.Main",  R.style.Icon_Card_Text_Main, R.style.Icon_Card_Text));
        INSTANCE.put(R.style.Icon_Card_Text, new StyleNode("Icon.Card.Text",  R.style.Icon_Card_Text, R.style.Icon_Card));
        // Icon.Footer links to Icon. Footer.Secondary and Footer.Primary below link to
        // Icon.Footer.
        INSTANCE.put(R.style.Icon_Footer, new StyleNode("Icon.Footer",  R.style.Icon_Footer, R.style.Icon));
        INSTANCE.put(R.style.Icon_Card_Text_Sub, new StyleNode("Icon.Card.Text.Sub",  R.style.Icon_Card_Text_Sub, R.style.Icon_Card_Text));
        INSTANCE.put(R.style.Icon_Footer_Secondary, new StyleNode("Icon.Footer.Secondary",  R.style.Icon_Footer_Secondary, R.style.Icon_Footer));
        INSTANCE.put(R.style.Icon_Footer_Primary, new StyleNode("Icon.Footer.Primary",  R.style.Icon_Footer_Primary, R.style.Icon_Footer));
        // Layer.Primary links to Icon.Layer on the next line. Layer.Secondary, a few lines down,
        // does the same.
        INSTANCE.put(R.style.Icon_Layer_Primary, new StyleNode("Icon.Layer.Primary",  R.style.Icon_Layer_Primary, R.style.Icon_Layer));
        INSTANCE.put(R.style.Icon_Layer, new StyleNode("Icon.Layer",  R.style.Icon_Layer, R.style.Icon));
        INSTANCE.put(R.style.Icon_Navbar, new StyleNode("Icon.Navbar",  R.style.Icon_Navbar, R.style.Icon));
        INSTANCE.put(R.style.Icon_Layer_Secondary, new StyleNode("Icon.Layer.Secondary",  R.style.Icon_Layer_Secondary, R.style.Icon_Layer));
        // Worked chain: ListStyleSub.ItemScheduleListSub.Pill links to ItemScheduleListSub, then
        // ListStyleSub, which is put further down with -1. The Pill entry put later is unrelated.
        INSTANCE.put(R.style.ListStyleSub_ItemScheduleListSub_Pill, new StyleNode("ListStyleSub.ItemScheduleListSub.Pill",  R.style.ListStyleSub_ItemScheduleListSub_Pill, R.style.ListStyleSub_ItemScheduleListSub));
        INSTANCE.put(R.style.ListStyleSub_ItemScheduleListSub, new StyleNode("ListStyleSub.ItemScheduleListSub",  R.style.ListStyleSub_ItemScheduleListSub, R.style.ListStyleSub));
        // Loader.Light links to Loader on the next line.
        INSTANCE.put(R.style.Loader_Light, new StyleNode("Loader.Light",  R.style.Loader_Light, R.style.Loader));
        INSTANCE.put(R.style.Loader, new StyleNode("Loader",  R.style.Loader, -1));
        // Linear.Indeterminate links to Linear, which links to Loader.
        INSTANCE.put(R.style.Loader_Linear_Indeterminate, new StyleNode("Loader.Linear.Indeterminate",  R.style.Loader_Linear_Indeterminate, R.style.Loader_Linear));
        INSTANCE.put(R.style.Loader_Linear, new StyleNode("Loader.Linear",  R.style.Loader_Linear, R.style.Loader));
        // Loader.Linear.Theme.Base links to Linear.Theme, then Linear, then Loader. It differs
        // from Loader.Theme.Base below, which links to Loader.Theme.
        INSTANCE.put(R.style.Loader_Linear_Theme_Base, new StyleNode("Loader.Linear.Theme.Base",  R.style.Loader_Linear_Theme_Base, R.style.Loader_Linear_Theme));
        INSTANCE.put(R.style.Loader_Linear_Theme, new StyleNode("Loader.Linear.Theme",  R.style.Loader_Linear_Theme, R.style.Loader_Linear));
        // Small.Dark links to Loader.Small. Loader.Theme.Dark, further down, is a different entry.
        INSTANCE.put(R.style.Loader_Small_Dark, new StyleNode("Loader.Small.Dark",  R.style.Loader_Small_Dark, R.style.Loader_Small));
        INSTANCE.put(R.style.Loader_Small, new StyleNode("Loader.Small",  R.style.Loader_Small, R.style.Loader));
        INSTANCE.put(R.style.Loader_Theme, new StyleNode("Loader.Theme",  R.style.Loader_Theme, R.style.Loader));
        INSTANCE.put(R.style.Loader_Small_Light, new StyleNode("Loader.Small.Light",  R.style.Loader_Small_Light, R.style.Loader_Small));
        // Worked chain: Loader.Theme.Base.Small links to Loader.Theme.Base, then Loader.Theme,
        // then Loader, then -1.
        INSTANCE.put(R.style.Loader_Theme_Base_Small, new StyleNode("Loader.Theme.Base.Small",  R.style.Loader_Theme_Base_Small, R.style.Loader_Theme_Base));
        INSTANCE.put(R.style.Loader_Theme_Base, new StyleNode("Loader.Theme.Base",  R.style.Loader_Theme_Base, R.style.Loader_Theme));
        // Theme.Dark.Small links to Theme.Dark on the next line, then Loader.Theme.
        INSTANCE.put(R.style.Loader_Theme_Dark_Small, new StyleNode("Loader.Theme.Dark.Small",  R.style.Loader_Theme_Dark_Small, R.style.Loader_Theme_Dark));
        INSTANCE.put(R.style.Loader_Theme_Dark, new StyleNode("Loader.Theme.Dark",  R.style.Loader_Theme_Dark, R.style.Loader_Theme));
        // Keyline.Footer, DrawerRow, ListHeader, Layer, Row and OverImage link to Keyline like the
        // earlier Keyline entries.
        INSTANCE.put(R.style.Keyline_Footer, new StyleNode("Keyline.Footer",  R.style.Keyline_Footer, R.style.Keyline));
        INSTANCE.put(R.style.Keyline_DrawerRow, new StyleNode("Keyline.DrawerRow",  R.style.Keyline_DrawerRow, R.style.Keyline));
        INSTANCE.put(R.style.Keyline_ListHeader, new StyleNode("Keyline.ListHeader",  R.style.Keyline_ListHeader, R.style.Keyline));
        INSTANCE.put(R.style.Keyline_Layer, new StyleNode("Keyline.Layer",  R.style.Keyline_Layer, R.style.Keyline));
        INSTANCE.put(R.style.Keyline_Row, new StyleNode("Keyline.Row",  R.style.Keyline_Row, R.style.Keyline));
        INSTANCE.put(R.style.Keyline_OverImage, new StyleNode("Keyline.OverImage",  R.style.Keyline_OverImage, R.style.Keyline));
        // LayerBgd and LaunchTheme get -1. LayerBgd is not linked to Text.Layer or Icon.Layer.
        INSTANCE.put(R.style.LayerBgd, new StyleNode("LayerBgd",  R.style.LayerBgd, -1));
        INSTANCE.put(R.style.LaunchTheme, new StyleNode("LaunchTheme",  R.style.LaunchTheme, -1));
        // List.Card links to List on the next line, which has -1.
        INSTANCE.put(R.style.List_Card, new StyleNode("List.Card",  R.style.List_Card, R.style.List));
        INSTANCE.put(R.style.List, new StyleNode("List",  R.style.List, -1));
        // Worked chain: List.Card.Divider.InsetStart links to List.Card.Divider, then List.Card,
        // then List, then -1.
        INSTANCE.put(R.style.List_Card_Divider_InsetStart, new StyleNode("List.Card.Divider.InsetStart",  R.style.List_Card_Divider_InsetStart, R.style.List_Card_Divider));
        INSTANCE.put(R.style.List_Card_Divider, new StyleNode("List.Card.Divider",  R.style.List_Card_Divider, R.style.List_Card));
        // List.Divider.InsetStart links to List.Divider, then List. It is one step shorter than
        // the Card version above.
        INSTANCE.put(R.style.List_Divider_InsetStart, new StyleNode("List.Divider.InsetStart",  R.style.List_Divider_InsetStart, R.style.List_Divider));
        INSTANCE.put(R.style.List_Divider, new StyleNode("List.Divider",  R.style.List_Divider, R.style.List));
        // ListStyleSub has -1. It closes the link from ItemScheduleListSub put earlier.
        INSTANCE.put(R.style.ListStyleSub, new StyleNode("ListStyleSub",  R.style.ListStyleSub, -1));
        INSTANCE.put(R.style.List_Feed, new StyleNode("List.Feed",  R.style.List_Feed, R.style.List));
        // PassphraseCard through PhotoLike get -1. The Pill entry here has no link from the
        // ListStyleSub Pill entry.
        INSTANCE.put(R.style.PassphraseCard, new StyleNode("PassphraseCard",  R.style.PassphraseCard, -1));
        INSTANCE.put(R.style.PasscodeButton, new StyleNode("PasscodeButton",  R.style.PasscodeButton, -1));
        INSTANCE.put(R.style.PasswordHintText, new StyleNode("PasswordHintText",  R.style.PasswordHintText, -1));
        INSTANCE.put(R.style.PasswordErrorText, new StyleNode("PasswordErrorText",  R.style.PasswordErrorText, -1));
        INSTANCE.put(R.style.Pill, new StyleNode("Pill",  R.style.Pill, -1));
        INSTANCE.put(R.style.PhotoLike, new StyleNode("PhotoLike",  R.style.PhotoLike, -1));
        // Platform.AppCompat.Light links to Platform.AppCompat on the next line.
        INSTANCE.put(R.style.Platform_AppCompat_Light, new StyleNode("Platform.AppCompat.Light",  R.style.Platform_AppCompat_Light, R.style.Platform_AppCompat));
        INSTANCE.put(R.style.Platform_AppCompat, new StyleNode("Platform.AppCompat",  R.style.Platform_AppCompat, -1));
        // ThemeOverlay.AppCompat.Dark links to Platform.ThemeOverlay.AppCompat, put on the next
        // line, and Light does the same below.
        INSTANCE.put(R.style.Platform_ThemeOverlay_AppCompat_Dark, new StyleNode("Platform.ThemeOverlay.AppCompat.Dark",  R.style.Platform_ThemeOverlay_AppCompat_Dark, R.style.Platform_ThemeOverlay_AppCompat));
        INSTANCE.put(R.style.Platform_ThemeOverlay_AppCompat, new StyleNode("Platform.ThemeOverlay.AppCompat",  R.style.Platform_ThemeOverlay_AppCompat, -1));
        // Platform.V21.AppCompat has -1. It is not linked to Platform.AppCompat, and
        // V21.AppCompat.Light below links to it.
        INSTANCE.put(R.style.Platform_V21_AppCompat, new StyleNode("Platform.V21.AppCompat",  R.style.Platform_V21_AppCompat, -1));
        INSTANCE.put(R.style.Platform_ThemeOverlay_AppCompat_Light, new StyleNode("Platform.ThemeOverlay.AppCompat.Light",  R.style.Platform_ThemeOverlay_AppCompat_Light, R.style.Platform_ThemeOverlay_AppCompat));
        INSTANCE.put(R.style.Platform_V25_AppCompat, new StyleNode("Platform.V25.AppCompat",  R.style.Platform_V25_AppCompat, -1));
        INSTANCE.put(R.style.Platform_V21_AppCompat_Light, new StyleNode("Platform.V21.AppCompat.Light",  R.style.Platform_V21_AppCompat_Light, R.style.Platform_V21_AppCompat));
        // Platform.Widget.AppCompat.Spinner has -1. Platform.V25.AppCompat.Light on the next line
        // links to V25.AppCompat.
        INSTANCE.put(R.style.Platform_Widget_AppCompat_Spinner, new StyleNode("Platform.Widget.AppCompat.Spinner",  R.style.Platform_Widget_AppCompat_Spinner, -1));
        INSTANCE.put(R.style.Platform_V25_AppCompat_Light, new StyleNode("Platform.V25.AppCompat.Light",  R.style.Platform_V25_AppCompat_Light, R.style.Platform_V25_AppCompat));
        // Theme.Light.Small links to Loader.Theme.Light on the next line, which links to
        // Loader.Theme.
        INSTANCE.put(R.style.Loader_Theme_Light_Small, new StyleNode("Loader.Theme.Light.Small",  R.style.Loader_Theme_Light_Small, R.style.Loader_Theme_Light));
        INSTANCE.put(R.style.Loader_Theme_Light, new StyleNode("Loader.Theme.Light",  R.style.Loader_Theme_Light, R.style.Loader_Theme));
        // MobileAdminHeader through OnboardingTitleText get -1. The Center variants are not linked
        // to their plain versions.
        INSTANCE.put(R.style.MobileAdminHeader, new StyleNode("MobileAdminHeader",  R.style.MobileAdminHeader, -1));
        INSTANCE.put(R.style.LockView, new StyleNode("LockView",  R.style.LockView, -1));
        INSTANCE.put(R.style.NavbarBgd, new StyleNode("NavbarBgd",  R.style.NavbarBgd, -1));
        INSTANCE.put(R.style.NavButtonText, new StyleNode("NavButtonText",  R.style.NavButtonText, -1));
        INSTANCE.put(R.style.OnboardingButton, new StyleNode("OnboardingButton",  R.style.OnboardingButton, -1));
        INSTANCE.put(R.style.NotificationAlertView, new StyleNode("NotificationAlertView",  R.style.NotificationAlertView, -1));
        INSTANCE.put(R.style.OnboardingSubTextCenter, new StyleNode("OnboardingSubTextCenter",  R.style.OnboardingSubTextCenter, -1));
        INSTANCE.put(R.style.OnboardingSubText, new StyleNode("OnboardingSubText",  R.style.OnboardingSubText, -1));
        INSTANCE.put(R.style.OnboardingTitleTextCenter, new StyleNode("OnboardingTitleTextCenter",  R.style.OnboardingTitleTextCenter, -1));
        INSTANCE.put(R.style.OnboardingTitleText, new StyleNode("OnboardingTitleText",  R.style.OnboardingTitleText, -1));
        // Overlay.AppBgd links to Overlay on the next line, as does Overlay.Cover.
        INSTANCE.put(R.style.Overlay_AppBgd, new StyleNode("Overlay.AppBgd",  R.style.Overlay_AppBgd, R.style.Overlay));
        INSTANCE.put(R.style.Overlay, new StyleNode("Overlay",  R.style.Overlay, -1));
        INSTANCE.put(R.style.Overlay_Cover, new StyleNode("Overlay.Cover",  R.style.Overlay_Cover, R.style.Overlay));
        // Worked chain: Overlay.AppBgd.Translucent links to Overlay.AppBgd, then Overlay, then -1.
        INSTANCE.put(R.style.Overlay_AppBgd_Translucent, new StyleNode("Overlay.AppBgd.Translucent",  R.style.Overlay_AppBgd_Translucent, R.style.Overlay_AppBgd));
        // Worked chain: Animations.PopUpMenu.Center links to Animations.PopUpMenu, then
        // Animations. That root is put about twenty lines further down.
        INSTANCE.put(R.style.Animations_PopUpMenu_Center, new StyleNode("Animations.PopUpMenu.Center",  R.style.Animations_PopUpMenu_Center, R.style.Animations_PopUpMenu));
        INSTANCE.put(R.style.Animations_PopUpMenu, new StyleNode("Animations.PopUpMenu",  R.style.Animations_PopUpMenu, R.style.Animations));
        INSTANCE.put(R.style.Animations_PopUpMenu_Right, new StyleNode("Animations.PopUpMenu.Right",  R.style.Animations_PopUpMenu_Right, R.style.Animations_PopUpMenu));
        INSTANCE.put(R.style.Animations_PopUpMenu_Left, new StyleNode("Animations.PopUpMenu.Left",  R.style.Animations_PopUpMenu_Left, R.style.Animations_PopUpMenu));
        // AppBgd has -1. It is not linked to Text.AppBgd or Icon.AppBgd.
        INSTANCE.put(R.style.AppBgd, new StyleNode("AppBgd",  R.style.AppBgd, -1));
        // Animations.PopUpWindow.ArrowUp has -1, unlike the PopUpMenu entries around it.
        INSTANCE.put(R.style.Animations_PopUpWindow_ArrowUp, new StyleNode("Animations.PopUpWindow.ArrowUp",  R.style.Animations_PopUpWindow_ArrowUp, -1));
        INSTANCE.put(R.style.AppHomeHeaderText_Primary, new StyleNode("AppHomeHeaderText.Primary",  R.style.AppHomeHeaderText_Primary, R.style.AppHomeHeaderText));
        INSTANCE.put(R.style.AppHomeHeaderText, new StyleNode("AppHomeHeaderText",  R.style.AppHomeHeaderText, -1));
        INSTANCE.put(R.style.AppHomeTitleCollapsed, new StyleNode("AppHomeTitleCollapsed",  R.style.AppHomeTitleCollapsed, -1));
        // Worked chain: AppHomeHeaderText.Primary.ViewAll links to Primary, then
        // AppHomeHeaderText, then -1.
        INSTANCE.put(R.style.AppHomeHeaderText_Primary_ViewAll, new StyleNode("AppHomeHeaderText.Primary.ViewAll",  R.style.AppHomeHeaderText_Primary_ViewAll, R.style.AppHomeHeaderText_Primary));
        // The Atlas action-bar entries get -1, each on its own.
        INSTANCE.put(R.style.AtlasActionBar, new StyleNode("AtlasActionBar",  R.style.AtlasActionBar, -1));
        INSTANCE.put(R.style.AppHomeTitleExpanded, new StyleNode("AppHomeTitleExpanded",  R.style.AppHomeTitleExpanded, -1));
        INSTANCE.put(R.style.AtlasActionBarOverflowButton, new StyleNode("AtlasActionBarOverflowButton",  R.style.AtlasActionBarOverflowButton, -1));
        INSTANCE.put(R.style.AtlasActionBarButton, new StyleNode("AtlasActionBarButton",  R.style.AtlasActionBarButton, -1));
        INSTANCE.put(R.style.AtlasActionBarTitleText, new StyleNode("AtlasActionBarTitleText",  R.style.AtlasActionBarTitleText, -1));
        INSTANCE.put(R.style.AtlasActionBarTabText, new StyleNode("AtlasActionBarTabText",  R.style.AtlasActionBarTabText, -1));
        INSTANCE.put(R.style.ActionBarMenuText, new StyleNode("ActionBarMenuText",  R.style.ActionBarMenuText, -1));
        INSTANCE.put(R.style.AccountProviderHeaderText, new StyleNode("AccountProviderHeaderText",  R.style.AccountProviderHeaderText, -1));
        // AlertDialog.AppCompat has -1. AlertDialog.AppCompat.Light, three lines down, links to
        // it.
        INSTANCE.put(R.style.AlertDialog_AppCompat, new StyleNode("AlertDialog.AppCompat",  R.style.AlertDialog_AppCompat, -1));
        INSTANCE.put(R.style.ActionBarTitleText, new StyleNode("ActionBarTitleText",  R.style.ActionBarTitleText, -1));
        // The Animation.AppCompat entries (singular "Animation") get -1. They are not linked to
        // the Animations group (plural).
        INSTANCE.put(R.style.Animation_AppCompat_Dialog, new StyleNode("Animation.AppCompat.Dialog",  R.style.Animation_AppCompat_Dialog, -1));
        INSTANCE.put(R.style.AlertDialog_AppCompat_Light, new StyleNode("AlertDialog.AppCompat.Light",  R.style.AlertDialog_AppCompat_Light, R.style.AlertDialog_AppCompat));
        INSTANCE.put(R.style.Animation_AppCompat_Tooltip, new StyleNode("Animation.AppCompat.Tooltip",  R.style.Animation_AppCompat_Tooltip, -1));
        INSTANCE.put(R.style.Animation_AppCompat_DropDownUp, new StyleNode("Animation.AppCompat.DropDownUp",  R.style.Animation_AppCompat_DropDownUp, -1));
        // The Animations root has -1. It closes the PopUpMenu links above and serves DropDownMenu,
        // DropDownDown and PopDownMenu below.
        INSTANCE.put(R.style.Animations, new StyleNode("Animations",  R.style.Animations, -1));
        INSTANCE.put(R.style.Animation_Design_BottomSheetDialog, new StyleNode("Animation.Design.BottomSheetDialog",  R.style.Animation_Design_BottomSheetDialog, -1));
        INSTANCE.put(R.style.Animations_DropDownMenu, new StyleNode("Animations.DropDownMenu",  R.style.Animations_DropDownMenu, R.style.Animations));
        INSTANCE.put(R.style.Animations_DropDownDown, new StyleNode("Animations.DropDownDown",  R.style.Animations_DropDownDown, R.style.Animations));
        // PopDownMenu.Center links to PopDownMenu on the next line. Right and Left do the same.
        INSTANCE.put(R.style.Animations_PopDownMenu_Center, new StyleNode("Animations.PopDownMenu.Center",  R.style.Animations_PopDownMenu_Center, R.style.Animations_PopDownMenu));
        INSTANCE.put(R.style.Animations_PopDownMenu, new StyleNode("Animations.PopDownMenu",  R.style.Animations_PopDownMenu, R.style.Animations));
        INSTANCE.put(R.style.Animations_PopDownMenu_Right, new StyleNode("Animations.PopDownMenu.Right",  R.style.Animations_PopDownMenu_Right, R.style.Animations_PopDownMenu));
        INSTANCE.put(R.style.Animations_PopDownMenu_Left, new StyleNode("Animations.PopDownMenu.Left",  R.style.Animations_PopDownMenu_Left, R.style.Animations_PopDownMenu));
        // Base.TextAppearance.AppCompat.Body1 links to Base.TextAppearance.AppCompat on the next
        // line. Most Base.TextAppearance.AppCompat entries below link there too.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Body1, new StyleNode("Base.TextAppearance.AppCompat.Body1",  R.style.Base_TextAppearance_AppCompat_Body1, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat, new StyleNode("Base.TextAppearance.AppCompat",  R.style.Base_TextAppearance_AppCompat, -1));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Button, new StyleNode("Base.TextAppearance.AppCompat.Button",  R.style.Base_TextAppearance_AppCompat_Button, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Body2, new StyleNode("Base.TextAppearance.AppCompat.Body2",  R.style.Base_TextAppearance_AppCompat_Body2, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Display1, new StyleNode("Base.TextAppearance.AppCompat.Display1",  R.style.Base_TextAppearance_AppCompat_Display1, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Caption, new StyleNode("Base.TextAppearance.AppCompat.Caption",  R.style.Base_TextAppearance_AppCompat_Caption, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Display3, new StyleNode("Base.TextAppearance.AppCompat.Display3",  R.style.Base_TextAppearance_AppCompat_Display3, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Display2, new StyleNode("Base.TextAppearance.AppCompat.Display2",  R.style.Base_TextAppearance_AppCompat_Display2, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Headline, new StyleNode("Base.TextAppearance.AppCompat.Headline",  R.style.Base_TextAppearance_AppCompat_Headline, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Display4, new StyleNode("Base.TextAppearance.AppCompat.Display4",  R.style.Base_TextAppearance_AppCompat_Display4, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Large, new StyleNode("Base.TextAppearance.AppCompat.Large",  R.style.Base_TextAppearance_AppCompat_Large, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Inverse",  R.style.Base_TextAppearance_AppCompat_Inverse, R.style.Base_TextAppearance_AppCompat));
        // Light.Widget.PopupMenu.Large has -1, as does Small below.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large, new StyleNode("Base.TextAppearance.AppCompat.Light.Widget.PopupMenu.Large",  R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large, -1));
        // Large.Inverse links to Base...Large, which links to Base.TextAppearance.AppCompat.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Large_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Large.Inverse",  R.style.Base_TextAppearance_AppCompat_Large_Inverse, R.style.Base_TextAppearance_AppCompat_Large));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Medium, new StyleNode("Base.TextAppearance.AppCompat.Medium",  R.style.Base_TextAppearance_AppCompat_Medium, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small, new StyleNode("Base.TextAppearance.AppCompat.Light.Widget.PopupMenu.Small",  R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small, -1));
        // The remaining Atlas entries get -1.
        INSTANCE.put(R.style.AtlasAlertDialog, new StyleNode("AtlasAlertDialog",  R.style.AtlasAlertDialog, -1));
        INSTANCE.put(R.style.AtlasAddressBar, new StyleNode("AtlasAddressBar",  R.style.AtlasAddressBar, -1));
        INSTANCE.put(R.style.AtlasMessageComposer, new StyleNode("AtlasMessageComposer",  R.style.AtlasMessageComposer, -1));
        INSTANCE.put(R.style.AtlasConversationsRecyclerView, new StyleNode("AtlasConversationsRecyclerView",  R.style.AtlasConversationsRecyclerView, -1));
        INSTANCE.put(R.style.AtlasTypingIndicator, new StyleNode("AtlasTypingIndicator",  R.style.AtlasTypingIndicator, -1));
        INSTANCE.put(R.style.AtlasMessagesRecyclerView, new StyleNode("AtlasMessagesRecyclerView",  R.style.AtlasMessagesRecyclerView, -1));
        // Badge.Drawer links to Badge on the next line. The lowercase "badge" near the top is a
        // different key.
        INSTANCE.put(R.style.Badge_Drawer, new StyleNode("Badge.Drawer",  R.style.Badge_Drawer, R.style.Badge));
        INSTANCE.put(R.style.Badge, new StyleNode("Badge",  R.style.Badge, -1));
        // Base.AlertDialog.AppCompat.Light links to Base.AlertDialog.AppCompat on the next line.
        // It is not linked to the non-Base AlertDialog.AppCompat.
        INSTANCE.put(R.style.Base_AlertDialog_AppCompat_Light, new StyleNode("Base.AlertDialog.AppCompat.Light",  R.style.Base_AlertDialog_AppCompat_Light, R.style.Base_AlertDialog_AppCompat));
        INSTANCE.put(R.style.Base_AlertDialog_AppCompat, new StyleNode("Base.AlertDialog.AppCompat",  R.style.Base_AlertDialog_AppCompat, -1));
        // The Base.Animation entries get -1.
        INSTANCE.put(R.style.Base_Animation_AppCompat_DropDownUp, new StyleNode("Base.Animation.AppCompat.DropDownUp",  R.style.Base_Animation_AppCompat_DropDownUp, -1));
        INSTANCE.put(R.style.Base_Animation_AppCompat_Dialog, new StyleNode("Base.Animation.AppCompat.Dialog",  R.style.Base_Animation_AppCompat_Dialog, -1));
        // Base.CardView has -1. It is not linked to CardView, which is put near the end.
        INSTANCE.put(R.style.Base_CardView, new StyleNode("Base.CardView",  R.style.Base_CardView, -1));
        INSTANCE.put(R.style.Base_Animation_AppCompat_Tooltip, new StyleNode("Base.Animation.AppCompat.Tooltip",  R.style.Base_Animation_AppCompat_Tooltip, -1));
        // The Base.DialogWindowTitle entries get -1.
        INSTANCE.put(R.style.Base_DialogWindowTitleBackground_AppCompat, new StyleNode("Base.DialogWindowTitleBackground.AppCompat",  R.style.Base_DialogWindowTitleBackground_AppCompat, -1));
        INSTANCE.put(R.style.Base_DialogWindowTitle_AppCompat, new StyleNode("Base.DialogWindowTitle.AppCompat",  R.style.Base_DialogWindowTitle_AppCompat, -1));
        // Base...Widget.ActionMode.Subtitle links straight to Base.TextAppearance.AppCompat. The
        // non-Base ActionMode.Subtitle has -1.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle, new StyleNode("Base.TextAppearance.AppCompat.Widget.ActionMode.Subtitle",  R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle, R.style.Base_TextAppearance_AppCompat));
        // ActionBar.Title.Inverse links to Base...ActionBar.Title, which is put about thirty lines
        // further down.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Widget.ActionBar.Title.Inverse",  R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse, R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_Button, new StyleNode("Base.TextAppearance.AppCompat.Widget.Button",  R.style.Base_TextAppearance_AppCompat_Widget_Button, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title, new StyleNode("Base.TextAppearance.AppCompat.Widget.ActionMode.Title",  R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title, R.style.Base_TextAppearance_AppCompat));
        // Colored, Borderless.Colored and Inverse link to Base...Widget.Button.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored, new StyleNode("Base.TextAppearance.AppCompat.Widget.Button.Colored",  R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored, R.style.Base_TextAppearance_AppCompat_Widget_Button));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored, new StyleNode("Base.TextAppearance.AppCompat.Widget.Button.Borderless.Colored",  R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored, R.style.Base_TextAppearance_AppCompat_Widget_Button));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem, new StyleNode("Base.TextAppearance.AppCompat.Widget.DropDownItem",  R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Widget.Button.Inverse",  R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse, R.style.Base_TextAppearance_AppCompat_Widget_Button));
        // The Base Widget.PopupMenu.Large links to Base.TextAppearance.AppCompat. The non-Base
        // TextAppearance.AppCompat.Widget.PopupMenu.Large has -1.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large, new StyleNode("Base.TextAppearance.AppCompat.Widget.PopupMenu.Large",  R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header, new StyleNode("Base.TextAppearance.AppCompat.Widget.PopupMenu.Header",  R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_Switch, new StyleNode("Base.TextAppearance.AppCompat.Widget.Switch",  R.style.Base_TextAppearance_AppCompat_Widget_Switch, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small, new StyleNode("Base.TextAppearance.AppCompat.Widget.PopupMenu.Small",  R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small, R.style.Base_TextAppearance_AppCompat));
        // Base.TextAppearance.Widget.AppCompat has its segments in a different order, and these
        // entries get -1.
        INSTANCE.put(R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item, new StyleNode("Base.TextAppearance.Widget.AppCompat.ExpandedMenu.Item",  R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item, -1));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem, new StyleNode("Base.TextAppearance.AppCompat.Widget.TextView.SpinnerItem",  R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title, new StyleNode("Base.TextAppearance.Widget.AppCompat.Toolbar.Title",  R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title, -1));
        INSTANCE.put(R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle, new StyleNode("Base.TextAppearance.Widget.AppCompat.Toolbar.Subtitle",  R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle, -1));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Menu, new StyleNode("Base.TextAppearance.AppCompat.Menu",  R.style.Base_TextAppearance_AppCompat_Menu, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Medium_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Medium.Inverse",  R.style.Base_TextAppearance_AppCompat_Medium_Inverse, R.style.Base_TextAppearance_AppCompat_Medium));
        // Base...SearchResult.Subtitle links to Base...SearchResult, then
        // Base.TextAppearance.AppCompat. The non-Base version skips the middle step.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle, new StyleNode("Base.TextAppearance.AppCompat.SearchResult.Subtitle",  R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle, R.style.Base_TextAppearance_AppCompat_SearchResult));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_SearchResult, new StyleNode("Base.TextAppearance.AppCompat.SearchResult",  R.style.Base_TextAppearance_AppCompat_SearchResult, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Small, new StyleNode("Base.TextAppearance.AppCompat.Small",  R.style.Base_TextAppearance_AppCompat_Small, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_SearchResult_Title, new StyleNode("Base.TextAppearance.AppCompat.SearchResult.Title",  R.style.Base_TextAppearance_AppCompat_SearchResult_Title, R.style.Base_TextAppearance_AppCompat_SearchResult));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Subhead, new StyleNode("Base.TextAppearance.AppCompat.Subhead",  R.style.Base_TextAppearance_AppCompat_Subhead, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Small_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Small.Inverse",  R.style.Base_TextAppearance_AppCompat_Small_Inverse, R.style.Base_TextAppearance_AppCompat_Small));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Title, new StyleNode("Base.TextAppearance.AppCompat.Title",  R.style.Base_TextAppearance_AppCompat_Title, R.style.Base_TextAppearance_AppCompat));
        // Subhead.Inverse links to Base...Subhead, and Title.Inverse below links to Base...Title.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Subhead_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Subhead.Inverse",  R.style.Base_TextAppearance_AppCompat_Subhead_Inverse, R.style.Base_TextAppearance_AppCompat_Subhead));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Tooltip, new StyleNode("Base.TextAppearance.AppCompat.Tooltip",  R.style.Base_TextAppearance_AppCompat_Tooltip, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Title_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Title.Inverse",  R.style.Base_TextAppearance_AppCompat_Title_Inverse, R.style.Base_TextAppearance_AppCompat_Title));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle, new StyleNode("Base.TextAppearance.AppCompat.Widget.ActionBar.Subtitle",  R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu, new StyleNode("Base.TextAppearance.AppCompat.Widget.ActionBar.Menu",  R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu, R.style.Base_TextAppearance_AppCompat));
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title, new StyleNode("Base.TextAppearance.AppCompat.Widget.ActionBar.Title",  R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title, R.style.Base_TextAppearance_AppCompat));
        // Worked chain: Base...ActionBar.Subtitle.Inverse links to ActionBar.Subtitle, then
        // Base.TextAppearance.AppCompat, then -1.
        INSTANCE.put(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse, new StyleNode("Base.TextAppearance.AppCompat.Widget.ActionBar.Subtitle.Inverse",  R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse, R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle));
        // Base.ThemeOverlay.AppCompat.Dark.ActionBar links to Dark, then
        // Base.ThemeOverlay.AppCompat, which is put further down.
        INSTANCE.put(R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar, new StyleNode("Base.ThemeOverlay.AppCompat.Dark.ActionBar",  R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar, R.style.Base_ThemeOverlay_AppCompat_Dark));
        INSTANCE.put(R.style.Base_ThemeOverlay_AppCompat_Dark, new StyleNode("Base.ThemeOverlay.AppCompat.Dark",  R.style.Base_ThemeOverlay_AppCompat_Dark, R.style.Base_ThemeOverlay_AppCompat));
        // Dialog.Alert links to Dialog, then Base.ThemeOverlay.AppCompat.
        INSTANCE.put(R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert, new StyleNode("Base.ThemeOverlay.AppCompat.Dialog.Alert",  R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert, R.style.Base_ThemeOverlay_AppCompat_Dialog));
        INSTANCE.put(R.style.Base_ThemeOverlay_AppCompat_Dialog, new StyleNode("Base.ThemeOverlay.AppCompat.Dialog",  R.style.Base_ThemeOverlay_AppCompat_Dialog, R.style.Base_ThemeOverlay_AppCompat));
        // Base.V14.Widget.Design.AppBarLayout has -1.
        INSTANCE.put(R.style.Base_V14_Widget_Design_AppBarLayout, new StyleNode("Base.V14.Widget.Design.AppBarLayout",  R.style.Base_V14_Widget_Design_AppBarLayout, -1));
        INSTANCE.put(R.style.Base_ThemeOverlay_AppCompat_Light, new StyleNode("Base.ThemeOverlay.AppCompat.Light",  R.style.Base_ThemeOverlay_AppCompat_Light, R.style.Base_ThemeOverlay_AppCompat));
        // Base.V21.Theme.AppCompat.Dialog links to Base.V21.Theme.AppCompat, put on the next line.
        INSTANCE.put(R.style.Base_V21_Theme_AppCompat_Dialog, new StyleNode("Base.V21.Theme.AppCompat.Dialog",  R.style.Base_V21_Theme_AppCompat_Dialog, R.style.Base_V21_Theme_AppCompat));
        INSTANCE.put(R.style.Base_V21_Theme_AppCompat, new StyleNode("Base.V21.Theme.AppCompat",  R.style.Base_V21_Theme_AppCompat, -1));
        // Base.V21...Light.Dialog links to Base.V21...Light, then Base.V21.Theme.AppCompat, then
        // -1.
        INSTANCE.put(R.style.Base_V21_Theme_AppCompat_Light_Dialog, new StyleNode("Base.V21.Theme.AppCompat.Light.Dialog",  R.style.Base_V21_Theme_AppCompat_Light_Dialog, R.style.Base_V21_Theme_AppCompat_Light));
        INSTANCE.put(R.style.Base_V21_Theme_AppCompat_Light, new StyleNode("Base.V21.Theme.AppCompat.Light",  R.style.Base_V21_Theme_AppCompat_Light, R.style.Base_V21_Theme_AppCompat));
        INSTANCE.put(R.style.Base_V21_Widget_Design_AppBarLayout, new StyleNode("Base.V21.Widget.Design.AppBarLayout",  R.style.Base_V21_Widget_Design_AppBarLayout, -1));
        // Base.V21.ThemeOverlay.AppCompat.Dialog has -1.
        INSTANCE.put(R.style.Base_V21_ThemeOverlay_AppCompat_Dialog, new StyleNode("Base.V21.ThemeOverlay.AppCompat.Dialog",  R.style.Base_V21_ThemeOverlay_AppCompat_Dialog, -1));
        // Base.V22 and Base.V23 Light link to their own root on the next line. Those roots are not
        // linked to Base.Theme.AppCompat.
        INSTANCE.put(R.style.Base_V22_Theme_AppCompat_Light, new StyleNode("Base.V22.Theme.AppCompat.Light",  R.style.Base_V22_Theme_AppCompat_Light, R.style.Base_V22_Theme_AppCompat));
        INSTANCE.put(R.style.Base_V22_Theme_AppCompat, new StyleNode("Base.V22.Theme.AppCompat",  R.style.Base_V22_Theme_AppCompat, -1));
        INSTANCE.put(R.style.Base_V23_Theme_AppCompat_Light, new StyleNode("Base.V23.Theme.AppCompat.Light",  R.style.Base_V23_Theme_AppCompat_Light, R.style.Base_V23_Theme_AppCompat));
        INSTANCE.put(R.style.Base_V23_Theme_AppCompat, new StyleNode("Base.V23.Theme.AppCompat",  R.style.Base_V23_Theme_AppCompat, -1));
        // Base.Theme.AppCompat.CompactMenu links to Base.Theme.AppCompat, put on the next line.
        INSTANCE.put(R.style.Base_Theme_AppCompat_CompactMenu, new StyleNode("Base.Theme.AppCompat.CompactMenu",  R.style.Base_Theme_AppCompat_CompactMenu, R.style.Base_Theme_AppCompat));
        INSTANCE.put(R.style.Base_Theme_AppCompat, new StyleNode("Base.Theme.AppCompat",  R.style.Base_Theme_AppCompat, -1));
        // Dialog.Alert links to Base.Theme.AppCompat.Dialog, which links to Base.Theme.AppCompat.
        INSTANCE.put(R.style.Base_Theme_AppCompat_Dialog_Alert, new StyleNode("Base.Theme.AppCompat.Dialog.Alert",  R.style.Base_Theme_AppCompat_Dialog_Alert, R.style.Base_Theme_AppCompat_Dialog));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Dialog, new StyleNode("Base.Theme.AppCompat.Dialog",  R.style.Base_Theme_AppCompat_Dialog, R.style.Base_Theme_AppCompat));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Dialog_MinWidth, new StyleNode("Base.Theme.AppCompat.Dialog.MinWidth",  R.style.Base_Theme_AppCompat_Dialog_MinWidth, R.style.Base_Theme_AppCompat_Dialog));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Dialog_FixedSize, new StyleNode("Base.Theme.AppCompat.Dialog.FixedSize",  R.style.Base_Theme_AppCompat_Dialog_FixedSize, R.style.Base_Theme_AppCompat_Dialog));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Light, new StyleNode("Base.Theme.AppCompat.Light",  R.style.Base_Theme_AppCompat_Light, R.style.Base_Theme_AppCompat));
        INSTANCE.put(R.style.Base_Theme_AppCompat_DialogWhenLarge, new StyleNode("Base.Theme.AppCompat.DialogWhenLarge",  R.style.Base_Theme_AppCompat_DialogWhenLarge, R.style.Base_Theme_AppCompat));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Light_Dialog, new StyleNode("Base.Theme.AppCompat.Light.Dialog",  R.style.Base_Theme_AppCompat_Light_Dialog, R.style.Base_Theme_AppCompat_Light));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Light_DarkActionBar, new StyleNode("Base.Theme.AppCompat.Light.DarkActionBar",  R.style.Base_Theme_AppCompat_Light_DarkActionBar, R.style.Base_Theme_AppCompat_Light));
        // Worked chain: Base.Theme.AppCompat.Light.Dialog.FixedSize links to Light.Dialog, then
        // Light, then Base.Theme.AppCompat, then -1.
        INSTANCE.put(R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize, new StyleNode("Base.Theme.AppCompat.Light.Dialog.FixedSize",  R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize, R.style.Base_Theme_AppCompat_Light_Dialog));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Light_Dialog_Alert, new StyleNode("Base.Theme.AppCompat.Light.Dialog.Alert",  R.style.Base_Theme_AppCompat_Light_Dialog_Alert, R.style.Base_Theme_AppCompat_Light_Dialog));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Light_DialogWhenLarge, new StyleNode("Base.Theme.AppCompat.Light.DialogWhenLarge",  R.style.Base_Theme_AppCompat_Light_DialogWhenLarge, R.style.Base_Theme_AppCompat_Light));
        INSTANCE.put(R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth, new StyleNode("Base.Theme.AppCompat.Light.Dialog.MinWidth",  R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth, R.style.Base_Theme_AppCompat_Light_Dialog));
        // Base.ThemeOverlay.AppCompat.ActionBar links to Base.ThemeOverlay.AppCompat, put on the
        // next line.
        INSTANCE.put(R.style.Base_ThemeOverlay_AppCompat_ActionBar, new StyleNode("Base.ThemeOverlay.AppCompat.ActionBar",  R.style.Base_ThemeOverlay_AppCompat_ActionBar, R.style.Base_ThemeOverlay_AppCompat));
        INSTANCE.put(R.style.Base_ThemeOverlay_AppCompat, new StyleNode("Base.ThemeOverlay.AppCompat",  R.style.Base_ThemeOverlay_AppCompat, -1));
        // Base.Widget.AppCompat.ActionButton has -1. Overflow and CloseMode below link to it.
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionButton, new StyleNode("Base.Widget.AppCompat.ActionButton",  R.style.Base_Widget_AppCompat_ActionButton, -1));
        // Links to Base.Widget.AppCompat.ActionBar, which is put about thirty lines further down.
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionBar_TabView, new StyleNode("Base.Widget.AppCompat.ActionBar.TabView",  R.style.Base_Widget_AppCompat_ActionBar_TabView, R.style.Base_Widget_AppCompat_ActionBar));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionButton_Overflow, new StyleNode("Base.Widget.AppCompat.ActionButton.Overflow",  R.style.Base_Widget_AppCompat_ActionButton_Overflow, R.style.Base_Widget_AppCompat_ActionButton));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionButton_CloseMode, new StyleNode("Base.Widget.AppCompat.ActionButton.CloseMode",  R.style.Base_Widget_AppCompat_ActionButton_CloseMode, R.style.Base_Widget_AppCompat_ActionButton));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActivityChooserView, new StyleNode("Base.Widget.AppCompat.ActivityChooserView",  R.style.Base_Widget_AppCompat_ActivityChooserView, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionMode, new StyleNode("Base.Widget.AppCompat.ActionMode",  R.style.Base_Widget_AppCompat_ActionMode, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Button, new StyleNode("Base.Widget.AppCompat.Button",  R.style.Base_Widget_AppCompat_Button, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_AutoCompleteTextView, new StyleNode("Base.Widget.AppCompat.AutoCompleteTextView",  R.style.Base_Widget_AppCompat_AutoCompleteTextView, -1));
        // Worked chain: Base...Button.Borderless.Colored links to Borderless, then
        // Base.Widget.AppCompat.Button, then -1.
        INSTANCE.put(R.style.Base_Widget_AppCompat_Button_Borderless_Colored, new StyleNode("Base.Widget.AppCompat.Button.Borderless.Colored",  R.style.Base_Widget_AppCompat_Button_Borderless_Colored, R.style.Base_Widget_AppCompat_Button_Borderless));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Button_Borderless, new StyleNode("Base.Widget.AppCompat.Button.Borderless",  R.style.Base_Widget_AppCompat_Button_Borderless, R.style.Base_Widget_AppCompat_Button));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Button_Colored, new StyleNode("Base.Widget.AppCompat.Button.Colored",  R.style.Base_Widget_AppCompat_Button_Colored, R.style.Base_Widget_AppCompat_Button));
        // Button.ButtonBar.AlertDialog links to Base...Button. Base...ButtonBar.AlertDialog, a few
        // lines down, links to ButtonBar.
        INSTANCE.put(R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog, new StyleNode("Base.Widget.AppCompat.Button.ButtonBar.AlertDialog",  R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog, R.style.Base_Widget_AppCompat_Button));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ButtonBar, new StyleNode("Base.Widget.AppCompat.ButtonBar",  R.style.Base_Widget_AppCompat_ButtonBar, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Button_Small, new StyleNode("Base.Widget.AppCompat.Button.Small",  R.style.Base_Widget_AppCompat_Button_Small, R.style.Base_Widget_AppCompat_Button));
        INSTANCE.put(R.style.Base_Widget_AppCompat_CompoundButton_CheckBox, new StyleNode("Base.Widget.AppCompat.CompoundButton.CheckBox",  R.style.Base_Widget_AppCompat_CompoundButton_CheckBox, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog, new StyleNode("Base.Widget.AppCompat.ButtonBar.AlertDialog",  R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog, R.style.Base_Widget_AppCompat_ButtonBar));
        // Base.V26.Theme.AppCompat.Light links to Base.V26.Theme.AppCompat, put on the next line.
        INSTANCE.put(R.style.Base_V26_Theme_AppCompat_Light, new StyleNode("Base.V26.Theme.AppCompat.Light",  R.style.Base_V26_Theme_AppCompat_Light, R.style.Base_V26_Theme_AppCompat));
        INSTANCE.put(R.style.Base_V26_Theme_AppCompat, new StyleNode("Base.V26.Theme.AppCompat",  R.style.Base_V26_Theme_AppCompat, -1));
        INSTANCE.put(R.style.Base_V26_Widget_Design_AppBarLayout, new StyleNode("Base.V26.Widget.Design.AppBarLayout",  R.style.Base_V26_Widget_Design_AppBarLayout, -1));
        INSTANCE.put(R.style.Base_V26_Widget_AppCompat_Toolbar, new StyleNode("Base.V26.Widget.AppCompat.Toolbar",  R.style.Base_V26_Widget_AppCompat_Toolbar, -1));
        // Base.V7...Dialog links to Base.V7.Theme.AppCompat, put on the next line.
        INSTANCE.put(R.style.Base_V7_Theme_AppCompat_Dialog, new StyleNode("Base.V7.Theme.AppCompat.Dialog",  R.style.Base_V7_Theme_AppCompat_Dialog, R.style.Base_V7_Theme_AppCompat));
        INSTANCE.put(R.style.Base_V7_Theme_AppCompat, new StyleNode("Base.V7.Theme.AppCompat",  R.style.Base_V7_Theme_AppCompat, -1));
        // Base.V7...Light.Dialog links to Base.V7...Light, then Base.V7.Theme.AppCompat.
        INSTANCE.put(R.style.Base_V7_Theme_AppCompat_Light_Dialog, new StyleNode("Base.V7.Theme.AppCompat.Light.Dialog",  R.style.Base_V7_Theme_AppCompat_Light_Dialog, R.style.Base_V7_Theme_AppCompat_Light));
        INSTANCE.put(R.style.Base_V7_Theme_AppCompat_Light, new StyleNode("Base.V7.Theme.AppCompat.Light",  R.style.Base_V7_Theme_AppCompat_Light, R.style.Base_V7_Theme_AppCompat));
        // The Base.V7 Widget and ThemeOverlay entries get -1.
        INSTANCE.put(R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView, new StyleNode("Base.V7.Widget.AppCompat.AutoCompleteTextView",  R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView, -1));
        INSTANCE.put(R.style.Base_V7_ThemeOverlay_AppCompat_Dialog, new StyleNode("Base.V7.ThemeOverlay.AppCompat.Dialog",  R.style.Base_V7_ThemeOverlay_AppCompat_Dialog, -1));
        INSTANCE.put(R.style.Base_V7_Widget_AppCompat_Toolbar, new StyleNode("Base.V7.Widget.AppCompat.Toolbar",  R.style.Base_V7_Widget_AppCompat_Toolbar, -1));
        INSTANCE.put(R.style.Base_V7_Widget_AppCompat_EditText, new StyleNode("Base.V7.Widget.AppCompat.EditText",  R.style.Base_V7_Widget_AppCompat_EditText, -1));
        // Base ActionBar.Solid links to Base.Widget.AppCompat.ActionBar, put on the next line, as
        // do TabText and TabBar.
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionBar_Solid, new StyleNode("Base.Widget.AppCompat.ActionBar.Solid",  R.style.Base_Widget_AppCompat_ActionBar_Solid, R.style.Base_Widget_AppCompat_ActionBar));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionBar, new StyleNode("Base.Widget.AppCompat.ActionBar",  R.style.Base_Widget_AppCompat_ActionBar, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionBar_TabText, new StyleNode("Base.Widget.AppCompat.ActionBar.TabText",  R.style.Base_Widget_AppCompat_ActionBar_TabText, R.style.Base_Widget_AppCompat_ActionBar));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ActionBar_TabBar, new StyleNode("Base.Widget.AppCompat.ActionBar.TabBar",  R.style.Base_Widget_AppCompat_ActionBar_TabBar, R.style.Base_Widget_AppCompat_ActionBar));
        // Base.Widget.AppCompat.ListView has -1. Menu and DropDown link to it.
        INSTANCE.put(R.style.Base_Widget_AppCompat_ListView, new StyleNode("Base.Widget.AppCompat.ListView",  R.style.Base_Widget_AppCompat_ListView, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ListPopupWindow, new StyleNode("Base.Widget.AppCompat.ListPopupWindow",  R.style.Base_Widget_AppCompat_ListPopupWindow, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ListView_Menu, new StyleNode("Base.Widget.AppCompat.ListView.Menu",  R.style.Base_Widget_AppCompat_ListView_Menu, R.style.Base_Widget_AppCompat_ListView));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ListView_DropDown, new StyleNode("Base.Widget.AppCompat.ListView.DropDown",  R.style.Base_Widget_AppCompat_ListView_DropDown, R.style.Base_Widget_AppCompat_ListView));
        // PopupMenu.Overflow links to Base...PopupMenu, put on the next line.
        INSTANCE.put(R.style.Base_Widget_AppCompat_PopupMenu_Overflow, new StyleNode("Base.Widget.AppCompat.PopupMenu.Overflow",  R.style.Base_Widget_AppCompat_PopupMenu_Overflow, R.style.Base_Widget_AppCompat_PopupMenu));
        INSTANCE.put(R.style.Base_Widget_AppCompat_PopupMenu, new StyleNode("Base.Widget.AppCompat.PopupMenu",  R.style.Base_Widget_AppCompat_PopupMenu, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ProgressBar, new StyleNode("Base.Widget.AppCompat.ProgressBar",  R.style.Base_Widget_AppCompat_ProgressBar, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_PopupWindow, new StyleNode("Base.Widget.AppCompat.PopupWindow",  R.style.Base_Widget_AppCompat_PopupWindow, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_RatingBar, new StyleNode("Base.Widget.AppCompat.RatingBar",  R.style.Base_Widget_AppCompat_RatingBar, -1));
        // ProgressBar.Horizontal links to Base...ProgressBar.
        INSTANCE.put(R.style.Base_Widget_AppCompat_ProgressBar_Horizontal, new StyleNode("Base.Widget.AppCompat.ProgressBar.Horizontal",  R.style.Base_Widget_AppCompat_ProgressBar_Horizontal, R.style.Base_Widget_AppCompat_ProgressBar));
        // RatingBar.Small and Indicator link to Base...RatingBar.
        INSTANCE.put(R.style.Base_Widget_AppCompat_RatingBar_Small, new StyleNode("Base.Widget.AppCompat.RatingBar.Small",  R.style.Base_Widget_AppCompat_RatingBar_Small, R.style.Base_Widget_AppCompat_RatingBar));
        INSTANCE.put(R.style.Base_Widget_AppCompat_RatingBar_Indicator, new StyleNode("Base.Widget.AppCompat.RatingBar.Indicator",  R.style.Base_Widget_AppCompat_RatingBar_Indicator, R.style.Base_Widget_AppCompat_RatingBar));
        // SearchView.ActionBar links to Base...SearchView, put on the next line.
        INSTANCE.put(R.style.Base_Widget_AppCompat_SearchView_ActionBar, new StyleNode("Base.Widget.AppCompat.SearchView.ActionBar",  R.style.Base_Widget_AppCompat_SearchView_ActionBar, R.style.Base_Widget_AppCompat_SearchView));
        INSTANCE.put(R.style.Base_Widget_AppCompat_SearchView, new StyleNode("Base.Widget.AppCompat.SearchView",  R.style.Base_Widget_AppCompat_SearchView, -1));
        // SeekBar.Discrete links to Base...SeekBar, put on the next line.
        INSTANCE.put(R.style.Base_Widget_AppCompat_SeekBar_Discrete, new StyleNode("Base.Widget.AppCompat.SeekBar.Discrete",  R.style.Base_Widget_AppCompat_SeekBar_Discrete, R.style.Base_Widget_AppCompat_SeekBar));
        INSTANCE.put(R.style.Base_Widget_AppCompat_SeekBar, new StyleNode("Base.Widget.AppCompat.SeekBar",  R.style.Base_Widget_AppCompat_SeekBar, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_CompoundButton_Switch, new StyleNode("Base.Widget.AppCompat.CompoundButton.Switch",  R.style.Base_Widget_AppCompat_CompoundButton_Switch, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_CompoundButton_RadioButton, new StyleNode("Base.Widget.AppCompat.CompoundButton.RadioButton",  R.style.Base_Widget_AppCompat_CompoundButton_RadioButton, -1));
        // DrawerArrowToggle.Common links to Base...DrawerArrowToggle, put on the next line.
        INSTANCE.put(R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common, new StyleNode("Base.Widget.AppCompat.DrawerArrowToggle.Common",  R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common, R.style.Base_Widget_AppCompat_DrawerArrowToggle));
        INSTANCE.put(R.style.Base_Widget_AppCompat_DrawerArrowToggle, new StyleNode("Base.Widget.AppCompat.DrawerArrowToggle",  R.style.Base_Widget_AppCompat_DrawerArrowToggle, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_EditText, new StyleNode("Base.Widget.AppCompat.EditText",  R.style.Base_Widget_AppCompat_EditText, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_DropDownItem_Spinner, new StyleNode("Base.Widget.AppCompat.DropDownItem.Spinner",  R.style.Base_Widget_AppCompat_DropDownItem_Spinner, -1));
        // Base.Widget.AppCompat.Light.ActionBar has -1. TabBar, Solid, TabText and TabView link to
        // it.
        INSTANCE.put(R.style.Base_Widget_AppCompat_Light_ActionBar, new StyleNode("Base.Widget.AppCompat.Light.ActionBar",  R.style.Base_Widget_AppCompat_Light_ActionBar, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ImageButton, new StyleNode("Base.Widget.AppCompat.ImageButton",  R.style.Base_Widget_AppCompat_ImageButton, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar, new StyleNode("Base.Widget.AppCompat.Light.ActionBar.TabBar",  R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar, R.style.Base_Widget_AppCompat_Light_ActionBar));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Light_ActionBar_Solid, new StyleNode("Base.Widget.AppCompat.Light.ActionBar.Solid",  R.style.Base_Widget_AppCompat_Light_ActionBar_Solid, R.style.Base_Widget_AppCompat_Light_ActionBar));
        // Worked chain: Light.ActionBar.TabText.Inverse links to TabText, then Light.ActionBar,
        // then -1.
        INSTANCE.put(R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse, new StyleNode("Base.Widget.AppCompat.Light.ActionBar.TabText.Inverse",  R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse, R.style.Base_Widget_AppCompat_Light_ActionBar_TabText));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Light_ActionBar_TabText, new StyleNode("Base.Widget.AppCompat.Light.ActionBar.TabText",  R.style.Base_Widget_AppCompat_Light_ActionBar_TabText, R.style.Base_Widget_AppCompat_Light_ActionBar));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Light_PopupMenu, new StyleNode("Base.Widget.AppCompat.Light.PopupMenu",  R.style.Base_Widget_AppCompat_Light_PopupMenu, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Light_ActionBar_TabView, new StyleNode("Base.Widget.AppCompat.Light.ActionBar.TabView",  R.style.Base_Widget_AppCompat_Light_ActionBar_TabView, R.style.Base_Widget_AppCompat_Light_ActionBar));
        INSTANCE.put(R.style.Base_Widget_AppCompat_ListMenuView, new StyleNode("Base.Widget.AppCompat.ListMenuView",  R.style.Base_Widget_AppCompat_ListMenuView, -1));
        // Light.PopupMenu.Overflow links to Base...Light.PopupMenu.
        INSTANCE.put(R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow, new StyleNode("Base.Widget.AppCompat.Light.PopupMenu.Overflow",  R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow, R.style.Base_Widget_AppCompat_Light_PopupMenu));
        // Close, Blue, Danger, Cover and Facebook link to Button, which is put near the end.
        INSTANCE.put(R.style.Button_Close, new StyleNode("Button.Close",  R.style.Button_Close, R.style.Button));
        INSTANCE.put(R.style.Button_Blue, new StyleNode("Button.Blue",  R.style.Button_Blue, R.style.Button));
        INSTANCE.put(R.style.Button_Danger, new StyleNode("Button.Danger",  R.style.Button_Danger, R.style.Button));
        INSTANCE.put(R.style.Button_Cover, new StyleNode("Button.Cover",  R.style.Button_Cover, R.style.Button));
        INSTANCE.put(R.style.Button_Facebook, new StyleNode("Button.Facebook",  R.style.Button_Facebook, R.style.Button));
        // Danger.Large links to Button.Danger, then Button.
        INSTANCE.put(R.style.Button_Danger_Large, new StyleNode("Button.Danger.Large",  R.style.Button_Danger_Large, R.style.Button_Danger));
        // Flat.Dialog links to Button.Flat on the next line, as do Flat.Small and Flat.Large.
        INSTANCE.put(R.style.Button_Flat_Dialog, new StyleNode("Button.Flat.Dialog",  R.style.Button_Flat_Dialog, R.style.Button_Flat));
        INSTANCE.put(R.style.Button_Flat, new StyleNode("Button.Flat",  R.style.Button_Flat, R.style.Button));
        INSTANCE.put(R.style.Button_Flat_Small, new StyleNode("Button.Flat.Small",  R.style.Button_Flat_Small, R.style.Button_Flat));
        INSTANCE.put(R.style.Button_Flat_Large, new StyleNode("Button.Flat.Large",  R.style.Button_Flat_Large, R.style.Button_Flat));
        INSTANCE.put(R.style.Button_Primary, new StyleNode("Button.Primary",  R.style.Button_Primary, R.style.Button));
        INSTANCE.put(R.style.Button_Outline, new StyleNode("Button.Outline",  R.style.Button_Outline, R.style.Button));
        // Worked chain: Button.Primary.Large.Rectangular links to Button.Primary.Large, then
        // Button.Primary, then Button, then -1.
        INSTANCE.put(R.style.Button_Primary_Large_Rectangular, new StyleNode("Button.Primary.Large.Rectangular",  R.style.Button_Primary_Large_Rectangular, R.style.Button_Primary_Large));
        INSTANCE.put(R.style.Button_Primary_Large, new StyleNode("Button.Primary.Large",  R.style.Button_Primary_Large, R.style.Button_Primary));
        // NoPadding.Small links to Button.Primary.NoPadding, then Button.Primary.
        INSTANCE.put(R.style.Button_Primary_NoPadding_Small, new StyleNode("Button.Primary.NoPadding.Small",  R.style.Button_Primary_NoPadding_Small, R.style.Button_Primary_NoPadding));
        INSTANCE.put(R.style.Button_Primary_NoPadding, new StyleNode("Button.Primary.NoPadding",  R.style.Button_Primary_NoPadding, R.style.Button_Primary));
        // Base Spinner.Underlined links to Base...Spinner, put on the next line.
        INSTANCE.put(R.style.Base_Widget_AppCompat_Spinner_Underlined, new StyleNode("Base.Widget.AppCompat.Spinner.Underlined",  R.style.Base_Widget_AppCompat_Spinner_Underlined, R.style.Base_Widget_AppCompat_Spinner));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Spinner, new StyleNode("Base.Widget.AppCompat.Spinner",  R.style.Base_Widget_AppCompat_Spinner, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_Toolbar, new StyleNode("Base.Widget.AppCompat.Toolbar",  R.style.Base_Widget_AppCompat_Toolbar, -1));
        INSTANCE.put(R.style.Base_Widget_AppCompat_TextView_SpinnerItem, new StyleNode("Base.Widget.AppCompat.TextView.SpinnerItem",  R.style.Base_Widget_AppCompat_TextView_SpinnerItem, -1));
        INSTANCE.put(R.style.Base_Widget_Design_AppBarLayout, new StyleNode("Base.Widget.Design.AppBarLayout",  R.style.Base_Widget_Design_AppBarLayout, -1));
        // Base Toolbar.Button.Navigation links to Base...Toolbar.
        INSTANCE.put(R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation, new StyleNode("Base.Widget.AppCompat.Toolbar.Button.Navigation",  R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation, R.style.Base_Widget_AppCompat_Toolbar));
        // BaseLockView has -1. It is not linked to LockView.
        INSTANCE.put(R.style.BaseLockView, new StyleNode("BaseLockView",  R.style.BaseLockView, -1));
        INSTANCE.put(R.style.Base_Widget_Design_TabLayout, new StyleNode("Base.Widget.Design.TabLayout",  R.style.Base_Widget_Design_TabLayout, -1));
        // Worked chain: BaseLockView.Small.Row links to BaseLockView.Small, then BaseLockView,
        // then -1.
        INSTANCE.put(R.style.BaseLockView_Small_Row, new StyleNode("BaseLockView.Small.Row",  R.style.BaseLockView_Small_Row, R.style.BaseLockView_Small));
        INSTANCE.put(R.style.BaseLockView_Small, new StyleNode("BaseLockView.Small",  R.style.BaseLockView_Small, R.style.BaseLockView));
        // The Bubble.TextAppearance Dark and Light entries get -1.
        INSTANCE.put(R.style.Bubble_TextAppearance_Dark, new StyleNode("Bubble.TextAppearance.Dark",  R.style.Bubble_TextAppearance_Dark, -1));
        INSTANCE.put(R.style.BrandedLaunchTheme, new StyleNode("BrandedLaunchTheme",  R.style.BrandedLaunchTheme, -1));
        INSTANCE.put(R.style.Bullet, new StyleNode("Bullet",  R.style.Bullet, -1));
        INSTANCE.put(R.style.Bubble_TextAppearance_Light, new StyleNode("Bubble.TextAppearance.Light",  R.style.Bubble_TextAppearance_Light, -1));
        // The Button root has -1. It closes the links from the Button entries above.
        INSTANCE.put(R.style.Button, new StyleNode("Button",  R.style.Button, -1));
        // Bullet.Row links to Bullet.
        INSTANCE.put(R.style.Bullet_Row, new StyleNode("Bullet.Row",  R.style.Bullet_Row, R.style.Bullet));
        // ButtonText.Footer links to ButtonText, put on the next line.
        INSTANCE.put(R.style.ButtonText_Footer, new StyleNode("ButtonText.Footer",  R.style.ButtonText_Footer, R.style.ButtonText));
        INSTANCE.put(R.style.ButtonText, new StyleNode("ButtonText",  R.style.ButtonText, -1));
        // Worked chain: ButtonText.Footer.Small links to ButtonText.Footer, then ButtonText, then
        // -1.
        INSTANCE.put(R.style.ButtonText_Footer_Small, new StyleNode("ButtonText.Footer.Small",  R.style.ButtonText_Footer_Small, R.style.ButtonText_Footer));
        INSTANCE.put(R.style.ButtonText_Footer_Feed, new StyleNode("ButtonText.Footer.Feed",  R.style.ButtonText_Footer_Feed, R.style.ButtonText_Footer));
        // Card has -1. Card.Interact links to it; CardIcon has no link.
        INSTANCE.put(R.style.Card, new StyleNode("Card",  R.style.Card, -1));
        INSTANCE.put(R.style.CalendarWeek, new StyleNode("CalendarWeek",  R.style.CalendarWeek, -1));
        INSTANCE.put(R.style.CardIcon, new StyleNode("CardIcon",  R.style.CardIcon, -1));
        INSTANCE.put(R.style.Card_Interact, new StyleNode("Card.Interact",  R.style.Card_Interact, R.style.Card));
        // CardView.Dark links to CardView, put on the next line, as does CardView.Light.
        INSTANCE.put(R.style.CardView_Dark, new StyleNode("CardView.Dark",  R.style.CardView_Dark, R.style.CardView));
        INSTANCE.put(R.style.CardView, new StyleNode("CardView",  R.style.CardView, -1));
        // Checkmark has -1. Card, AppBgd and Row link to it.
        INSTANCE.put(R.style.Checkmark, new StyleNode("Checkmark",  R.style.Checkmark, -1));
        INSTANCE.put(R.style.CardView_Light, new StyleNode("CardView.Light",  R.style.CardView_Light, R.style.CardView));
        INSTANCE.put(R.style.Checkmark_Card, new StyleNode("Checkmark.Card",  R.style.Checkmark_Card, R.style.Checkmark));
        INSTANCE.put(R.style.Checkmark_AppBgd, new StyleNode("Checkmark.AppBgd",  R.style.Checkmark_AppBgd, R.style.Checkmark));
        // Chevron has -1. It closes the link from Chevron.Drawer.
        INSTANCE.put(R.style.Chevron, new StyleNode("Chevron",  R.style.Chevron, -1));
        INSTANCE.put(R.style.Checkmark_Row, new StyleNode("Checkmark.Row",  R.style.Checkmark_Row, R.style.Checkmark));
        // Button.Primary.Small links to Button.Primary, not to Button.Small.
        INSTANCE.put(R.style.Button_Primary_Small, new StyleNode("Button.Primary.Small",  R.style.Button_Primary_Small, R.style.Button_Primary));
        INSTANCE.put(R.style.Button_Primary_Pill, new StyleNode("Button.Primary.Pill",  R.style.Button_Primary_Pill, R.style.Button_Primary));
        INSTANCE.put(R.style.Button_Secondary, new StyleNode("Button.Secondary",  R.style.Button_Secondary, R.style.Button));
        INSTANCE.put(R.style.Button_ResponseError, new StyleNode("Button.ResponseError",  R.style.Button_ResponseError, R.style.Button));
        INSTANCE.put(R.style.Button_Secondary_Small, new StyleNode("Button.Secondary.Small",  R.style.Button_Secondary_Small, R.style.Button_Secondary));
        INSTANCE.put(R.style.Button_Secondary_Large, new StyleNode("Button.Secondary.Large",  R.style.Button_Secondary_Large, R.style.Button_Secondary));
        // Worked chain: Button.Small.Badge links to Button.Small, then Button, then -1.
        INSTANCE.put(R.style.Button_Small_Badge, new StyleNode("Button.Small.Badge",  R.style.Button_Small_Badge, R.style.Button_Small));
        INSTANCE.put(R.style.Button_Small, new StyleNode("Button.Small",  R.style.Button_Small, R.style.Button));
        // Back, SearchView, Close, UserViewButton and Secondary link to Button.Toolbar.
        INSTANCE.put(R.style.Button_Toolbar_Back, new StyleNode("Button.Toolbar.Back",  R.style.Button_Toolbar_Back, R.style.Button_Toolbar));
        INSTANCE.put(R.style.Button_Toolbar, new StyleNode("Button.Toolbar",  R.style.Button_Toolbar, R.style.Button));
        INSTANCE.put(R.style.Button_Toolbar_SearchView, new StyleNode("Button.Toolbar.SearchView",  R.style.Button_Toolbar_SearchView, R.style.Button_Toolbar));
        INSTANCE.put(R.style.Button_Toolbar_Close, new StyleNode("Button.Toolbar.Close",  R.style.Button_Toolbar_Close, R.style.Button_Toolbar));
        INSTANCE.put(R.style.Button_Toolbar_UserViewButton, new StyleNode("Button.Toolbar.UserViewButton",  R.style.Button_Toolbar_UserViewButton, R.style.Button_Toolbar));
        INSTANCE.put(R.style.Button_Toolbar_Secondary, new StyleNode("Button.Toolbar.Secondary",  R.style.Button_Toolbar_Secondary, R.style.Button_Toolbar));
        // ButtonGroupRow has -1 and is not linked to Button.
        INSTANCE.put(R.style.ButtonGroupRow, new StyleNode("ButtonGroupRow",  R.style.ButtonGroupRow, -1));
        // Button.UpdateGuidebook links to Button. It is the last entry, so once this line runs,
        // every link above refers to an entry that is now in INSTANCE.
        INSTANCE.put(R.style.Button_UpdateGuidebook, new StyleNode("Button.UpdateGuidebook",  R.style.Button_UpdateGuidebook, R.style.Button));
    }

}

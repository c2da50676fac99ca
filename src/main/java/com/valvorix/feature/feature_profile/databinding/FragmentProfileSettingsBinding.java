/*
 * Holds direct references to the profile settings layout's views, so the screen can read and
 * change them without repeated lookups. bind is the only way to build an instance: it takes the
 * inflated root, casts it to ScrollView, looks each child up by id once, and passes the results by
 * position into the private constructor. Each lookup is cast to the type declared here, so
 * changing a view's type in the layout means changing its field, its constructor parameter and its
 * cast together, or bind fails with ClassCastException.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valvorix.feature.feature_profile.R;

/** The views of the profile settings layout that the screen binds (no view-binding generation here). */
public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * The scroll container that bind receives; getRoot returns it with the narrower ScrollView type.
   */
  private final ScrollView rootView;

  /**
   * Rows, separators and headers are typed as LinearLayout, View or TextView; a plain View field
   * accepts whatever view sits at its id.
   */
  public final LinearLayout llDarkMode;
  public final View bottomLlDarkModeSeparator;
  public final TextView tvSettingsHeaderOther;
  /**
   * The four switches must be SwitchCompat instances in the layout, because bind casts them to
   * that class.
   */
  public final androidx.appcompat.widget.SwitchCompat switchNews;
  public final androidx.appcompat.widget.SwitchCompat switchMatchEvents;
  public final androidx.appcompat.widget.SwitchCompat switchSocial;
  public final androidx.appcompat.widget.SwitchCompat switchDarkMode;
  /**
   * The language row, its line and its texts are plain lookups; nothing here fills in the flag or
   * the language text.
   */
  public final LinearLayout llLanguage;
  public final View llLanguageLine;
  public final TextView tvSettingsHeaderLanguage;
  public final TextView tvLanguageFlag;
  public final TextView tvLanguageText;
  public final TextView actionbarSettings;
  public final TextView cvThemeSettings;
  public final LinearLayout cvSubscriptionSettings;
  /**
   * These three toggle rows are separate LinearLayouts; bind does not link a row to any switch, so
   * any pairing is up to the code using the binding.
   */
  public final LinearLayout btnToggleNews;
  public final LinearLayout btnToggleBroadcasts;
  public final LinearLayout btnToggleSocial;
  public final TextView tvLinkElements;
  public final TextView tvLinkElements2;
  public final TextView llPushSocialDescription;
  /**
   * The account actions are plain TextViews, and bind sets no listeners on them.
   */
  public final TextView deleteAccount;
  public final TextView writeToSupport;
  public final View accountDeleteBottomSeparator;
  /**
   * The subscription block mixes TextViews, a plain View and the LinearLayouts for the banner and
   * the menu.
   */
  public final TextView tvSubscriptionSettings;
  public final View vSubscriptionSettings;
  public final LinearLayout subscriptionBanner;
  public final LinearLayout subscriptionMenu;
  public final TextView tvSubscriptionStatus;
  public final TextView tvSubscriptionTitle;
  public final TextView tvSubscriptionDescription;

  /**
   * The arguments come in the same order as the fields and as the lookups in bind. Adding a view
   * means adding it at matching positions in all three places, because a shifted position silently
   * binds the wrong view where the types agree.
   */
  private FragmentProfileSettingsBinding(ScrollView rootView, LinearLayout llDarkMode, View bottomLlDarkModeSeparator, TextView tvSettingsHeaderOther, androidx.appcompat.widget.SwitchCompat switchNews, androidx.appcompat.widget.SwitchCompat switchMatchEvents, androidx.appcompat.widget.SwitchCompat switchSocial, androidx.appcompat.widget.SwitchCompat switchDarkMode, LinearLayout llLanguage, View llLanguageLine, TextView tvSettingsHeaderLanguage, TextView tvLanguageFlag, TextView tvLanguageText, TextView actionbarSettings, TextView cvThemeSettings, LinearLayout cvSubscriptionSettings, LinearLayout btnToggleNews, LinearLayout btnToggleBroadcasts, LinearLayout btnToggleSocial, TextView tvLinkElements, TextView tvLinkElements2, TextView llPushSocialDescription, TextView deleteAccount, TextView writeToSupport, View accountDeleteBottomSeparator, TextView tvSubscriptionSettings, View vSubscriptionSettings, LinearLayout subscriptionBanner, LinearLayout subscriptionMenu, TextView tvSubscriptionStatus, TextView tvSubscriptionTitle, TextView tvSubscriptionDescription) {
    this.rootView = rootView;
    this.llDarkMode = llDarkMode;
    this.bottomLlDarkModeSeparator = bottomLlDarkModeSeparator;
    this.tvSettingsHeaderOther = tvSettingsHeaderOther;
    this.switchNews = switchNews;
    this.switchMatchEvents = switchMatchEvents;
    this.switchSocial = switchSocial;
    this.switchDarkMode = switchDarkMode;
    this.llLanguage = llLanguage;
    this.llLanguageLine = llLanguageLine;
    this.tvSettingsHeaderLanguage = tvSettingsHeaderLanguage;
    this.tvLanguageFlag = tvLanguageFlag;
    this.tvLanguageText = tvLanguageText;
    this.actionbarSettings = actionbarSettings;
    this.cvThemeSettings = cvThemeSettings;
    this.cvSubscriptionSettings = cvSubscriptionSettings;
    this.btnToggleNews = btnToggleNews;
    this.btnToggleBroadcasts = btnToggleBroadcasts;
    this.btnToggleSocial = btnToggleSocial;
    this.tvLinkElements = tvLinkElements;
    this.tvLinkElements2 = tvLinkElements2;
    this.llPushSocialDescription = llPushSocialDescription;
    this.deleteAccount = deleteAccount;
    this.writeToSupport = writeToSupport;
    this.accountDeleteBottomSeparator = accountDeleteBottomSeparator;
    this.tvSubscriptionSettings = tvSubscriptionSettings;
    this.vSubscriptionSettings = vSubscriptionSettings;
    this.subscriptionBanner = subscriptionBanner;
    this.subscriptionMenu = subscriptionMenu;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentProfileSettingsBinding bind(View view) {
    // Throws ClassCastException when the given view is not a ScrollView, for example when the
    // layout's root has become a LinearLayout.
    ScrollView rootView = (ScrollView) view;
    // findViewById searches the root's subtree and returns null for an id it does not contain.
    // None of these lookups is checked, and casting null succeeds, so any field can be null when
    // the layout lacks that id.
    return new FragmentProfileSettingsBinding(rootView,
        (LinearLayout) rootView.findViewById(R.id.llDarkMode),
        (View) rootView.findViewById(R.id.bottomLlDarkModeSeparator),
        (TextView) rootView.findViewById(R.id.tvSettingsHeaderOther),
        (androidx.appcompat.widget.SwitchCompat) rootView.findViewById(R.id.switchNews),
        (androidx.appcompat.widget.SwitchCompat) rootView.findViewById(R.id.switchMatchEvents),
        (androidx.appcompat.widget.SwitchCompat) rootView.findViewById(R.id.switchSocial),
        (androidx.appcompat.widget.SwitchCompat) rootView.findViewById(R.id.switchDarkMode),
        (LinearLayout) rootView.findViewById(R.id.llLanguage),
        (View) rootView.findViewById(R.id.llLanguageLine),
        (TextView) rootView.findViewById(R.id.tvSettingsHeaderLanguage),
        (TextView) rootView.findViewById(R.id.tvLanguageFlag),
        (TextView) rootView.findViewById(R.id.tvLanguageText),
        (TextView) rootView.findViewById(R.id.actionbarSettings),
        (TextView) rootView.findViewById(R.id.cvThemeSettings),
        (LinearLayout) rootView.findViewById(R.id.cvSubscriptionSettings),
        (LinearLayout) rootView.findViewById(R.id.btnToggleNews),
        (LinearLayout) rootView.findViewById(R.id.btnToggleBroadcasts),
        (LinearLayout) rootView.findViewById(R.id.btnToggleSocial),
        (TextView) rootView.findViewById(R.id.tvLinkElements),
        (TextView) rootView.findViewById(R.id.tvLinkElements2),
        (TextView) rootView.findViewById(R.id.llPushSocialDescription),
        (TextView) rootView.findViewById(R.id.deleteAccount),
        (TextView) rootView.findViewById(R.id.writeToSupport),
        (View) rootView.findViewById(R.id.accountDeleteBottomSeparator),
        (TextView) rootView.findViewById(R.id.tvSubscriptionSettings),
        (View) rootView.findViewById(R.id.vSubscriptionSettings),
        (LinearLayout) rootView.findViewById(R.id.subscriptionBanner),
        (LinearLayout) rootView.findViewById(R.id.subscriptionMenu),
        (TextView) rootView.findViewById(R.id.tvSubscriptionStatus),
        (TextView) rootView.findViewById(R.id.tvSubscriptionTitle),
        (TextView) rootView.findViewById(R.id.tvSubscriptionDescription));
  }
}

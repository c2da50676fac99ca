/*
 * Binds the tag page's views by looking each one up by id under a CoordinatorLayout root, once, in
 * the constructor that bind calls. The screen then reads the public fields directly. The loading
 * placeholder comes wrapped in the nested Shimmer binding. errorStub is kept as a ViewStub, so its
 * layout is only built when the screen inflates it.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.valvorix.features.tag.feature_tags_main.R;

/** The views of the tag page's layout that the screen binds (no view-binding generation here). */
public final class FragmentTagsMainBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;
  public final View toolbarBackground;
  public final TextView tvBack;
  public final TextView search;
  public final TextView share;
  public final ImageView profile;
  public final LinearLayout contentContainer;
  public final ComposeView tabsComposeView;
  public final View vTabLayoutDivider;
  public final ViewPager2 vpContainer;
  public final Shimmer shimmer;
  public final ViewStub errorStub;

  private FragmentTagsMainBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id the layout lacks, so any of these fields can end up null
    // instead of failing here.
    appbar = rootView.findViewById(R.id.appbar);
    toolbarBackground = rootView.findViewById(R.id.toolbarBackground);
    tvBack = rootView.findViewById(R.id.tvBack);
    search = rootView.findViewById(R.id.search);
    share = rootView.findViewById(R.id.share);
    profile = rootView.findViewById(R.id.profile);
    contentContainer = rootView.findViewById(R.id.contentContainer);
    tabsComposeView = rootView.findViewById(R.id.tabsComposeView);
    vTabLayoutDivider = rootView.findViewById(R.id.vTabLayoutDivider);
    vpContainer = rootView.findViewById(R.id.vpContainer);
    // Shimmer only wraps the view it is given, so its root is null when the layout has no shimmer
    // id.
    shimmer = new Shimmer(rootView.findViewById(R.id.shimmer));
    errorStub = rootView.findViewById(R.id.errorStub);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentTagsMainBinding bind(View rootView) {
    // The cast throws ClassCastException unless the given view is a CoordinatorLayout, so bind
    // must get the layout's top-level view.
    return new FragmentTagsMainBinding((CoordinatorLayout) rootView);
  }

  /** The included loading placeholder. */
  public static final class Shimmer implements ViewBinding {
    public final View root;

    Shimmer(View root) {
      this.root = root;
    }

    @Override
    public View getRoot() {
      return root;
    }
  }
}

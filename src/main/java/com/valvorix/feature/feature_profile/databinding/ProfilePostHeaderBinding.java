/*
 * Inflates the profile_post_header layout and keeps its root together with the textViewPostHeader
 * text view.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import org.talnotix.inter.R;

/** The views of a profile's posts header (no view-binding generation here). */
public final class ProfilePostHeaderBinding implements ViewBinding {
  public final View root;
  public final TextView textViewPostHeader;

  private ProfilePostHeaderBinding(View root) {
    this.root = root;
    textViewPostHeader = root.findViewById(R.id.textViewPostHeader);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * With attachToParent true, LayoutInflater returns the parent itself, so root is then the parent
   * and the header text is looked up in its whole subtree.
   */
  public static ProfilePostHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ProfilePostHeaderBinding(inflater.inflate(R.layout.profile_post_header, parent, attachToParent));
  }
}

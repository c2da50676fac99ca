/*
 * Wraps an already inflated error-state view and looks up its retry button once, in the
 * constructor.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import org.talnotix.inter.R;

/** The views of a screen's error state (no view-binding generation here). */
public final class EmptyStateBinding implements ViewBinding {
  public final View root;
  public final Button retry;

  private EmptyStateBinding(View root) {
    this.root = root;
    // findViewById returns null when the view has no R.id.retry child, so retry may be null.
    retry = root.findViewById(R.id.retry);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static EmptyStateBinding bind(View rootView) {
    return new EmptyStateBinding(rootView);
  }
}

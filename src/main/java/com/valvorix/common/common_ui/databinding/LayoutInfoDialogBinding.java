/*
 * A ViewBinding that keeps only the inflated root of the info dialog's layout; inflate builds it
 * and getRoot hands the view out.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.valvorix.common.common_ui.R;

/** The info dialog's layout (no view-binding generation here). */
public final class LayoutInfoDialogBinding implements ViewBinding {
  private final View rootView;

  private LayoutInfoDialogBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutInfoDialogBinding inflate(LayoutInflater inflater) {
    // It is inflated with no parent and is not attached, so the caller adds the root to its dialog
    // or window itself.
    return new LayoutInfoDialogBinding(inflater.inflate(R.layout.layout_info_dialog, null, false));
  }
}

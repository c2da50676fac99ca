/*
 * View binding for a list row: inflate builds the item_row layout, and the constructor looks up
 * each child view once, so later reads use the stored references instead of searching the tree
 * again.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import org.talnotix.inter.R;

/** The views of a list row (no view-binding generation here). */
public final class ItemRowBinding implements ViewBinding {
  public final View root;
  public final TextView title;
  public final TextView text;
  public final TextView action1;
  public final TextView action2;
  public final TextView action3;
  public final TextView action4;
  public final TextView action5;

  private ItemRowBinding(View root) {
    this.root = root;
    title = root.findViewById(R.id.title);
    text = root.findViewById(R.id.text);
    action1 = root.findViewById(R.id.action1);
    action2 = root.findViewById(R.id.action2);
    action3 = root.findViewById(R.id.action3);
    action4 = root.findViewById(R.id.action4);
    action5 = root.findViewById(R.id.action5);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, inflate returns the parent rather than the new row, so root is
   * the parent and every lookup searches the whole parent.
   */
  public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ItemRowBinding(inflater.inflate(R.layout.item_row, parent, attachToParent));
  }
}

/*
 * View binding for the key_statistics layout: inflate builds the layout, and the constructor looks
 * up a head title, three value texts, three title texts and three block views once. Unlike the
 * other bindings here, the root is kept private and reached only through getRoot.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import org.talnotix.inter.R;

/** The views of key_statistics (no view-binding generation here). */
public final class KeyStatisticsBinding implements ViewBinding {
  private final View rootView;
  public final TextView headTitle;
  public final TextView textLeft;
  public final TextView textStat;
  public final TextView textRight;
  public final TextView textLeftTitle;
  public final TextView textStatTitle;
  public final TextView textRightTitle;
  public final View block1;
  public final View block2;
  public final View block3;

  private KeyStatisticsBinding(View rootView) {
    this.rootView = rootView;
    // Any id missing from the layout leaves its field null.
    headTitle = rootView.findViewById(R.id.head_title);
    textLeft = rootView.findViewById(R.id.text_left);
    textStat = rootView.findViewById(R.id.text_stat);
    textRight = rootView.findViewById(R.id.text_right);
    textLeftTitle = rootView.findViewById(R.id.text_left_title);
    textStatTitle = rootView.findViewById(R.id.text_stat_title);
    textRightTitle = rootView.findViewById(R.id.text_right_title);
    block1 = rootView.findViewById(R.id.block1);
    block2 = rootView.findViewById(R.id.block2);
    block3 = rootView.findViewById(R.id.block3);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, inflate returns the parent rather than the new layout, so getRoot
   * and every lookup then refer to the parent.
   */
  public static KeyStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new KeyStatisticsBinding(inflater.inflate(R.layout.key_statistics, parent, attachToParent));
  }
}

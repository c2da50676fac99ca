/*
 * Holds the views of the top_three_players_stats layout: a first block, second and third stat
 * containers with their icon, index and name, the header icon and players count, and two dividers.
 * Each field is looked up by id once in the constructor and stays fixed for the binding's life.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import org.talnotix.inter.R;

/** The views of top_three_players_stats (no view-binding generation here). */
public final class TopThreePlayersStatsBinding implements ViewBinding {
  private final View rootView;
  public final View block1;
  public final View statContainer2;
  public final View statContainer3;
  public final TextView statAttribute;
  public final JoinedCircleIconsView headerIcon;
  public final TextView textPlayersCount;
  public final TextView textPlayersCountTitle;
  public final View divider1;
  public final View divider2;
  public final ImageView mainIcon2;
  public final ImageView mainIcon3;
  public final TextView index2;
  public final TextView index3;
  public final TextView name2;
  public final TextView name3;

  /**
   * findViewById returns null for an id the layout lacks, so such a field is null rather than
   * failing here, and callers find out only on first use.
   */
  private TopThreePlayersStatsBinding(View rootView) {
    this.rootView = rootView;
    block1 = rootView.findViewById(R.id.block1);
    statContainer2 = rootView.findViewById(R.id.stat_container2);
    statContainer3 = rootView.findViewById(R.id.stat_container3);
    statAttribute = rootView.findViewById(R.id.stat_attribute);
    headerIcon = rootView.findViewById(R.id.header_icon);
    textPlayersCount = rootView.findViewById(R.id.text_players_count);
    textPlayersCountTitle = rootView.findViewById(R.id.text_players_count_title);
    divider1 = rootView.findViewById(R.id.divider1);
    divider2 = rootView.findViewById(R.id.divider2);
    mainIcon2 = rootView.findViewById(R.id.main_icon2);
    mainIcon3 = rootView.findViewById(R.id.main_icon3);
    index2 = rootView.findViewById(R.id.index2);
    index3 = rootView.findViewById(R.id.index3);
    name2 = rootView.findViewById(R.id.name2);
    name3 = rootView.findViewById(R.id.name3);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, LayoutInflater returns the parent itself, so getRoot is the
   * parent and the lookups search the parent's whole tree.
   */
  public static TopThreePlayersStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new TopThreePlayersStatsBinding(inflater.inflate(R.layout.top_three_players_stats, parent, attachToParent));
  }
}

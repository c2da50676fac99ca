/*
 * Holds the views of the ranking_players_stats layout, looked up once by id when the layout is
 * inflated, and gives the list a vertical LinearLayoutManager so callers only need to set its
 * adapter.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import org.talnotix.inter.R;

/** The views of ranking_players_stats (no view-binding generation here). */
public final class RankingPlayersStatsBinding implements ViewBinding {
  private final View rootView;
  public final TextView textTitle;
  public final RecyclerView list;
  public final View buttonShowAll;

  private RankingPlayersStatsBinding(View rootView) {
    this.rootView = rootView;
    textTitle = rootView.findViewById(R.id.text_title);
    list = rootView.findViewById(R.id.list);
    // The layout must contain R.id.list: findViewById returns null when it does not, and this call
    // then throws.
    list.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
    buttonShowAll = rootView.findViewById(R.id.button_show_all);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, LayoutInflater returns the parent itself, so getRoot is the parent.
   */
  public static RankingPlayersStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new RankingPlayersStatsBinding(inflater.inflate(R.layout.ranking_players_stats, parent, attachToParent));
  }
}

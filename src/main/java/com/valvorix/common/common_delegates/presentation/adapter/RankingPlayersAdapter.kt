/*
 * Shows a ranking of players as rows with a picture, a numbered name and a value. The caller
 * replaces the whole list with setItems; each bind reads the row's player by position and sends a
 * tap to the listener given to the constructor.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsUIModel

/** The rows of a players' ranking: place, picture, name and value; a row opens its player. */
class RankingPlayersAdapter(
    private val playerClickListener: (player: PlayerRankStatsUIModel) -> Unit,
) : RecyclerView.Adapter<RankingPlayersAdapter.Holder>() {

    private var items: List<PlayerRankStatsUIModel> = emptyList()

    /**
     * requireViewById throws when item_ranking_player lacks one of these ids, so a broken row
     * layout fails as soon as a holder is created.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById(R.id.icon)
        val name: TextView = view.requireViewById(R.id.name)
        val value: TextView = view.requireViewById(R.id.value)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(players: List<PlayerRankStatsUIModel>) {
        items = players
        // Every visible row is rebound; the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_ranking_player, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val player = items[position]
        holder.icon.loadImage(player.imageUrl)
        // The place comes from the position, not the model: position 0 shows "1. name", so the
        // list must arrive already in ranking order.
        holder.name.text = "${position + 1}. ${player.name}"
        holder.value.text = player.value
        holder.itemView.setOnClickListener { playerClickListener(player) }
    }
}

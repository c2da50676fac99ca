/*
 * Builds three list delegates for the adapterdelegates4 library. Each one inflates a view binding
 * and fills it from one UI model type: a key statistics card with three values, a ranking card
 * with a nested player list, and a top-three players card. Code placed directly in a delegate
 * block runs once for each view holder that is created. The bind block runs on every rebind, so a
 * listener that reads item sees whichever model is bound at the moment of the tap. Key statistics
 * clicks pass through singleClick, which disables the tapped view for 500 ms.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.KeyStatisticsBinding
import com.valvorix.common.common_delegates.databinding.RankingPlayersStatsBinding
import com.valvorix.common.common_delegates.databinding.TopThreePlayersStatsBinding
import com.valvorix.common.common_delegates.presentation.adapter.RankingPlayersAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreeRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TournamentTopPlayerRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticsUIModel
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView

object StatisticsDelegates {
    /**
     * Each value block is shown only when its value string is non-empty, while all titles are set
     * in every case. For example, firstValue "" with the other two values filled hides block1 and
     * shows block2 and block3.
     */
    fun keyStatistics(
        onStatisticSeasonClick: () -> Unit,
        onKeyStatisticsClick: () -> Unit
    ) = adapterDelegateViewBinding<KeyStatisticsUIModel, Any, KeyStatisticsBinding>(
        { inflater, root -> KeyStatisticsBinding.inflate(inflater, root, false) }
    ) {
        bind {
            binding.apply {
                headTitle.text = item.title
                textLeft.text = item.firstValue
                textStat.text = item.secondValue
                textRight.text = item.thirdValue
                textLeftTitle.text = item.firstTitle
                textStatTitle.text = item.secondTitle
                textRightTitle.text = item.thirdTitle
                block1.setVisible(item.firstValue.isNotEmpty())
                block2.setVisible(item.secondValue.isNotEmpty())
                block3.setVisible(item.thirdValue.isNotEmpty())
                // New throttled listeners are built on each bind. Each listener disables only the
                // view that was tapped, so the head title and the three blocks throttle
                // independently of one another.
                headTitle.setOnClickListener(onStatisticSeasonClick.singleClick())
                block1.setOnClickListener(onKeyStatisticsClick.singleClick())
                block2.setOnClickListener(onKeyStatisticsClick.singleClick())
                block3.setOnClickListener(onKeyStatisticsClick.singleClick())
            }
        }
    }

    fun rankingPlayersStats(
        rankingStatsShown: () -> Unit,
        openFullStatisticsClickListener: () -> Unit,
        playerClickListener: (player: PlayerRankStatsUIModel) -> Unit,
    ) = adapterDelegateViewBinding<TournamentTopPlayerRankStatsUIModel, Any, RankingPlayersStatsBinding>(
        { inflater, root -> RankingPlayersStatsBinding.inflate(inflater, root, false) }
    ) {
        // This callback sits outside bind, so it fires once for each view holder created, not each
        // time the card is rebound after scrolling back into view.
        rankingStatsShown()
        // One nested adapter is created for each holder and reused across binds. Bind only
        // replaces its items, so the nested list keeps its adapter instance.
        val adapter = RankingPlayersAdapter(playerClickListener)
        binding.list.adapter = adapter
        binding.buttonShowAll.setOnClickListener { openFullStatisticsClickListener() }
        bind {
            binding.textTitle.text = item.title
            adapter.setItems(item.players)
        }
    }

    fun topThreePlayersStats(
        onPlayerClickListener: (player: PlayerRankStatsUIModel) -> Unit,
    ) = adapterDelegateViewBinding<TopThreeRankStatsUIModel, Any, TopThreePlayersStatsBinding>(
        { inflater, root -> TopThreePlayersStatsBinding.inflate(inflater, root, false) }
    ) {
        // These listeners are set once at creation and read item when the tap happens, so they
        // follow later rebinds. Taps on the second or third container do nothing while that player
        // is null.
        binding.block1.setOnClickListener {
            onPlayerClickListener(item.firstPlayer)
        }
        binding.statContainer2.setOnClickListener {
            item.secondPlayer?.let { player -> onPlayerClickListener(player) }
        }
        binding.statContainer3.setOnClickListener {
            item.thirdPlayer?.let { player -> onPlayerClickListener(player) }
        }
        bind {
            // The attribute view is hidden when its string is empty, but its text is assigned
            // either way.
            binding.statAttribute.apply {
                setVisible(item.statAttribute.isNotEmpty())
                text = item.statAttribute
            }
            // The header joins the first player's team logo URL and image URL with two fixed
            // drawable resources.
            binding.headerIcon.setImages(
                JoinedCircleIconsView.Images(
                    firstImageUrl = item.firstPlayer.teamLogoUrl,
                    secondImageUrl = item.firstPlayer.imageUrl,
                    teamFirstLogo = R.drawable.f1,
                    teamSecondLogo = R.drawable.d1,
                )
            )
            binding.textPlayersCount.text = item.firstPlayer.value
            binding.textPlayersCountTitle.text = item.firstPlayer.name

            // A null secondPlayer hides its divider and container. The icon loader then receives
            // an empty string and both texts are set to null, so the hidden views do not keep a
            // previous player's values.
            binding.divider1.setVisible(item.secondPlayer != null)
            binding.statContainer2.setVisible(item.secondPlayer != null)
            binding.mainIcon2.loadImage(item.secondPlayer?.imageUrl.orEmpty())
            binding.index2.text = item.secondPlayer?.value
            binding.name2.text = item.secondPlayer?.name

            // The third slot follows the same rule, using divider2 and statContainer3.
            binding.divider2.setVisible(item.thirdPlayer != null)
            binding.statContainer3.setVisible(item.thirdPlayer != null)
            binding.mainIcon3.loadImage(item.thirdPlayer?.imageUrl.orEmpty())
            binding.index3.text = item.thirdPlayer?.value
            binding.name3.text = item.thirdPlayer?.name
        }
    }

    // Runs the action and disables the view for 500 ms to prevent repeated clicks.
    private fun (() -> Unit).singleClick(): View.OnClickListener {
        // The callback runs first and the view is disabled afterwards, so a second tap within the
        // window reaches no listener.
        return View.OnClickListener { view ->
            invoke()
            view.isEnabled = false
            // The same lambda instance must go to postDelayed and to removeCallbacks, because
            // removal matches the runnable by identity. The re-enable also drops this click's
            // detach listener, so taps leave no listeners behind.
            var detachListener: View.OnAttachStateChangeListener? = null
            // The runnable reads detachListener only when it runs, so it sees the value assigned
            // further down even though that assignment comes after the runnable is created.
            val childHandler = Runnable {
                view.isEnabled = true
                detachListener?.let(view::removeOnAttachStateChangeListener)
            }
            // The runnable is queued through the view itself, giving a 500 ms window before the
            // view is enabled again.
            view.postDelayed(childHandler, 500)
            if (!view.isAttachedToWindow) {
                view.removeCallbacks(childHandler)
            } else {
                // A listener is only registered when the view is attached, so a detach inside the
                // window can end the throttle.
                detachListener =
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // Ignore
                        }

                        // Detaching within the 500 ms re-enables the view at once instead of
                        // later, and the listener removes itself.
                        override fun onViewDetachedFromWindow(v: View) {
                            view.removeOnAttachStateChangeListener(this)
                            view.removeCallbacks(childHandler)
                            view.isEnabled = true
                        }
                    }
                view.addOnAttachStateChangeListener(detachListener)
            }
        }
    }
}

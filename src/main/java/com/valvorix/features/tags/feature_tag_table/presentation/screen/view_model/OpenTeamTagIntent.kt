package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.tags.TagIdModel

internal class OpenTeamTagIntent(
    private val team: TableItem,
    private val viewModel: TableViewModel
) {
    /**
     * Opens the team's tag by its tag id with tag type ID, passing its name, logo and object id for display.
     */
    suspend operator fun invoke() {
        viewModel.navigator.openTagObjectDetails(
            TagIdModel(id = team.teamId, type = TagIdModel.Type.ID),
            "FOOTBALL_TEAM",
            team.title,
            team.imageUrl.orEmpty(),
            team.id
        )
    }
}

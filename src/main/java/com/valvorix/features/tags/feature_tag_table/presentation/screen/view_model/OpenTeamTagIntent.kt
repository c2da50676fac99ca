package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.tags.TagIdModel

internal class OpenTeamTagIntent(
    private val team: TableItem,
    private val viewModel: TableViewModel
) {
    /**
     * Opens the team tag by its id with tag type ID, passing image, name and tagType for display.
     */
    suspend operator fun invoke() {
        viewModel.navigator.openTag(
            TagIdModel(id = team.id, type = TagIdModel.Type.ID),
            "FOOTBALL_TEAM",
            team.image,
            team.name,
            team.tagType
        )
    }
}

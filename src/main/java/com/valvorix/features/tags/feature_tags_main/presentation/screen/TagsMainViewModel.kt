/*
 * Drives the tag main screen with Orbit. The container starts from a state seeded with the
 * selected id. On creation it launches six long-lived intents that turn named mediator events into
 * navigation side effects, then loads the tag. reloadData fetches the tag through the interactor
 * and copies its fields, plus the constructor's season, time mode and start tab, into state,
 * toggling the loading and error flags around the call. Click handlers either navigate directly,
 * send events back through the mediator, or post a share-link or avatar side effect for the view
 * to handle.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsParamsEvent
import com.valvorix.common.common_models.domain.event.OpenEvent
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.toRequestValue
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.ShareLinkRequest
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TabUiMapper
import com.valvorix.features.tags.feature_tags_main.presentation.model.RedirectDirection
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagRedirectTabUIModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The tab, seasonId, seasonName and matchesTimeMode arguments reach state only through a
 * successful reloadData, so a failed load never writes them.
 */
internal class TagsMainViewModel(
    private val tagIdModel: TagIdModel,
    private val tab: TagsTab?,
    private val selectedId: String?,
    private val seasonId: Int?,
    private val seasonName: String?,
    private val matchesTimeMode: TabMatchesTimeMode?,
    private val tagsMainInteractor: TagsMainInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val tabUIMapper: TabUiMapper,
) : ViewModel(), ContainerHost<TagsMainScreenState, TagsMainSideEffect> {

    /**
     * Each collector intent keeps running for the container's lifetime because collect does not
     * return while its flow is active. Orbit launches every intent in its own coroutine, so
     * reloadData still runs after the six collectors.
     */
    override val container: Container<TagsMainScreenState, TagsMainSideEffect> = container(
        initialState = TagsMainScreenState.initial(selectedId = selectedId),
        onCreate = {
            collectOpenTableEvent()
            collectOpenCalendarEvent()
            collectOpenSquadEvent()
            collectOpenStatisticEvent()
            collectOpenCareerEvent()
            collectOpenTransfersEvent()
            reloadData()
        },
    )

    /**
     * This and the five collectors below share one pattern: each emission for the event name,
     * whatever its payload, posts exactly one side effect. The name string must match what senders
     * pass to the mediator.
     */
    private fun collectOpenCalendarEvent() = intent {
        eventMediator.observe("open_calendar")
            .collect { postSideEffect(sideEffect = TagsMainSideEffect.OpenCalendar) }
    }

    private fun collectOpenCareerEvent() = intent {
        eventMediator.observe("open_career")
            .collect { postSideEffect(sideEffect = TagsMainSideEffect.OpenCareer) }
    }

    private fun collectOpenSquadEvent() = intent {
        eventMediator.observe("open_squad")
            .collect { postSideEffect(sideEffect = TagsMainSideEffect.OpenSquad) }
    }

    private fun collectOpenStatisticEvent() = intent {
        eventMediator.observe("open_statistic")
            .collect { postSideEffect(sideEffect = TagsMainSideEffect.OpenStatistic) }
    }

    private fun collectOpenTableEvent() = intent {
        eventMediator.observe("open_table")
            .collect { postSideEffect(sideEffect = TagsMainSideEffect.OpenTable) }
    }

    private fun collectOpenTransfersEvent() = intent {
        eventMediator.observe("open_transfers")
            .collect { postSideEffect(sideEffect = TagsMainSideEffect.OpenTransfers) }
    }

    fun onBackClick() {
        appNavigator.back()
    }

    /**
     * Only the two directions handled here react. The Hru variant forwards its url as analytics
     * params and does not navigate from this method.
     */
    fun onRedirectClick(redirect: TagRedirectTabUIModel) = intent {
        when (val direction = redirect.direction) {
            is RedirectDirection.RedirectDirectionHru -> {
                eventMediator.send(
                    event = AnalyticsParamsEvent(
                        eventName = "open_deep_link_or_external_link",
                        params = direction.url,
                    ),
                )
            }

            RedirectDirection.Squad -> {
                // This event loops back through collectOpenSquadEvent and becomes an OpenSquad
                // side effect. No collector in this class listens for the second event name.
                eventMediator.send(event = OpenEvent(eventName = "open_squad"))
                eventMediator.send(event = OpenEvent(eventName = "open_squad_statistics"))
            }
        }
    }

    fun onSearchClick() = intent {
        appNavigator.openSearch()
    }

    /**
     * The parameter shadows the constructor's tab, so a null argument gives a null tabName even
     * when a start tab was set. On failure nothing is posted. The id comes from state, so sharing
     * before a successful load sends whatever tagId the initial state holds.
     */
    fun onShareClick(tab: TagsTab?) = intent {
        getPageShareLinkInteractor.execute(
            request = ShareLinkRequest.Tag(
                id = state.tagId,
                tabName = tab?.toRequestValue(),
            ),
        ).onSuccess { link ->
            postSideEffect(sideEffect = TagsMainSideEffect.ShareLink(link))
        }
    }

    /**
     * Runs on every view creation, so the avatar side effect is posted again each time the view is
     * rebuilt.
     */
    fun onViewCreated() = intent {
        loadCurrentUser()
    }

    fun openProfile() = intent {
        appNavigator.openProfile(
            userDataLocalSource.getUserNickname(),
        )
    }

    /**
     * If fetching the user fails, nothing is posted and the toolbar keeps its current icon.
     */
    private suspend fun loadCurrentUser() = intent {
        getCurrentUserInfoInteractor.execute().onSuccess { user ->
            postSideEffect(TagsMainSideEffect.ToolbarIcon(user.avatar))
        }
    }

    fun reloadData() = intent {
        // Clearing isError first lets a retry after a failure leave the error state while the
        // request runs.
        reduce { state.copy(isLoading = true, isError = false) }
        tagsMainInteractor.execute(tagIdModel)
            .onSuccess { tag ->
                reduce {
                    // tagSlug and tagHru both receive hru. tagObjectId, teamId and tournamentId
                    // all receive the same objectId, whatever kind of tag was loaded.
                    state.copy(
                        tagId = tag.id,
                        tagName = tag.name,
                        category = tag.category,
                        tagLogo = tag.logoUrl,
                        tagSlug = tag.hru,
                        tagHru = tag.hru,
                        tagObjectId = tag.objectId,
                        teamId = tag.objectId,
                        tournamentId = tag.objectId,
                        customTabs = tag.customTabs,
                        subtitle = tag.subtitle,
                        deepLink = tag.deepLink,
                        seasonId = seasonId,
                        seasonName = seasonName,
                        matchesTimeMode = matchesTimeMode,
                        tabs = tabUIMapper.map(tag.tabs),
                        isFavorite = tag.isFavorite,
                        startTab = tab,
                        isLoading = false,
                    )
                }
            }.onFailure {
                // Only the flags change here, so a failed reload after an earlier success keeps
                // the previous tag's name, tabs and ids while isError is true.
                reduce { this.state.copy(isLoading = false, isError = true) }
            }
    }
}

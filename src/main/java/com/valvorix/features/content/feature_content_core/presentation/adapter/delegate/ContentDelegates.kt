/*
 * Defines the list items of a content screen and the row delegates that draw them. Each model is a
 * DisplayableItem with an id, and each factory function wraps a binding block in rowDelegate for
 * one model type. The binding block fills the generic row's views (title, text, action1 to
 * action5) through show, passing a click lambda where a tap should reach a listener. The listeners
 * come in as function arguments, so the screen building the adapter decides what each tap does.
 * Structured-body rows also report their id to a shown-listener each time their binding block
 * runs.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import com.valvorix.common.common_delegates.presentation.adapter.delegates.rowDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.show
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import org.talnotix.inter.R

/** A tag that a content is tagged with; a tap opens its page. */
data class Tag(val id: String, val title: String)

/**
 * The default id is a fixed string, so any two tags rows in one list share the id "tags".
 */
data class TagsModel(val tags: List<Tag>, override val id: String = "tags") : DisplayableItem

/** The match a content is tagged with. */
data class MatchWidgetModel(val match: MatchCenterMatch, override val id: String = "match_${match.id}") : DisplayableItem

/**
 * A single object with a fixed id, so a list can hold it only once under a distinct id.
 */
object ContentSkeletonModel : DisplayableItem { override val id = "content_skeleton" }

/**
 * Like the skeleton, one fixed object whose row binds to a single listener with no arguments.
 */
object AllCommentsButtonModel : DisplayableItem { override val id = "all_comments" }

/** The pieces of a structured body, each with its place in the body as id. */
data class ParagraphModel(val text: String, override val id: String) : DisplayableItem
data class HeadingModel(val text: String, override val id: String) : DisplayableItem
data class ListModel(val items: List<String>, override val id: String) : DisplayableItem
/**
 * The url may be null; the image row passes it to its click listener unchanged.
 */
data class ImageModel(val caption: String, val url: String?, override val id: String) : DisplayableItem
data class GalleryModel(val urls: List<String>, override val id: String) : DisplayableItem
data class TableModel(val rows: List<List<String>>, override val id: String) : DisplayableItem
/**
 * Carries nothing but its place, so its row can only report that it was shown.
 */
data class DividerModel(override val id: String) : DisplayableItem
data class IFrameModel(val url: String, override val id: String) : DisplayableItem
data class VideoModel(val url: String, override val id: String) : DisplayableItem

/**
 * Rows used by more than one content screen: a loading placeholder and a button to all comments.
 */
object CommonContentDelegates {

    /**
     * Shows only the loading string in the row's text view; the row has no tap action.
     */
    fun contentSkeletonDelegate() = rowDelegate<ContentSkeletonModel> { text.show(root.context.getString(R.string.content_loading)) }

    fun allCommentsButtonDelegate(openAllCommentsListener: () -> Unit) =
        rowDelegate<AllCommentsButtonModel> { action1.show(root.context.getString(R.string.content_all_comments), openAllCommentsListener) }
}

object TagsDelegates {

    /**
     * zip stops at the shorter list, so only the first five tags are drawn. With seven tags, the
     * sixth and seventh are dropped; with two, action3 to action5 are never passed to show. A tag
     * titled Derby is labelled "#Derby".
     */
    fun tagsDelegate(tagClickListener: (Tag) -> Unit) = rowDelegate<TagsModel> { item ->
        listOf(action1, action2, action3, action4, action5).zip(item.tags).forEach { (view, tag) -> view.show("#${tag.title}") { tagClickListener(tag) } }
    }
}

object MatchWidgetDelegates {

    /** The teams and the score or kick-off (a tap opens the match), and links to its broadcast and statistics; [openMatchWidgetListener] hears that the widget opened. */
    fun matchWidgetDelegate(
        openMatchWidgetListener: (String) -> Unit,
        openMatchBroadcastListener: (String) -> Unit,
        openMatchStatisticsListener: (String) -> Unit,
        openMatchListener: (String) -> Unit,
        openPlayerListener: (String, Boolean?) -> Unit,
        openStadiumListener: (String) -> Unit,
    ) = rowDelegate<MatchWidgetModel> { item ->
        val match = item.match
        // Called from inside the binding block, so the listener hears this on every bind of the
        // row, not only the first.
        openMatchWidgetListener(match.id)
        // The title and the line below it both open the match through the same listener.
        title.show("${match.homeTeam} - ${match.awayTeam}") { openMatchListener(match.id) }
        // listOfNotNull drops a null tournament name and a null kick-off. With tournament Cup and
        // score 2 to 1, the line reads "Cup · 2 - 1". With no home score, the kick-off takes its
        // place: "Cup · " followed by scheduledAt.
        text.show(listOfNotNull(match.tournamentName, match.homeScore?.let { "$it - ${match.awayScore}" } ?: match.scheduledAt).joinToString(" · ")) { openMatchListener(match.id) }
        // Broadcast and statistics each hand the same match id to their own listener.
        action1.show(root.context.getString(R.string.content_broadcast)) { openMatchBroadcastListener(match.id) }
        action2.show(root.context.getString(R.string.content_statistics)) { openMatchStatisticsListener(match.id) }
    }
}

/** A structured body's pieces; each tells [structuredObjectShownListener] its id when it shows. */
object StructuredBodyDelegates {

    /**
     * The id is reported before the text is shown, on every bind of the row.
     */
    fun paragraphDelegate(textClickListener: (String) -> Unit, structuredObjectShownListener: (String) -> Unit) = rowDelegate<ParagraphModel> {
        structuredObjectShownListener(it.id)
        text.show(it.text)
    }

    fun headingDelegate(textClickListener: (String) -> Unit, structuredObjectShownListener: (String) -> Unit) = rowDelegate<HeadingModel> {
        structuredObjectShownListener(it.id)
        title.show(it.text)
    }

    /**
     * Each item becomes its own bulleted line, so ["a", "b"] shows as "• a" and "• b" on two
     * lines. An empty list shows an empty string.
     */
    fun listDelegate(textClickListener: (String) -> Unit, structuredObjectShownListener: (String) -> Unit) = rowDelegate<ListModel> {
        structuredObjectShownListener(it.id)
        text.show(it.items.joinToString("\n") { item -> "• $item" })
    }

    /** An image's place, a grey box with its caption; a tap hands on its link. */
    fun imageDelegate(imageClickListener: (String?) -> Unit, structuredObjectShownListener: (String) -> Unit) = rowDelegate<ImageModel> { image ->
        structuredObjectShownListener(image.id)
        // The caption is formatted into the content_image string, and a tap passes the possibly
        // null url.
        text.show(root.context.getString(R.string.content_image, image.caption)) { imageClickListener(image.url) }
        text.setBackgroundColorRes(R.color.image_placeholder)
        // density is cut to an Int before the multiply. A density of 2.625 becomes 2, so the
        // minimum height is 320 pixels.
        text.minHeight = 160 * root.resources.displayMetrics.density.toInt()
    }

    fun galleryDelegate(structuredObjectShownListener: (String) -> Unit, imageClickListener: (String) -> Unit) = rowDelegate<GalleryModel> { gallery ->
        structuredObjectShownListener(gallery.id)
        // Each button is labelled with its 1-based position: the first url is "1" and the fifth is
        // "5". Urls past the fifth are dropped by zip.
        listOf(action1, action2, action3, action4, action5).zip(gallery.urls).forEachIndexed { index, (view, url) -> view.show("${index + 1}") { imageClickListener(url) } }
    }

    /** A table's rows, a line each, its columns apart. */
    fun tableDelegate(structuredObjectShownListener: (String) -> Unit) = rowDelegate<TableModel> { table ->
        structuredObjectShownListener(table.id)
        // Rows join with line breaks and cells with tabs, so [["a","b"],["c","d"]] becomes "a\tb"
        // over "c\td". The monospace font on the next line keeps the columns closer to aligned.
        text.show(table.rows.joinToString("\n") { row -> row.joinToString("\t") })
        text.typeface = Typeface.MONOSPACE
    }

    /**
     * The binding block does nothing but report the id.
     */
    fun dividerDelegate(structuredObjectShownListener: (String) -> Unit) = rowDelegate<DividerModel> { structuredObjectShownListener(it.id) }

    fun iFrameDelegate(iFrameClickListener: (String?) -> Unit, structuredObjectShownListener: (String) -> Unit, lifecycle: Lifecycle) = rowDelegate<IFrameModel> { frame ->
        structuredObjectShownListener(frame.id)
        // The url is both the shown text and the value passed to the click listener.
        text.show(frame.url) { iFrameClickListener(frame.url) }
    }

    fun videoDelegate(lifecycle: Lifecycle, structuredObjectShownListener: (String) -> Unit) = rowDelegate<VideoModel> {
        structuredObjectShownListener(it.id)
        // Shows the url as plain text with no tap action.
        text.show(it.url)
    }
}

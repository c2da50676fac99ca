/*
 * Supplies the onboarding screens with the current app's id, name and localized branding texts,
 * all derived from the app held by AppTypeHolder. The id and name are read straight from the
 * holder. The title, subtitle and description each pick a string resource for the app type in a
 * when expression and resolve it through ResourceManager. Every property is a getter with no
 * backing field, so each read consults the holder and the resources again and nothing is cached.
 */
package com.valvorix.features.onboarding.presentation.mapper

import com.valvorix.common.common_models.domain.app.AppType.*
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

internal class AppInfoMapper(
    private val appTypeHolder: AppTypeHolder,
    private val resourceManager: ResourceManager
) {

    /**
     * appId and appName bypass the resource lookup, so they still work for the app types whose
     * texts throw below.
     */
    val appId: String
        get() = appTypeHolder.appId

    val appName: String
        get() = appTypeHolder.appName

    /**
     * For example, ARSENAL selects R.string.arsenal_app_title, and getString returns that
     * resource's text for the current configuration.
     */
    val appTitle: String
        get() = resourceManager.getString(
            when (appTypeHolder.appType) {
                VALVORIX_UA -> R.string.ua_app_title
                VALVORIX_BY -> R.string.by_app_title
                FOOTBALL_UA -> R.string.official_app_title
                SHAKHTAR -> R.string.shakhtar_app_title
                DYNAMO_KYIV -> R.string.dynamo_app_title
                AC_MILAN -> R.string.milan_app_title
                ARSENAL -> R.string.arsenal_app_title
                CHELSEA -> R.string.chelsea_app_title
                FC_BARCELONA -> R.string.barca_app_title
                DORTMUND -> R.string.dortmund_app_title
                FC_BAYERN -> R.string.bayern_app_title
                INTER -> R.string.inter_app_title
                JUVENTUS -> R.string.juventus_app_title
                LIVERPOOL_FC -> R.string.liverpool_app_title
                // Four app types (MAN_CITY, MARSEILLE, NAPOLI and AS_ROMA) throw a plain Exception
                // instead of yielding a resource. Nothing here catches it, so reading appTitle,
                // appSubtitle or appDescription for them fails in the caller.
                MAN_CITY -> throw Exception("No App for MAN_CITY")
                MAN_UTD -> R.string.manu_app_title
                MARSEILLE -> throw Exception("No App for MARSEILLE")
                NAPOLI -> throw Exception("No App for NAPOLI")
                PSG -> R.string.psg_app_title
                REAL_MADRID -> R.string.realmadrid_app_title
                AS_ROMA -> throw Exception("No App for AS_ROMA")
                // VALVORIX_INT resolves to international_app_name here and in the subtitle and
                // description getters, so all three show the same string.
                VALVORIX_INT -> R.string.international_app_name
            }
        )

    /**
     * Same branch layout as appTitle, and the throwing entries and VALVORIX_INT behave the same
     * way.
     */
    val appSubtitle: String
        get() = resourceManager.getString(
            when (appTypeHolder.appType) {
                VALVORIX_UA -> R.string.ua_app_subtitle
                VALVORIX_BY -> R.string.by_app_subtitle
                FOOTBALL_UA -> R.string.official_app_subtitle
                SHAKHTAR -> R.string.shakhtar_app_subtitle
                DYNAMO_KYIV -> R.string.dynamo_app_subtitle
                AC_MILAN -> R.string.milan_app_subtitle
                ARSENAL -> R.string.arsenal_app_subtitle
                CHELSEA -> R.string.chelsea_app_subtitle
                FC_BARCELONA -> R.string.barca_app_subtitle
                DORTMUND -> R.string.dortmund_app_subtitle
                FC_BAYERN -> R.string.bayern_app_subtitle
                INTER -> R.string.inter_app_subtitle
                JUVENTUS -> R.string.juventus_app_subtitle
                LIVERPOOL_FC -> R.string.liverpool_app_subtitle
                MAN_CITY -> throw Exception("No App for MAN_CITY")
                MAN_UTD -> R.string.manu_app_subtitle
                MARSEILLE -> throw Exception("No App for MARSEILLE")
                NAPOLI -> throw Exception("No App for NAPOLI")
                PSG -> R.string.psg_app_subtitle
                REAL_MADRID -> R.string.realmadrid_app_subtitle
                AS_ROMA -> throw Exception("No App for AS_ROMA")
                VALVORIX_INT -> R.string.international_app_name
            }
        )

    /**
     * Follows the appTitle mapping with the description resources. The VALVORIX_INT branch and the
     * four throwing app types behave the same as in the other two getters.
     */
    val appDescription: String
        get() = resourceManager.getString(
            when (appTypeHolder.appType) {
                VALVORIX_UA -> R.string.ua_app_description
                VALVORIX_BY -> R.string.by_app_description
                FOOTBALL_UA -> R.string.official_app_description
                SHAKHTAR -> R.string.shakhtar_app_description
                DYNAMO_KYIV -> R.string.dynamo_app_description
                AC_MILAN -> R.string.milan_app_description
                ARSENAL -> R.string.arsenal_app_description
                CHELSEA -> R.string.chelsea_app_description
                FC_BARCELONA -> R.string.barca_app_description
                DORTMUND -> R.string.dortmund_app_description
                FC_BAYERN -> R.string.bayern_app_description
                INTER -> R.string.inter_app_description
                JUVENTUS -> R.string.juventus_app_description
                LIVERPOOL_FC -> R.string.liverpool_app_description
                MAN_CITY -> throw Exception("No App for MAN_CITY")
                MAN_UTD -> R.string.manu_app_description
                MARSEILLE -> throw Exception("No App for MARSEILLE")
                NAPOLI -> throw Exception("No App for NAPOLI")
                PSG -> R.string.psg_app_description
                REAL_MADRID -> R.string.realmadrid_app_description
                AS_ROMA -> throw Exception("No App for AS_ROMA")
                VALVORIX_INT -> R.string.international_app_name
            }
        )
}

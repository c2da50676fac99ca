/*
 * Kinds of tag pages: football or other persons, teams, tournaments, custom, ALL.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagCategory {
    FOOTBALL_PERSON,
    FOOTBALL_TEAM,
    FOOTBALL_TOURNAMENT,
    NON_FOOTBALL_PERSON,
    NON_FOOTBALL_TEAM,
    NON_FOOTBALL_TOURNAMENT,
    CUSTOM,
    ALL,
}

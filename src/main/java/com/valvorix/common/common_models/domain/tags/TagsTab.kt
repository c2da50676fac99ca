package com.valvorix.common.common_models.domain.tags

/** The built-in tabs of a tag page. */
enum class TagsTab { MAIN, NEWS, POSTS, CAREER, SQUAD, STATISTICS, CALENDAR, TABLE, TRANSFERS }

package com.valvorix.core.core_network.models.news

/** The news tagged with every one of [objectIds], a page (from 0) of [newsPerPage] at a time. */
data class MultipleTagNewsRequest(val objectIds: List<String>, val page: Int, val newsPerPage: Int)

package com.valvorix.common.common_models.domain

/** What became of a report: taken, or turned down. */
enum class ComplaintStatus { ACCEPTED, REJECTED }

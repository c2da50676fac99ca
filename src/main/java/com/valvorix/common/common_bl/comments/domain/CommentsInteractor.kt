/*
 * Declares an interface whose body is empty, so it requires nothing.
 */
package com.valvorix.common.common_bl.comments.domain

interface CommentsInteractor

/*
 * An empty interface; it declares no members for implementers to provide.
 */
package com.valvorix.common.common_bl.posts.di

interface PostsApi


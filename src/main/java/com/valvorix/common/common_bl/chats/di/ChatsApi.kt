/*
 * An empty interface; it declares no members for implementers to provide.
 */
package com.valvorix.common.common_bl.chats.di

interface ChatsApi


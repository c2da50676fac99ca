package com.valvorix.common.common_bl.players.di

interface PlayersApi


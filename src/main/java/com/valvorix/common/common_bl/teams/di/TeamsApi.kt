package com.valvorix.common.common_bl.teams.di

interface TeamsApi


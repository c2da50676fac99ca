package com.valvorix.features.tags.feature_tag_squad.di

class TagSquadComponent


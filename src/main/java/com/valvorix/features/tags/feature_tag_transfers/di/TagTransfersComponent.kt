package com.valvorix.features.tags.feature_tag_transfers.di

class TagTransfersComponent


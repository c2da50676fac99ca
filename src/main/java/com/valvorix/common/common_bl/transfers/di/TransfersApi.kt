package com.valvorix.common.common_bl.transfers.di

interface TransfersApi


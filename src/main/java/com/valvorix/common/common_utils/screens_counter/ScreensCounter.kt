package com.valvorix.common.common_utils.screens_counter

interface ScreensCounter

package com.valvorix.common.common_main.di.common_main_module

/**
 * The app shell's dependencies as the app's graph builds them once for the whole process.
 */
interface CommonMainModule : CommonMainDependencies

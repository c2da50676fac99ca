/*
 * Names the shell's public API and adds nothing to CommonMainApi.
 */
package com.valvorix.common.common_main.di.common_main_module

interface CommonMainModuleApi : CommonMainApi

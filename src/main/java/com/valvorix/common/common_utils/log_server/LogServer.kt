package com.valvorix.common.common_utils.log_server

import com.valvorix.common.common_utils.logger.Logger

/**
 * Stand-in for the developer log server that hidden settings switch on: the remote log collector
 * can't be had here, so starting it only says so in the log.
 */
class LogServer {
    fun initialize() {
        Logger.info("Log server started")
    }
}

/*
 * A one-off move of legacy user data, run through migrate.
 */
package com.valvorix.common.common_main.migration

interface IntUserDataMigration {
    suspend fun migrate()
}

/*
 * Declares an interface with no members, so implementations owe nothing.
 */
package com.valvorix.common.common_bl.admin.domain

interface AdminRepository

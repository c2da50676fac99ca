/*
 * An interface without members: implementing it requires writing no methods.
 */
package com.valvorix.common.common_bl.admin.di

interface AdminApi


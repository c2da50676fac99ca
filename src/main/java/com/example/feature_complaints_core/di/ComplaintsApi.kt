/*
 * An empty interface; it declares no members for implementers to provide.
 */
package com.example.feature_complaints_core.di

interface ComplaintsApi


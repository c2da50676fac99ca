package com.valvorix.core.core_database.di

class DatabaseComponent


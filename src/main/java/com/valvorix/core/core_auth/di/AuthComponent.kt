package com.valvorix.core.core_auth.di

class AuthComponent : AuthApi


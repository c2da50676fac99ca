package com.valvorix.feature.feature_profile.domain.push

interface FirebaseTestAppDisposable

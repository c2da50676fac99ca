// Stand-in for Google Mobile Ads: what a full-screen ad tells its app.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() = Unit
    open fun onAdDismissedFullScreenContent() = Unit
}

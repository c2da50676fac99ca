/*
 * Keeps the app type, package id and name given to the constructor and returns them unchanged.
 * Both flags ask the type's isLite, so isMonedataAllowed is always its opposite: a lite type gives
 * true and false, any other gives false and true.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder;

import com.valvorix.common.common_models.domain.app.AppType;

/**
 * The app type this build runs as, with its package id and display name.
 */
public final class AppTypeHolder {
    private final AppType appType;
    private final String appId;
    private final String appName;

    public AppTypeHolder(AppType appType, String appId, String appName) {
        this.appType = appType;
        this.appId = appId;
        this.appName = appName;
    }

    public AppType getAppType() {
        return appType;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isLite() {
        return appType.isLite();
    }

    public boolean isMonedataAllowed() {
        return !appType.isLite();
    }
}

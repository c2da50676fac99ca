package org.talnotix.inter;

/**
 * Mutable static ints rather than constants, so they cannot be used as switch case labels.
 */
public final class R$string {
    public static int appName = 2131951747;

    public static int appId = 2131952137;

    public static int appTitle = 2131952138;
}

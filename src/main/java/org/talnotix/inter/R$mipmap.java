package org.talnotix.inter;

public final class R$mipmap {

    /**
     * Not final, so javac does not inline it and every read sees the current value.
     */
    public static int appIcon = 2131755008;
}

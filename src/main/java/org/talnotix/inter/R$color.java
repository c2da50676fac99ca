package org.talnotix.inter;

/**
 * Holds no fields, so no color resource ID is reachable through it.
 */
public final class R$color {
}

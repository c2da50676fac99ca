package org.talnotix.inter;

/**
 * Empty, with no raw resource fields to reference here.
 */
public final class R$raw {
}

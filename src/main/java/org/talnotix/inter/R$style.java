package org.talnotix.inter;

/**
 * Empty holder that declares no style resource ID fields.
 */
public final class R$style {
}

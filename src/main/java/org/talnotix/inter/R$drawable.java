package org.talnotix.inter;

/**
 * Empty holder class that declares no drawable resource ID fields.
 */
public final class R$drawable {
}

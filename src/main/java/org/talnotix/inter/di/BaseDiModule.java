/*
 * Defines an empty abstract class with no members; only subclasses can be instantiated.
 */
package org.talnotix.inter.di;

public abstract class BaseDiModule {}

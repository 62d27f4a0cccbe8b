/*
 * Empty abstract class with no members; subclasses inherit nothing from it except the common
 * supertype.
 */
package ru.caldezo.chat.internal;

public abstract class AbstractMarker {
}

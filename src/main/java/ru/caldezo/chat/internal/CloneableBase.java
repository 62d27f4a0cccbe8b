/*
 * Abstract base that only implements Cloneable, so that Object.clone works for subclasses.
 */
package ru.caldezo.chat.internal;

public abstract class CloneableBase implements Cloneable {}

package ru.caldezo.chat.internal;

/**
 * The byte buffer under its readable name; h30 does the work.
 */
public class DataBuffer extends h30 {
}

/*
 * Three message categories: Primary, Forward and Problem.
 */
package ru.caldezo.chat.internal;

public enum MessageKind {
   Primary,
   Forward,
   Problem;
}

package ru.caldezo.chat.internal;

/** The receiver of intrinsic-size queries. */
public interface IntrinsicScope extends Density {
}

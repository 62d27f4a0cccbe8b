package ru.caldezo.chat.internal;

/**
 * The common supertype of the app's function types, like kotlin.Function: fields that hold
 * functions of different shapes are declared with it. Every function interface here extends it,
 * and LambdaBase implements it.
 */
public interface FunctionBase extends kotlin.Function<Object> {
}

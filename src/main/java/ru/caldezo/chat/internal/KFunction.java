package ru.caldezo.chat.internal;

/**
 * A function reference (a bound view-model method passed as a callback). The code casts such
 * references through several names before casting them to the callback type it needs, so this
 * interface joins them: a reference class implements KFunction and is then also a FunctionRef,
 * a MemberReference and a CallableRef. FunctionReference implements it.
 */
public interface KFunction extends FunctionRef, MemberReference, CallableRef {
}

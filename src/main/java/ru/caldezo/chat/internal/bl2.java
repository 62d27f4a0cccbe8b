/*
 * A wrapper around a zx6 that forwards each of its eight overridden operations to the delegate in
 * e and adds nothing of its own.
 */
package ru.caldezo.chat.internal;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class bl2 extends zx6 {
    /**
     * The field is public and not final, so assigning a new delegate redirects every later call.
     * Methods that return a zx6 return the delegate's result, not this wrapper.
     */
    public zx6 e;

    public bl2(zx6 e) {
        this.e = e;
    }

    @Override
    public zx6 a() {
        return this.e.a();
    }

    @Override
    public zx6 b() {
        return this.e.b();
    }

    @Override
    public long c() {
        return this.e.c();
    }

    @Override
    public zx6 d(long value) {
        return this.e.d(value);
    }

    @Override
    public boolean e() {
        return this.e.e();
    }

    @Override
    public void f() throws InterruptedIOException {
        this.e.f();
    }

    @Override
    public zx6 g(long duration, TimeUnit unit) {
        return this.e.g(duration, unit);
    }

    @Override
    public long h() {
        return this.e.h();
    }
}

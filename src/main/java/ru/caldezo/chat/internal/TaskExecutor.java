/*
 * Adds no methods to java.util.concurrent.Executor.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {}

/*
 * Declares a provider of a CoroutineScope with three ways to submit no-argument tasks, one of
 * which carries a millisecond delay.
 */
package com.selbevia.origo.analytics.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface ScopedTaskRunner {

	@NotNull
	CoroutineScope getScope();

	void post(@NotNull Function0<Unit> task);

	void postDelayed(long delayMillis, @NotNull Function0<Unit> task);

	void runWhenIdle(@NotNull Function0<Unit> task);
}

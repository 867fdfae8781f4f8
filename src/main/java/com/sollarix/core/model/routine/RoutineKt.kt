/*
 * Declares a top-level routine constant, compiled into a Java class named RoutineKt.
 */
@file:JvmName("RoutineKt")

package com.sollarix.core.model.routine

const val ROUTINE_DEFAULT_DAYS_OF_WEEK = "0000000"

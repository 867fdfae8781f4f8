/*
 * Immutable data class carrying one routine's settings for a service response: its schedule and
 * flags, plus its trigger, action, feature-type-trigger and scene lists.
 */
package com.sollarix.core.service.response

/**
 * The fields unit, description, startTime and endTime are nullable, while daysOfWeek and all four
 * lists are required; as a data class it gets value-based equals, hashCode and copy.
 */
data class RoutineResponse(val id:Long,
                           val unit:Long?,
                           val name:String,
                           val description:String?,
                           val active:Boolean,
                           val anyTrigger:Boolean,
                           val daysOfWeek:String,
                           val startTime:String?,
                           val endTime:String?,
                           val email:Boolean,
                           val notify:Boolean,
                           val featureTriggers:List<TriggerResponse>,
                           val featureActions:List<ActionResponse>,
                           val featureTypeTriggers:List<FeatureTypeTriggerResponse>,
                           val allDay:Boolean,
                           val scenes:List<SceneResponse>)

package com.selbevia.origo.analytics.presentation

import com.selbevia.origo.analytics.error.MelEventTrackException

/**
 * MelAnalyticsBaseApi is the base class to be extended by the AnalyticsApi implementation.
 */
abstract class MelAnalyticsBaseApi {

   /**
    * Starts timing the event with the given name.
    *
    * @param eventName A String representing the name of the event.
    */
   @Throws(MelEventTrackException::class)
   abstract fun timeEvent(eventName: String)

   /**
    * Track an event, optionally with properties. The base implementation does nothing.
    *
    * @param eventName A String representing the name of the event.
    * @param properties A Map containing the key value pairs of the properties to include in
    *     the event. Pass in <code>null</code> if you do not wish to include any properties
    * @param upload Whether to upload data immediately.
    */
   @JvmOverloads
   @Throws(MelEventTrackException::class)
   open fun track(eventName: String, properties: Map<String, Any>?, upload: Boolean = true) {
   }

   /** delete expired event data */
   abstract fun deleteExpiredData()

   /** upload stored event data */
   abstract fun syncEvents()

   /**
    * Registers super properties, which will be included in all events.
    *
    * @param superProperties A Map containing super properties to register
    * @see .unregisterSuperProperty
    * @see .unregisterAllSuperProperties
    */
   @Throws(MelEventTrackException::class)
   abstract fun registerSuperProperties(superProperties: Map<String, Any>)

   /**
    * Remove a single super property
    *
    * @param superPropertyName name of the property to unregister
    * @see .registerSuperProperties
    * @see .unregisterAllSuperProperties
    */
   @Throws(MelEventTrackException::class)
   abstract fun unregisterSuperProperty(superPropertyName: String)

   /**
    * Remove all set super properties
    *
    * @see .registerSuperProperties
    * @see .unregisterSuperProperty
    */
   abstract fun unregisterAllSuperProperties()

   /** clear all event data */
   abstract fun clearAllData()
}

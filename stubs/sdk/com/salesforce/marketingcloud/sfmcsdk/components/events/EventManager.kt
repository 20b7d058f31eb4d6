// Stand-in for the Salesforce Marketing Cloud SDK's EventManager and Event (the SDK is not served
// by Maven Central): custom events with their attributes.
package com.salesforce.marketingcloud.sfmcsdk.components.events

class Event(val name: String, val attributes: Map<String, Any?>)

object EventManager {
    @JvmStatic
    fun customEvent(name: String, attributes: Map<String, Any?> = emptyMap()): Event = Event(name, attributes)
}

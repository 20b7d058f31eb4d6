// Stand-in for the visitor types of the Synorio discovery SDK, which no registry serves: sent with
// every API call and pixel.
package com.synorio.discovery.pixel.model

enum class VisitorType(val value: String) {
    NEW_USER("new_user"),
}

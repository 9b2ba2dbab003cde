// Stand-in for Firebase In-App Messaging, which no registry serves.
package com.google.firebase.inappmessaging

object FirebaseInAppMessaging {
    var isMessagesSuppressed = false

    fun getInstance() = this
}

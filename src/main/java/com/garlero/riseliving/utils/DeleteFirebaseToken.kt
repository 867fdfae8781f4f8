/*
 * Asks Firebase Messaging to delete this device's registration token, without waiting for the
 * result.
 */
package com.garlero.riseliving.utils

import com.google.firebase.messaging.FirebaseMessaging

fun deleteFirebaseToken(){
    FirebaseMessaging.getInstance()
        .deleteToken()
}

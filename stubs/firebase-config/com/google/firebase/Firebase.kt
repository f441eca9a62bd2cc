// Stand-in for Firebase's com.google.firebase.Firebase entry point (firebase-common-ktx), which the
// served firebase-common doesn't hold; the Remote Config stand-in hangs off it.
package com.google.firebase

object Firebase

/*
 * Marker class with no state; only its type carries meaning.
 */
package com.syvozo.user.entity

class LoginFinishEvent

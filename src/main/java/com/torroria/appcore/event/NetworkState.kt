/*
 * Lists the three connectivity states that AppProxy posts inside NetworkChange events.
 */
package com.torroria.appcore.event

enum class NetworkState {
    CONNECTED,
    LOSING,
    LOST
}

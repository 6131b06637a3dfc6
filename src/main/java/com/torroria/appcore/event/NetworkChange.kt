/*
 * Event object that carries one NetworkState to subscribers when connectivity changes.
 */
package com.torroria.appcore.event

data class NetworkChange(val state: NetworkState)

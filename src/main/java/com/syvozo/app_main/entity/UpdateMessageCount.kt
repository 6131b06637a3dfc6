/*
 * A type with no fields or members, so its class alone identifies it.
 */
package com.syvozo.app_main.entity

class UpdateMessageCount

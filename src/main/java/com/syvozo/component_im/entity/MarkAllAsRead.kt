/*
 * A class with no fields or methods, so an instance carries only its type.
 */
package com.syvozo.component_im.entity

class MarkAllAsRead

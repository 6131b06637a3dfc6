/*
 * Declares an empty class with no fields, state or methods.
 */
package com.syvozo.component_infomation.entity

class FreeRideDetailExternalSyntheticBackport0 {
}

/*
 * Declares an empty class with no fields, members or constructor arguments.
 */
package com.syvozo.takeout.entity

class EventCalcRefundMoney

/*
 * Pairs a quota count string with a mutable checked flag, unchecked by default.
 */
package com.syvozo.ecard.entity

class FreePwdQuotaItem(val quotaCount: String = "", var isChecked: Boolean = false)

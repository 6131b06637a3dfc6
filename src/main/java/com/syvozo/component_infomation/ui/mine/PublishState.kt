/*
 * String status values for a published item: passed, waiting for audit or rejected.
 */
package com.syvozo.component_infomation.ui.mine

object PublishState {
    const val PASSED = "PASS"
    const val PROCESS = "WAIT_AUDIT"
    const val REJECTED = "REJECTED"
}

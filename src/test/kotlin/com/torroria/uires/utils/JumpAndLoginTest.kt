/*
 * Checks route and jump helpers. withLogin sets a boolean under ROUTE_JUMP_WITH_LOGIN in an
 * ARouter Postcard's extras, and both its extension and function forms do so. Jumper.jump
 * dispatches on jumpType. RecordingJumper overrides insideJump to count its calls and keep the map
 * passed in, showing whether jump() reached it for objects parsed by Gson or built in code.
 */
package com.torroria.uires.utils

import com.alibaba.android.arouter.facade.Postcard
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.utils.jump.JumpParam
import com.torroria.uires.utils.jump.JumpType
import com.torroria.uires.utils.jump.Jumper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class RecordingJumper : Jumper() {
    /**
     * The last map handed to insideJump; it stays null if jump never dispatches there.
     */
    var inside: HashMap<String, String>? = null
    var calls = 0
    override fun insideJump(insideJump: HashMap<String, String>?) {
        calls++
        inside = insideJump
    }
}

@RunWith(RobolectricTestRunner::class)
class JumpAndLoginTest {

    @Test
    fun withLoginMarksTheRouteForTheLoginInterceptor() {
        val postcard = Postcard("/takeout/BuyVipActivity", "takeout")
        // A fresh Postcard has no such flag, so getBoolean returns false.
        assertFalse(postcard.extras.getBoolean(ROUTE_JUMP_WITH_LOGIN))
        // Reading the flag under a literal key checks that ROUTE_JUMP_WITH_LOGIN holds that exact
        // string.
        assertTrue(postcard.withLogin().extras.getBoolean("route_jump_with_login"))
        assertTrue(withLogin(Postcard("/main/MainActivity", "main")).extras.getBoolean("route_jump_with_login"))
    }

    @Test
    fun insideJumpFromServerJsonReachesTheSubclass() {
        // jumpParam arrives as a JSON string inside the item.
        val json = """{"jumpType":"3","jumpParam":"{\"insideJump\":{\"insideJumpCode\":\"WM_SJ\",\"shopId\":\"7\"}}"}"""
        val jumper = GsonUtil.gson().fromJson(json, RecordingJumper::class.java)
        assertEquals(JumpType.INSIDE, jumper.jumpType)
        jumper.jump()
        // The nested insideJump object reaches the override as a map of strings.
        assertEquals(mapOf("insideJumpCode" to "WM_SJ", "shopId" to "7"), jumper.inside)

        val local = RecordingJumper().apply {
            jumpType = JumpType.INSIDE
            // A JumpParam built in code with params is passed to insideJump in the same way.
            jumpParam = JumpParam(params = hashMapOf("insideJumpCode" to "IM_LOCAL", "conversationId" to "cu1"))
        }
        local.jump()
        assertEquals("cu1", local.inside?.get("conversationId"))
    }

    @Test
    fun unknownOrNoJumpTypeDoesNothing() {
        val jumper = GsonUtil.gson().fromJson("""{"jumpType":"9"}""", RecordingJumper::class.java)
        // An unrecognised type such as 9 parses as NOT_JUMP. A Jumper with no type set also
        // dispatches nothing, so calls stays 0.
        assertEquals(JumpType.NOT_JUMP, jumper.jumpType)
        jumper.jump()
        RecordingJumper().jump()
        assertEquals(0, jumper.calls)
        assertNull(jumper.inside)
    }
}

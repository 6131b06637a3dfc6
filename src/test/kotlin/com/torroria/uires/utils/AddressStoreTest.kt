/*
 * Checks the address helpers on Context. The user address and the delivery address are stored
 * apart, clearing the delivery address leaves the user address, and the city region id reads as an
 * empty string until saved. Each helper is called both as an extension and as a plain function
 * taking the context, and the test expects both forms to return the same value.
 */
package com.torroria.uires.utils

import com.torroria.uires.entity.AddressData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keepsDeliveryAndUserAddressesApart() {
        val located = AddressData("杭州市", "西湖区政府", "330106", 30.25, 120.13)
        val delivery = AddressData("杭州市", "文三路 1 号", "330106", 30.28, null)
        // Before anything is saved, the delivery address is null.
        assertNull(context.deliveryAddress)
        context.setUserAddress(located)
        context.setDeliveryAddress(delivery)

        assertEquals(delivery, context.getDeliveryAddress())
        assertEquals(delivery, getDeliveryAddress(context))
        assertEquals(located, context.userAddress)
        assertEquals(located, getUserAddress(context))

        context.clearDeliveryAddress()
        assertNull(context.deliveryAddress)
        // Clearing the delivery address leaves the user address as it was.
        assertEquals(located, getUserAddress(context))
    }

    @Test
    fun cityRegionIdIsEmptyUntilSaved() {
        // An unsaved region id reads as an empty string rather than null, while getSelectCity
        // still gives null.
        assertEquals("", context.getCityRegionId())
        assertNull(getSelectCity(context))
        saveCityRegionId(context, "330100")
        assertEquals("330100", getCityRegionId(context))
        // A second save replaces the first; either form writes the same stored value.
        context.saveCityRegionId("330106")
        assertEquals("330106", context.getCityRegionId())
    }
}

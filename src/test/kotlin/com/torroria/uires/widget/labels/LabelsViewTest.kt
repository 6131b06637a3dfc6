/*
 * Checks how LabelsView selects labels for each selectType given in its attributes. The labels are
 * built from the data 5, 6 and 7. In MULTI mode, maxSelect caps how many labels can be selected,
 * and clicking a selected label deselects it. In SINGLE mode a click moves the selection, and a
 * second click on the same label clears it. In SINGLE_IRREVOCABLY mode, clicking the selected
 * label keeps it selected.
 */
package com.torroria.uires.widget.labels

import android.app.Application
import com.torroria.uires.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelsViewTest {

    /**
     * Builds a view whose attributes hold the selectType and maxSelect strings, with maxSelect "0"
     * unless given; the text provider turns each data n into "n 元", which the labels property
     * returns later.
     */
    private fun labels(type: String, maxSelect: String = "0") = LabelsView(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().addAttribute(R.attr.selectType, type).addAttribute(R.attr.maxSelect, maxSelect).build()
    ).apply { setLabels(listOf(5, 6, 7)) { _, _, n -> "$n 元" } }

    @Test
    fun multiSelectStopsAtMaxAndTellsListeners() {
        val view = labels("MULTI", "2")
        val changes = mutableListOf<String>()
        val clicks = mutableListOf<Any>()
        view.setOnLabelSelectChangeListener { _, data, select, _ -> changes.add("$data:$select") }
        view.setOnLabelClickListener { label, data, position -> clicks.add("$data@$position:${label.isSelected}") }
        // Clicks the three labels in order. With maxSelect 2, the third click is refused: the
        // selection stays at indices 0 and 1 (data 5 and 6), and the change listener runs only
        // twice.
        for (i in 0 until 3) view.getChildAt(i).performClick()
        assertEquals(listOf(0, 1), view.selectLabels)
        assertEquals(listOf(5, 6), view.getSelectLabelDatas<Int>())
        assertEquals(listOf("5:true", "6:true"), changes)
        // The click listener runs after the selection changed, and also for the refused third label.
        assertEquals(listOf("5@0:true", "6@1:true", "7@2:false"), clicks)
        // In MULTI mode a click on a selected label deselects it, leaving index 1 and firing one
        // change with select false.
        view.getChildAt(0).performClick()
        assertEquals(listOf(1), view.selects)
        assertEquals("5:false", changes.last())
    }

    @Test
    fun singleSelectMovesAndIrrevocableStays() {
        val single = labels("SINGLE")
        // Index 2 is selected first; a click on index 0 then moves the single selection there.
        single.setSelects(2)
        single.getChildAt(0).performClick()
        assertEquals(listOf(0), single.selectLabels)
        // A second click on the selected label in SINGLE mode leaves nothing selected.
        single.getChildAt(0).performClick()
        assertEquals(emptyList<Int>(), single.selectLabels)

        val irrevocable = labels("SINGLE_IRREVOCABLY")
        irrevocable.setSelects(1)
        // In SINGLE_IRREVOCABLY mode the click on the selected label 1 does not deselect it.
        irrevocable.getChildAt(1).performClick()
        assertEquals(listOf(1), irrevocable.selectLabels)
        assertEquals(listOf("5 元", "6 元", "7 元"), irrevocable.labels)
    }
}

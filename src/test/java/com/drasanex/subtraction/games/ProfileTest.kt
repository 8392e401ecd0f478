/*
 * Covers the profile screen and its name and avatar chooser. Counts come from GamePreference:
 * "trAns"/"twAns" are today's right and wrong, "torAns"/"towAns" the all-time ones, with suffix A
 * for Addition and S for Subtraction. The earlier figures are all-time minus today. The swipe
 * buttons switch between the two variations. Name and avatar are saved under "UName" and "AVT" and
 * changed through Popup_ProfileSelection.
 */
package com.drasanex.subtraction.games

import Popups.Popup_ProfileSelection
import Utility.GamePreference
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val figures = listOf(R.id.tvTodayRight, R.id.tvTodayWrong, R.id.tvTodayTotal, R.id.tvPreRight, R.id.tvPreWrong,
        R.id.tvPreTotal, R.id.tvAllRight, R.id.tvAllWrong, R.id.tvAllTotal)

    private fun shown(device: Device, id: Int): String = device.top.findViewById<TextView>(id).text.toString()

    /**
     * Reads RoundedImageView's private mResource field through reflection to get the drawable
     * resource id that the view was given.
     */
    private fun avatar(device: Device, id: Int): Int = RoundedImageView::class.java.getDeclaredField("mResource")
        .apply { isAccessible = true }.getInt(device.top.findViewById<RoundedImageView>(id))

    private fun openProfileChooser(device: Device, avatarIndex: Int, name: String) {
        device.click(R.id.ivProfile)
        assertTrue(device.dialog() is Popup_ProfileSelection)
        val avatars = device.find<RecyclerView>(R.id.recyclerView)
        // The avatar's adapter position picks the drawable: position 3 leads to u3.
        device.click(avatars.findViewHolderForAdapterPosition(avatarIndex)!!.itemView)
        device.find<EditText>(R.id.tvName).setText(name)
    }

    @Test
    fun profileShowsTheFiguresAndWhatTheChooserSaved() {
        mapOf("trAnsA" to 8L, "twAnsA" to 2L, "torAnsA" to 50L, "towAnsA" to 5L, "trAnsS" to 1L, "twAnsS" to 3L, "torAnsS" to 4L, "towAnsS" to 6L)
            .forEach { (key, value) -> GamePreference.setLong(key, value) }
        // Stores the current day of year next to the seeded counts, so they are read as today's.
        GamePreference.setInteger("_doy", Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
        val device = Device().launch().idle(4000).click(R.id.tvName).idle(1000)
        assertTrue(device.top is ProfileScreen)
        assertEquals("GUEST", shown(device, R.id.tvName))
        assertEquals(R.drawable.u0, avatar(device, R.id.ivProfile))
        assertEquals("Addition", shown(device, R.id.tvVariationName))
        // Addition: earlier = 50 - 8 = 42 right and 5 - 2 = 3 wrong; totals 10, 45 and 55.
        assertEquals(listOf("8", "2", "10", "42", "3", "45", "50", "5", "55"), figures.map { shown(device, it) })
        device.click(R.id.btnSwipeRight)
        assertEquals("Subtraction", shown(device, R.id.tvVariationName))
        // Subtraction: earlier = 4 - 1 = 3 right and 6 - 3 = 3 wrong; totals 4, 6 and 10.
        assertEquals(listOf("1", "3", "4", "3", "3", "6", "4", "6", "10"), figures.map { shown(device, it) })
        device.click(R.id.btnSwipeLeft)
        assertEquals("Addition", shown(device, R.id.tvVariationName))

        openProfileChooser(device, 3, "Mia")
        device.click(R.id.btnSave)
        assertEquals(null, device.dialog())
        assertEquals("Mia", shown(device, R.id.tvName))
        assertEquals(R.drawable.u3, avatar(device, R.id.ivProfile))

        // The home screen shows the saved name and avatar after returning.
        device.click(R.id.btnBack).idle(1000)
        assertTrue(device.top is HomeScreen)
        assertEquals("Mia", shown(device, R.id.tvName))
        assertEquals(R.drawable.u3, avatar(device, R.id.profileImage))
    }

    @Test
    fun anEmptyNameIsRefusedAndCloseDiscardsTheChoice() {
        val device = Device().launch().idle(4000).click(R.id.profileImage).idle(1000)
        openProfileChooser(device, 2, "")
        device.click(R.id.btnSave)
        // An empty name shows a toast, keeps the chooser open and saves nothing.
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast())
        val chooser = device.dialog()!!
        assertTrue(chooser.isShowing)
        assertEquals("GUEST" to 0, GamePreference.getString("UName") to GamePreference.getInteger("AVT"))

        device.find<EditText>(R.id.tvName).setText("Leo")
        // Close discards both the typed name and the avatar picked before it.
        device.click(R.id.btnClose)
        assertFalse(chooser.isShowing)
        assertEquals("GUEST" to 0, GamePreference.getString("UName") to GamePreference.getInteger("AVT"))
        assertEquals("GUEST", shown(device, R.id.tvName))
        assertEquals(R.drawable.u0, avatar(device, R.id.ivProfile))
    }
}

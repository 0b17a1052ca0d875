/*
 * Drives the paper screen through its tab looks, the items each tab lists, tab switching, the
 * details page with back navigation, and the same after recreation, with a fresh paper set up for
 * each test.
 */
package bik.eaddoncrf25

import android.graphics.Color
import android.os.Looper
import android.widget.ListView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class paperTest {

    private lateinit var screen: paper

    @Before
    fun start() {
        screen = Robolectric.setupActivity(paper::class.java)
    }

    @After
    fun stop() = stopKoin()

    private fun tab(position: Int) = screen.findViewById<TabLayout>(R.id.verhushka).getTabAt(position)!!

    private fun assertTab(position: Int, title: String, colour: String, background: Int) {
        val text = tab(position).customView!!.findViewById<TextView>(R.id.taobao)
        assertEquals(title, text.text)
        assertEquals(Color.parseColor(colour), text.currentTextColor)
        // createdFromResId tells which drawable resource the background was loaded from.
        assertEquals(background, shadowOf(text.background).createdFromResId)
    }

    /**
     * getItem returns the fragment the pager really uses; both tabs have views, because the pager
     * keeps one neighbouring page alive by default.
     */
    private fun list(position: Int) = screen.adapter!!.getItem(position).requireView() as ListView

    private fun names(position: Int) = list(position).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }

    @Test
    fun tabsShowTheirTitlesWithTab0Selected() {
        assertTab(0, "Home", "#3F2D3A", R.drawable.modunselect)
        assertTab(1, "Dashboard", "#CD9868", R.drawable.favsel)
    }

    @Test
    fun eachTabListsTheShippedItemsOfItsType() {
        // These are the names expected from the shipped elementy.json, filtered by type 0 and then
        // type 1; filter keeps the file's order.
        assertEquals(listOf("Red lantern", "Stone bridge"), names(0))
        assertEquals(listOf("Wooden boat", "Old map"), names(1))
    }

    @Test
    fun selectingTab1SwapsBothTabsAndTurnsThePager() {
        tab(1).select()
        assertTab(0, "Home", "#CD9868", R.drawable.modssel)
        assertTab(1, "Dashboard", "#3F2D3A", R.drawable.favunsel)
        assertEquals(1, screen.findViewById<ViewPager>(R.id.virtuspro).currentItem)
    }

    @Test
    fun anItemOpensItsDetailsAndBackClosesThemThenFinishes() {
        // Clicks position 1 of tab 1, the second type-1 item; idle then runs the posted fragment
        // transaction.
        list(1).performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Old map", screen.findViewById<TextView>(R.id.imya).text)
        assertEquals("A hand-drawn map of the northern hills.", screen.findViewById<TextView>(R.id.opisanie).text)
        // The first back pops the details page, and the second finishes the activity.
        screen.onBackPressed()
        assertNull(screen.supportFragmentManager.findFragmentById(R.id.fragmentDetails))
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun afterRotationTabsAndBackStillWork() {
        // recreate destroys and rebuilds the activity as on rotation, so the tabs and back
        // handling must reconnect to the restored fragments.
        screen = Robolectric.buildActivity(paper::class.java).setup().recreate().get()
        tab(1).select()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

}

/*
 * Hosts a two-tab screen in which a ViewPager and a TabLayout are linked through a TabsAdapter
 * holding an ItemsTab and an OtherItemsTab. Each tab uses a custom view whose TextView is
 * recolored and given a new background as the selection moves. Tab changes, reselection and the
 * back button pop entries from a tab fragment's child back stack. hop opens a DetailsFragment
 * through the activity's own fragment manager, and saveToSharedPrefs merges a list into JSON kept
 * in shared preferences.
 */
package bik.eaddoncrf25

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import bik.eaddoncrf25.esheodin.TabsAdapter
import bik.eaddoncrf25.packet.ItemsModel
import bik.eaddoncrf25.semechki.DetailsFragment
import bik.eaddoncrf25.semechki.ItemsTab
import bik.eaddoncrf25.semechki.OtherItemsTab

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.koin.androidx.viewmodel.ext.android.viewModel

class paper : AppCompatActivity() {

    var adapter: TabsAdapter? = null

    // DI
    private val model by viewModel<ItemsModel>()

    var f: Boolean = true
    var m: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fisrt_main)

        model.loadItems()

        // Both tabs receive a "TYPE" argument, 0 for the first and 1 for the second, in the same
        // order as the fragment list.
        val bundle: Bundle = Bundle()
        bundle.putInt("TYPE", 0)
        val bundle2: Bundle = Bundle()
        bundle2.putInt("TYPE", 1)


        val fragments = arrayListOf<Fragment>(
            ItemsTab.newInstance(bundle),
            OtherItemsTab.newInstance(bundle2)
        )
        adapter = TabsAdapter(supportFragmentManager, fragments)

        setupTabs()

        // The selection listener only reacts to later selection changes, so the first tab's
        // selected look is applied here by hand; setupTabs must run first so the custom view
        // exists.
        colorTab(findViewById<TabLayout>(R.id.verhushka).getTabAt(0)!!, "#3F2D3A", R.drawable.modunselect)

    }

    private fun setupTabs() {
        // Order matters: the adapter must be set before setupWithViewPager creates the tabs, and
        // the tabs must exist before fillTabViews replaces their views.
        findViewById<ViewPager>(R.id.virtuspro).adapter = adapter
        findViewById<TabLayout>(R.id.verhushka).setupWithViewPager(findViewById<ViewPager>(R.id.virtuspro))
        fillTabViews(findViewById<TabLayout>(R.id.verhushka))
        findViewById<ViewPager>(R.id.virtuspro).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                findViewById<TabLayout>(R.id.verhushka)
            )
        )

        findViewById<TabLayout>(R.id.verhushka).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<ViewPager>(R.id.virtuspro).currentItem = tab.position
                // Selecting a tab pops one entry from the other tab's child back stack, so a
                // screen opened there is closed when the user switches away.
                if(tab.position == 0){
                    colorTab(tab, "#3F2D3A",  R.drawable.modunselect)
                    adapter!!.getItem(1).childFragmentManager.popBackStack()
                }else{
                    colorTab(tab, "#3F2D3A",  R.drawable.favunsel)
                    adapter!!.getItem(0).childFragmentManager.popBackStack()
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if(tab.position == 0){
                    colorTab(tab, "#CD9868", R.drawable.modssel)
                }else{
                    colorTab(tab, "#CD9868", R.drawable.favsel)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting the current tab pops one entry from that tab's child back stack.
                adapter!!.getItem(findViewById<ViewPager>(R.id.virtuspro).currentItem).childFragmentManager.popBackStack()

            }

        })
    }

    private fun fillTabViews(tabLayout: TabLayout) {
        val titles = arrayOf<String>(getString(R.string.title_home), getString(R.string.title_dashboard))
        val icons = arrayOf<Int>(R.drawable.modunselect, R.drawable.favsel)
        // The titles and icons arrays hold two entries each, so this loop works only while the
        // adapter supplies at most two tabs; a third would index past the arrays.
        for (i in 0 until tabLayout.tabCount) {
            // заполнение view
            val customView = LayoutInflater.from(this).inflate(R.layout.tablbutton, null)

            val textView = customView.findViewById<TextView>(R.id.taobao)
            textView.text = titles[i]
            textView.background = ContextCompat.getDrawable(this, icons[i])

            // присваиваем новый view

            tabLayout.getTabAt(i)!!.customView = customView
        }
    }

    private fun colorTab(tab: TabLayout.Tab, color: String, icon: Int){
        // The custom view must be a ConstraintLayout whose first child is the TextView; any other
        // layout makes this cast throw.
        val textView = (tab.customView as ConstraintLayout?)?.getChildAt(0) as TextView
        textView.setTextColor(Color.parseColor(color))
        textView.background = ContextCompat.getDrawable(this, icon)
    }


    override fun onBackPressed() {
        f = true
        m = true
        // Back first closes a screen in the visible tab's child back stack, and only falls through
        // to the default handling, which also pops the activity's own back stack, when that child
        // stack is empty.
        when (findViewById<ViewPager>(R.id.virtuspro).currentItem) {
            0 -> {
                if(adapter!!.getItem(0).childFragmentManager.backStackEntryCount > 0){
                    adapter!!.getItem(0).childFragmentManager.popBackStackImmediate()
                }else{
                    super.onBackPressed()
                }
            }
            1 -> {
                if (adapter!!.getItem(1).childFragmentManager.backStackEntryCount > 0) {
                    adapter!!.getItem(1).childFragmentManager.popBackStackImmediate()
                }else{
                    super.onBackPressed()
                }
            }
        }
    }

    fun hop(mModel: el) {
        val mBundle = Bundle()
        mBundle.putParcelable("details", mModel)

        val fT = supportFragmentManager.beginTransaction()
        // The transaction goes on the activity's back stack, so back can undo the replace through
        // super.onBackPressed.
        fT.addToBackStack("Details")
        val detailsFragment = DetailsFragment.newInstance(mBundle)


        fT.replace(R.id.fragmentDetails, detailsFragment)
            .commit()
    }

    private fun saveToSharedPrefs(problems: ArrayList<el>) {
        val sharedPref =
            baseContext.getSharedPreferences(
                "app",
                Context.MODE_PRIVATE
            )
        val problemsJson = sharedPref.getString("problems", "")
        val type: Type = object : TypeToken<java.util.ArrayList<el?>?>() {}.type

        // A null parse result becomes an empty list, so the first save stores just the new items;
        // otherwise new items are appended after the stored ones, and duplicates are kept.
        val problemList: java.util.ArrayList<el> = Gson().fromJson(problemsJson, type) ?: ArrayList()
        problemList.addAll(problems)
        val json = Gson().toJson(problemList)
        // apply writes asynchronously, so the stored JSON may briefly lag behind this call.
        sharedPref.edit().putString("problems", json).apply()
    }

    private fun getProblemsStatistic() {
        val sharedPref =
            baseContext.getSharedPreferences(
                "app",
                Context.MODE_PRIVATE
            )
        val problemsJson = sharedPref.getString("problems", "")
        val type: Type = object : TypeToken<java.util.ArrayList<el?>?>() {}.type
    }


}

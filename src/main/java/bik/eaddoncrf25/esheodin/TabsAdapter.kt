/*
 * Serves a fixed list of fragments to a ViewPager, one page per index; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches resumed, and the others
 * stay started.
 */
package bik.eaddoncrf25.esheodin

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabsAdapter(fm: FragmentManager, private var fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount() = fragments.size

  override fun getItem(position: Int) = fragments[position]

  // After a restore the pager reuses the fragments it had, so the list must hold those
  override fun instantiateItem(container: ViewGroup, position: Int) = super.instantiateItem(container, position).also { fragments[position] = it as Fragment }

  /**
   * A page's title is its fragment's toString, so it follows whichever fragment instance now holds
   * that index.
   */
  override fun getPageTitle(position: Int) = fragments[position].toString()

  override fun equals(other: Any?) = super.equals(other)

  override fun hashCode() = fragments.hashCode()

  override fun toString() = super.toString()

}

package bik.eaddoncrf25.esheodin

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SdelayParuslovTudaSuda(fm: FragmentManager, private var mnogo: ArrayList<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount() = mnogo.size

  override fun getItem(position: Int) = mnogo[position]

  // After a restore the pager reuses the fragments it had, so the list must hold those
  override fun instantiateItem(container: ViewGroup, position: Int) = super.instantiateItem(container, position).also { mnogo[position] = it as Fragment }

  override fun getPageTitle(position: Int) = mnogo[position].toString()

  override fun equals(other: Any?) = super.equals(other)

  override fun hashCode() = mnogo.hashCode()

  override fun toString() = super.toString()

}

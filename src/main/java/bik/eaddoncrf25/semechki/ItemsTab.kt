/*
 * Lists by name the items of the activity-shared ItemsModel whose type equals the TYPE argument,
 * and hands a tapped el to the hosting paper's hop; OtherItemsTab differs only by class.
 */
package bik.eaddoncrf25.semechki

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.fragment.app.Fragment

import bik.eaddoncrf25.packet.ItemsModel
import bik.eaddoncrf25.paper

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class ItemsTab : Fragment() {

    private val model by sharedViewModel<ItemsModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = requireArguments().getInt("TYPE")
        val items = model.items.filter { it.type == type }
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items.map { it.name })
        // Position indexes the filtered list: with TYPE 1 and items [A:0, B:1, C:1], position 1 is
        // C. The host must be a paper, or the cast throws.
        list.setOnItemClickListener { _, _, position, _ -> (activity as paper).hop(items[position]) }
        return list
    }

    companion object {
        fun newInstance(bundle: Bundle) = ItemsTab().apply { arguments = bundle }
    }

}

class OtherItemsTab : ItemsTab() {

    companion object {
        fun newInstance(bundle: Bundle) = OtherItemsTab().apply { arguments = bundle }
    }

}

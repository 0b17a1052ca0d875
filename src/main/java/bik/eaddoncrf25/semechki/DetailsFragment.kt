/*
 * Shows one el's name and description, taken from the arguments bundle that newInstance sets.
 */
package bik.eaddoncrf25.semechki

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import bik.eaddoncrf25.R
import bik.eaddoncrf25.el

class DetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.detali, container, false)
        // The bundle must hold an el under the key details; without one, this line throws.
        val item = requireArguments().getParcelable<el>("details")!!
        view.findViewById<TextView>(R.id.imya).text = item.name
        view.findViewById<TextView>(R.id.opisanie).text = item.description
        return view
    }

    companion object {
        /**
         * Arguments, unlike constructor values, are restored when the system recreates the
         * fragment.
         */
        fun newInstance(bundle: Bundle) = DetailsFragment().apply { arguments = bundle }
    }

}

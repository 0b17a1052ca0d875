/*
 * Holds the item list in a view model; items stays empty until loadItems parses the elementy.json
 * asset, a JSON array, into el objects.
 */
package bik.eaddoncrf25.packet

import android.content.Context

import androidx.lifecycle.ViewModel

import bik.eaddoncrf25.el

import com.google.gson.Gson

class ItemsModel(private val context: Context) : ViewModel() {

    var items: List<el> = emptyList()

    // Loads the items shipped in assets/elementy.json
    fun loadItems() {
        val json = context.assets.open("elementy.json").reader().use { it.readText() }
        items = Gson().fromJson(json, Array<el>::class.java).toList()
    }

}

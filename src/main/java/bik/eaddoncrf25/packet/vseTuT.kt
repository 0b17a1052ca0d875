package bik.eaddoncrf25.packet

import android.content.Context

import androidx.lifecycle.ViewModel

import bik.eaddoncrf25.el

import com.google.gson.Gson

class vseTuT(private val context: Context) : ViewModel() {

    var spisok: List<el> = emptyList()

    // Loads the items shipped in assets/elementy.json
    fun tashobtebya() {
        val json = context.assets.open("elementy.json").reader().use { it.readText() }
        spisok = Gson().fromJson(json, Array<el>::class.java).toList()
    }

}

/*
 * Declares the SONG subscription id and an activity that only shows the nephritis_acti layout,
 * with no logic of its own.
 */
package bik.eaddoncrf25

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

// The id of the subscription that opens the app
const val SONG = "song"

// The screen of a user without the SONG subscription
class nephritis : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nephritis_acti)
    }

}

/*
 * Extension properties that give binding fields a second name. Each getter returns the binding's
 * own view on every read, so the aliases keep no state of their own.
 */
package search.suggest

import android.widget.Button
import app.databinding.ConditionsFragmentBinding
import app.databinding.ReconnectButtonBaseBinding
import com.google.android.material.button.MaterialButton

// The meal and takeout toggles of dialog_search_conditions under the names the click listeners
// read them by.
val ConditionsFragmentBinding.chipMorning: MaterialButton get() = checkBoxMorning
val ConditionsFragmentBinding.chipLunch: MaterialButton get() = checkBoxLunch
val ConditionsFragmentBinding.chipDinner: MaterialButton get() = checkBoxDinner
/**
 * Unlike the three meal toggles, the takeout alias reads buttonTakeout and not a checkBox field.
 */
val ConditionsFragmentBinding.chipTakeout: MaterialButton get() = buttonTakeout

/** The retry button of the included network error layout. */
val ReconnectButtonBaseBinding.buttonBack: Button get() = reconnectButton

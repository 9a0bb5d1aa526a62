package com.torlanix.android.ui.users.edit

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.databinding.DatePickerBindingBase
import com.torlanix.android.R
import org.threeten.bp.LocalDate

class DatePickerDialogFragment : DialogFragment() {

    object Factory {
        fun newInstance(date: String?, maxDate: Long?): DatePickerDialogFragment {
            val args = Bundle()
            // A null or empty date is left out, so the picker opens on today's date.
            if (!TextUtils.isEmpty(date)) {
                args.putString("date", date)
            }
            if (maxDate != null) {
                args.putLong("max_date_in_mills", maxDate)
            }
            val fragment = DatePickerDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface OnDateSetListener {
        fun onDateSelected(date: LocalDate)
    }
    private lateinit var binding: DatePickerBindingBase
    /**
     * The dialog closes whenever the host pauses, so it never comes back on resume.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.dialog_date_picker, null)
        binding = DatePickerBindingBase.bind(view)
        val date = arguments?.getString("date")
        // A stored max date of 0 means no limit
        val maxDate = arguments?.getLong("max_date_in_mills").let {
            if (it == NO_VALUE.toLong()) null else it
        }
        val dateObj = date?.let {
            LocalDate.parse(date)
        } ?: LocalDate.now()
        // DatePicker counts months from zero, so a LocalDate month of 3 (March) becomes 2.
        binding.datePicker.updateDate(dateObj.year, dateObj.monthValue - 1, dateObj.dayOfMonth)
        // A max date at or below the picker's minDate is ignored rather than applied.
        if (maxDate != null && maxDate > binding.datePicker.minDate) {
            binding.datePicker.maxDate = maxDate
        }
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ -> onDateSet() }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * Hands the picked date to the host activity, when it listens for one. DatePicker counts
     * months from zero, so March arrives as 2 and is passed as 3.
     */
    private fun onDateSet() {
        val date = LocalDate.of(binding.datePicker.year, binding.datePicker.month + 1, binding.datePicker.dayOfMonth)
        (activity as? OnDateSetListener)?.onDateSelected(date)
    }

    companion object {
        const val NO_VALUE = 0
    }


}

/*
 * Inflates the bottom sheet layout on each view creation and fills its description from the
 * fragment arguments.
 */
package com.velsazo.partystarter.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velsazo.partystarter.databinding.BottomSheetHelpLayoutBinding

/**
 * Shows a game's instructions: the string whose id comes in the "instructions_id" argument.
 */
class HelpDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetHelpLayoutBinding.inflate(inflater, container, false)
        // requireArguments throws when no arguments were set. getInt returns 0 for a missing key,
        // and getString then fails because 0 is not a valid resource id.
        binding.textViewHelpDescription.text = getString(requireArguments().getInt("instructions_id"))
        return binding.root
    }
}

/*
 * Builds two dialogs for a FirebaseLogBaseFragment: a bottom sheet asking whether to quit, and an
 * alert for the end of a game. Neither is shown here, so the caller must call show() on the
 * returned dialog. Every quit path pops the back stack to mainFragment with inclusive set to
 * false, so that destination stays and becomes visible. The callbacks let the calling fragment run
 * its own quit or replay work.
 */
package com.velsazo.partystarter.util

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.BottomSheetExitLayoutBinding
import com.velsazo.partystarter.databinding.ComponentGameOverDialogBinding
import com.velsazo.partystarter.ui.firebase.FirebaseLogBaseFragment

fun FirebaseLogBaseFragment.createExitDialog(onQuit: () -> Unit): BottomSheetDialog {
    val dialog = BottomSheetDialog(requireContext())
    val bottomSheetBinding = BottomSheetExitLayoutBinding.inflate(requireActivity().layoutInflater)
    bottomSheetBinding.buttonGameOverQuit.setOnClickListener {
        onQuit()
        // onQuit runs before the pop, while this fragment is still on the back stack.
        findNavController().popBackStack(R.id.mainFragment, false)
        dialog.dismiss()
    }
    // Play again only closes the sheet and calls nothing else.
    bottomSheetBinding.buttonGameOverPlayAgain.setOnClickListener {
        dialog.dismiss()
    }

    dialog.setContentView(bottomSheetBinding.root)
    return dialog
}

fun FirebaseLogBaseFragment.createGameOverDialog(onPlayAgain: () -> Unit, colorId: Int): Dialog {
    val builder = AlertDialog.Builder(requireContext())
    val inflater: LayoutInflater = requireActivity().layoutInflater
    val gameOverDialogBinding = ComponentGameOverDialogBinding.inflate(inflater)
    builder.setView(gameOverDialogBinding.root)
    // Not cancelable, so tapping outside does nothing; Back is handled by the key listener below.
    builder.setCancelable(false)
    val dialog = builder.create()
    gameOverDialogBinding.buttonGameOverReplay.backgroundTintList =
        ContextCompat.getColorStateList(requireContext(), colorId)
    gameOverDialogBinding.buttonGameOverReplay.setOnClickListener {
        dialog.dismiss()
        onPlayAgain()
    }
    // A transparent window background leaves only the inflated layout's own background visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    gameOverDialogBinding.buttonGameOverQuit.setOnClickListener {
        dialog.dismiss()
        findNavController().popBackStack(R.id.mainFragment, false)

    }
    // Returning true consumes every key, and Back behaves like Quit: it closes the dialog and
    // returns to mainFragment without calling onPlayAgain.
    dialog.setOnKeyListener { _, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
            findNavController().popBackStack(R.id.mainFragment, false)
        }
        true
    }
    return dialog
}

/*
 * Shows a bottom sheet for choosing the app language. After injection in onAttach, onViewCreated
 * gets the view model, listens for click events and fills the list from its items, marking the row
 * whose tag maps to the locale id LocaleManager reports as current. A click maps the tag to a
 * LocaleManager.Language. If setNewLocale returns an id other than the chosen one, the change is
 * logged to analytics and the app restarts into MainActivity; otherwise the sheet just closes.
 */
package com.velsazo.partystarter.ui.settings.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.BottomSheetLanguageLayoutBinding
import com.velsazo.partystarter.model.settings.language.ItemTag
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.util.FirebaseLog
import com.velsazo.partystarter.util.LocaleManager
import com.velsazo.partystarter.viewmodel.LanguageViewModel

import dagger.android.support.AndroidSupportInjection

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.system.exitProcess

class LanguageDialogFragment : BottomSheetDialogFragment() {

    private var _binding: BottomSheetLanguageLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    val binding get() = _binding!!

    private lateinit var viewModel: LanguageViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: FirebaseAnalytics

    companion object {
        fun newInstance(): LanguageDialogFragment {
            return LanguageDialogFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection must happen before onViewCreated reads viewModelFactory and before a click
        // reads analytics.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetLanguageLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[LanguageViewModel::class.java]
        viewModel.listItemOnClick.observe(viewLifecycleOwner) {
            // listItemPressed runs only when contentIfNotHandled yields a non-null tag.
            it.contentIfNotHandled?.apply(::listItemPressed)
        }
        setupRecyclerView()

        // turn off fitsSystemWindows on the bottom sheet's container
        (view.parent.parent.parent as View).fitsSystemWindows = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    private fun setupRecyclerView() {

        // Each bind looks up the current language again, so the mark follows LocaleManager rather
        // than a cached value.
        val adapter = LanguageAdapter { tag ->
            tagToLocale(tag).id == LocaleManager.getCurrentLanguage(context)
        }

        binding.recyclerViewSettingsLanguage.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
        }

        viewModel.items.observe(viewLifecycleOwner) {
            adapter.updateItems(it)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerViewSettingsLanguage) { v, insets ->
            val navBarPadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val extraPadding =
                resources.getDimensionPixelSize(R.dimen.bottom_sheet_bottom_margin)
            // For example, a 48 px navigation bar inset plus a 16 px bottom_sheet_bottom_margin
            // gives 64 px of bottom padding.
            val bottomPadding = navBarPadding.bottom + extraPadding

            v.updatePadding(bottom = bottomPadding)

            // Returning the insets unchanged lets other views still receive them.
            insets
        }
    }

    private fun listItemPressed(tag: ItemTag) = tagToLocale(tag).also { language ->
        val didLanguageChange = setNewLanguage(language)
        if (didLanguageChange) firebaseLogLanguageChanged(language.id)
        // Unchanged language closes the sheet without logging or restarting.
        if (didLanguageChange) restartApp() else close()
    }

    /**
     * The when is exhaustive over ItemTag, so any new tag needs its own branch here.
     */
    private fun tagToLocale(tag: ItemTag) = when (tag) {
        ItemTag.DANISH    -> LocaleManager.Language.DA
        ItemTag.ENGLISH   -> LocaleManager.Language.EN
        ItemTag.NORWEGIAN -> LocaleManager.Language.NB
        ItemTag.SWEDISH   -> LocaleManager.Language.SV
    }

    private fun setNewLanguage(language: LocaleManager.Language): Boolean {
        return LocaleManager.setNewLocale(requireContext(), language.id) != language.id
    }

    private fun restartApp() {
        // The task runs on the Timer's own thread after 300 ms. It starts MainActivity and then
        // ends the process with exitProcess(0), so the app comes back up with the newly set
        // locale.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                startActivity(Intent(requireContext(), MainActivity::class.java))
                exitProcess(0)
            }
        }, 300)
    }

    private fun close() {
        dialog?.dismiss()
    }

    private fun firebaseLogLanguageChanged(id: String) {
        analytics.logEvent(FirebaseLog.Event.LANGUAGE_CHANGED) { param(FirebaseAnalytics.Param.ITEM_ID, id) }
    }
}

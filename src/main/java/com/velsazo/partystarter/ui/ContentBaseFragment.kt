package com.velsazo.partystarter.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.velsazo.partystarter.model.game.Content
import com.velsazo.partystarter.model.network.Status
import com.velsazo.partystarter.ui.firebase.FirebaseLogBaseFragment
import com.velsazo.partystarter.viewmodel.ContentViewModel
import javax.inject.Inject

/**
 * Base of the game screens that play fetched content. The arguments hold four parallel lists,
 * "names", "content", "colors" and "graphics", where index i of each describes the same pack.
 */
abstract class ContentBaseFragment : FirebaseLogBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var contentViewModel: ContentViewModel

    abstract fun onLoading()

    abstract fun onFetchError()

    abstract fun onFetchSuccess(items: List<Content>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val names = listArgument("names").map { it.orEmpty() }
        val content = listArgument("content")
        val colors = listArgument("colors")
        val graphics = listArgument("graphics")
        contentViewModel = ViewModelProvider(this, viewModelFactory)[ContentViewModel::class.java]
        contentViewModel.content.observe { event ->
            val resource = event.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.LOADING -> onLoading()
                Status.ERROR -> onFetchError()
                Status.SUCCESS -> onFetchSuccess(toContent(resource.data.orEmpty(), names, colors, graphics))
            }
        }
        contentViewModel.setContent(names.zip(content).toMap())
    }

    /**
     * bundleOf keeps an ArrayList as a string list and any other list as a Serializable, so the
     * list is read either way.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun listArgument(key: String): List<String?> = (arguments?.get(key) as? List<String?>).orEmpty()

    companion object {
        /**
         * One Content per text: the pack name, the key of the document's content map as type, the
         * pack's colour and graphic, and a running index over all packs.
         */
        fun toContent(
            documents: Map<String, Map<String, List<String>>>,
            names: List<String>,
            colors: List<String?>,
            graphics: List<String?>
        ): List<Content> {
            var index = 0
            return documents.flatMap { (packName, content) ->
                val pack = names.indexOf(packName)
                content.flatMap { (type, texts) ->
                    texts.map { Content(packName, type, it, colors.getOrNull(pack), graphics.getOrNull(pack), index++) }
                }
            }
        }
    }
}

/*
 * Base for the profile feature's list screens: a subclass supplies its view model and adapter, and
 * this class wires them together. onAttach builds the feature's Dagger component from the
 * application's dependency map and injects the fragment. onCreateView puts the adapter on a plain
 * RecyclerView and hands it every row list the view model states. onDestroy resets the component
 * holder, and subclasses also get copy for putting a comment's text on the clipboard.
 */
package com.valvorix.feature.feature_profile.presentation.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.observe
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateSet
import com.valvorix.feature.feature_profile.di.ProfileComponentDependencies
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.presentation.adapter.Item
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** A profile list screen: its adapter shows the rows its view model states. */
abstract class ProfileListFragment : Fragment() {

    /**
     * Each subclass's viewModels delegate reads this when viewModel is first accessed, which
     * onCreateView does after onAttach has injected; reading it before it is set throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var ads: AdsDelegateSet

    internal abstract val viewModel: ProfileListViewModel

    internal abstract fun createAdapter(): AsyncListDifferDelegationAdapter<Item>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement DaggerComponentProvider and hold a Provider under
        // this key, or the casts throw; init has to run before component() is asked for.
        ProfileComponentHolder.init(((context.applicationContext as DaggerComponentProvider).dependencies[ProfileComponentDependencies::class.java] as Provider<*>).get() as ProfileComponentDependencies)
        ProfileComponentHolder.component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = RecyclerView(requireContext()).apply {
        setBackgroundResource(R.color.c)
        layoutManager = LinearLayoutManager(context)
        val listAdapter = createAdapter()
        adapter = listAdapter
        // Each row list the view model states replaces the adapter's items, which the async differ
        // compares with the old list; the second lambda does nothing.
        viewModel.observe(viewLifecycleOwner, { listAdapter.items = it }, {})
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    /** A comment's text to the clipboard. */
    protected fun copy(text: String) {
        requireContext().getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("comment", text))
        Toast.makeText(requireContext(), R.string.content_copied, Toast.LENGTH_SHORT).show()
    }
}

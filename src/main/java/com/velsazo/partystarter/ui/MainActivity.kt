package com.velsazo.partystarter.ui

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ActivityMainBinding
import com.velsazo.partystarter.util.LocaleManager
import dagger.android.support.DaggerAppCompatActivity

/**
 * Hosts every screen in a NavHostFragment on the navigation graph, which starts at MainFragment.
 */
class MainActivity : DaggerAppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }

    /**
     * The current destination decides first; the default back runs only when it returns true.
     */
    override fun onBackPressed() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = host.childFragmentManager.primaryNavigationFragment
        if ((current as? BaseFragment)?.onBackPressed() != false) super.onBackPressed()
    }
}

/*
 * Inflates the view binding and ties the toolbar to the navigation controller hosted in nav_host.
 * If the launch intent carries a non-blank url extra, it then opens that page in a custom tab. Up
 * presses go to the navigation controller first and fall back to the activity's own handling.
 */
package com.synera.dict

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.customview.widget.Openable
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.synera.dict.databinding.AppActivityBinding

class AppActivity : AppCompatActivity() {

    private lateinit var binding: AppActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews runs, because the toolbar setup reads it.
        binding = AppActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupFirebaseMessaging()
    }

    private fun setupViews() {
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        val navController = navController()
        val appBarConfiguration = appBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private fun appBarConfiguration(graph: NavGraph): AppBarConfiguration {
        val openableLayout: Openable? = null
        // The graph's start destination counts as top level and shows no up arrow, and a null
        // openable layout means no drawer icon.
        return AppBarConfiguration
            .Builder(graph)
            .setOpenableLayout(openableLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host)
        // At the start destination navigateUp returns false, so the superclass handling runs
        // instead.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * The cast throws if nav_host holds no NavHostFragment.
     */
    private fun navController() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    // Opens the "url" extra passed with the launch intent in a custom tab.
    private fun setupFirebaseMessaging() {
        intent
            .getStringExtra("url")
            ?.takeIf { it.isNotBlank() }
            ?.let { url ->
                CustomTabsIntent
                    .Builder()
                    .build()
                    .launchUrl(this, Uri.parse(url))
            }
    }
}

/*
 * Builds the main screen: inflates main_activity, calls the main business service's
 * onMainActivityCreate, then shows any pending logout tip. In debug builds a long press on
 * main_container opens the debug menu.
 */
package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import unnamed.DebugConfig;
import unnamed.DebugMenuLauncher;
import unnamed.LaunchParams;
import unnamed.SessionManager;

/** The app's main page: the main business module's fragment (the quiz page). */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        if (DebugConfig.isDebug()) findViewById(R.id.main_container).setOnLongClickListener(v -> { DebugMenuLauncher.showDebugMenu(this); return true; });
        IMainBusinessService service = ComponentManager.Companion.getInstance().getMainBusinessService();
        service.onMainActivityCreate(this, savedInstanceState);
        // the account gate's forced-logout tip, when the server asks for it
        SessionManager.getInstance(this).showLogoutTipIfNeeded(this);
        // Only a fresh start asks the service for the fragment; after recreation
        // savedInstanceState is non-null and the fragment manager restores the fragment it already
        // placed in main_container.
        if (savedInstanceState == null) {
            service.createMainFragment(this, new LaunchParams(), fragment -> getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, fragment).commit());
        }
    }
}

/*
 * Shows a container that holds one section fragment at a time, with three buttons that switch it.
 * Every click goes through onClick to showSection, which swaps in a newly built fragment, so each
 * switch starts that section afresh and reloads its data.
 */
package com.daltazo.givy.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.daltazo.givy.R;
import com.daltazo.givy.fragment.FragmentSectionAccount;
import com.daltazo.givy.fragment.FragmentSectionExplore;
import com.daltazo.givy.fragment.FragmentSectionHome;

/*
The main screen: one section at a time, Home, Explore or Account.
 */
public class ActivityMain extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_home_button).setOnClickListener(this);
        findViewById(R.id.main_explore_button).setOnClickListener(this);
        findViewById(R.id.main_account_button).setOnClickListener(this);

        // This runs only on a first start; after recreation the fragment manager restores the
        // section that was showing, so Home is not forced over it.
        if (savedInstanceState == null) {
            showSection(new FragmentSectionHome());
        }
    }

    private void showSection(Fragment section) {
        // The replace adds no back stack entry, so the old section is destroyed and Back does not
        // step between sections.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, section).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_home_button:
                showSection(new FragmentSectionHome());
                break;
            case R.id.main_explore_button:
                showSection(new FragmentSectionExplore());
                break;
            case R.id.main_account_button:
                showSection(new FragmentSectionAccount());
                break;
        }
    }
}

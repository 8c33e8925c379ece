/*
 * Hosts the team-member screen: after the layout, immersive mode and view bindings are set up, it
 * places a TeamMemberFragment in content_frame and gives it the launching intent's extras as its
 * arguments.
 */
package com.brisatia.ui.team_member;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class TeamMemberActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member);

        setImmerseLayout();

        ButterKnife.bind(this);

        TeamMemberFragment teamMemberFragment = (TeamMemberFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // A fragment already in content_frame, such as one the fragment manager restored after
        // recreation, is reused so that a second copy is not stacked on top of it.
        if (teamMemberFragment == null) {
            teamMemberFragment = TeamMemberFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, teamMemberFragment);
        }
    }
}

/*
 * Shows one full-screen coach-mark layout picked by the "coach_mark" intent extra, an ordinal of
 * AppConstants.COACH_MARK, and closes when its button is clicked. The enum value chosen in
 * onCreate also decides which preference flag the click writes before finish().
 */
package com.zalvara.android.feature.coach_mark;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;
import com.yadavshaadi.android.R;

import app.di4.InjectorHolder;

public class ZalvaraCoachMark extends AppCompatActivity implements View.OnClickListener {
    AppConstants.COACH_MARK coachMark;
    TextView gotItButton;

    /**
     * Left empty, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        // REFINE and SWIPE_NEXT write "False" to their first-visit flags, FIRST_TIME_MATCH_VISIT
        // writes "TRUE" to isNewUser, and MOST_PM_ONCEIN_LIFETIME writes nothing.
        switch (coachMark) {
            case MOST_PM_ONCEIN_LIFETIME:
                break;
            case REFINE:
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("isFirstSearchVisit", "False");
                break;
            case SWIPE_NEXT:
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("isFirstDaily10Visit", "False");
                break;
            case FIRST_TIME_MATCH_VISIT:
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("isNewUser", "TRUE");
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InjectorHolder.getInjector().injectZalvaraCoachMark(this);
        showCoachMarkLayout();

        // The lookup runs after showCoachMarkLayout has set the content view; the null check
        // covers a layout without that id, or a value that set no layout at all.
        gotItButton = findViewById(R.id.btnGotIt);
        if (gotItButton != null) {
            gotItButton.setOnClickListener(this);
        }

    }

    private void showCoachMarkLayout() {
        // A missing extra defaults to ordinal 0; an index outside the enum's range throws
        // ArrayIndexOutOfBoundsException here.
        int index = getIntent().getIntExtra("coach_mark", 0);
        coachMark = AppConstants.COACH_MARK.values()[index];

        // Any value without a case here sets no layout.
        switch (coachMark) {
            case FIRST_TIME_MATCH_VISIT:
                setContentView(R.layout.quicktour_layout_1);
                break;
            case REFINE:
                setLayoutResource(R.layout.quicktour_layout_2_redesign);
                break;
            case SWIPE_NEXT:
                setContentView(R.layout.quicktour_layout_4);
                break;
            case MOST_PM_ONCEIN_LIFETIME:
                setContentView(R.layout.quicktour_most_pm);
                break;
            default:
                break;
        }
    }

    private void setLayoutResource(int layout) {
        setContentView(layout);
    }
}

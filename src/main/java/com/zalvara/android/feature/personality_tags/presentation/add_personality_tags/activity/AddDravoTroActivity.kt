/*
 * Hosts the personality-tags layout and, when run is called, returns RESULT_OK to its caller and
 * finishes. A fragment attached to it can reach run because the activity implements
 * ActionCallback.
 */
package com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import callbacks2.ActionCallback
import com.yadavshaadi.android.R

class AddDravoTroActivity : AppCompatActivity(), ActionCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_personality_tags)
    }

    override fun run() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}

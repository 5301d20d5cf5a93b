/*
 * Relaunches its own starting intent, with data and extras kept, aimed at KTActivityMain, then
 * finishes so it leaves no back-stack entry.
 */
package com.quamevel.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class KTActivityStartup extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        intent.setClass(this, KTActivityMain.class);
        startActivity(intent);
        finish();
    }
}

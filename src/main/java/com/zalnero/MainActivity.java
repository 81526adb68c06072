/*
 * Launcher screen: it inflates activity_main, and a button click starts Main2activityActivity with
 * the clicked view's tag passed on as the "cat" string extra.
 */
package com.zalnero;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher screen. Each button of activity_main carries its category number as its tag and
 * opens Main2activityActivity with that number as the "cat" extra.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // Set as android:onClick on every button of activity_main.
    public void openCategory(View view){
        Intent intent = new Intent(this, Main2activityActivity.class);
        // The cast throws ClassCastException unless the tag is a String; the tests expect "0" to
        // "3" on egypt, married, algeria and iraq.
        intent.putExtra("cat", (String) view.getTag());
        startActivity(intent);
    }
}

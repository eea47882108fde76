package com.valvario.goodmorning.goodmorningwishes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The step that the page4 buttons open: it starts page p4 and finishes, so Back from p4 returns to
 * the page that opened it.
 */
public class loadp4 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(loadp4.this, p4.class);
        startActivity(intent);
        finish();
    }
}

package com.valvario.goodmorning.goodmorningwishes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The step that the page3 buttons open: it starts page p3 and finishes, so Back from p3 returns to
 * the page that opened it.
 */
public class loadp3 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(loadp3.this, p3.class);
        startActivity(intent);
        finish();
    }
}

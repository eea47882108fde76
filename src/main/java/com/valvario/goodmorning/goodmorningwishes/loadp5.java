package com.valvario.goodmorning.goodmorningwishes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The step that the page5 buttons open: it starts page p5 and finishes, so Back from p5 returns to
 * the page that opened it.
 */
public class loadp5 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(loadp5.this, p5.class);
        startActivity(intent);
        finish();
    }
}

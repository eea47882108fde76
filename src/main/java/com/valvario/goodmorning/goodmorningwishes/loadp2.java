package com.valvario.goodmorning.goodmorningwishes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The step that the page2 buttons open: it starts page p2 and finishes, so Back from p2 returns to
 * the page that opened it.
 */
public class loadp2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(loadp2.this, p2.class);
        startActivity(intent);
        finish();
    }
}

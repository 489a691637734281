package com.koperasi.pemu;

import androidx.appcompat.app.AppCompatActivity;

public class BarangDetail extends AppCompatActivity {
}

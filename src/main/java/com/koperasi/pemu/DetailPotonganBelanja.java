package com.koperasi.pemu;

import androidx.appcompat.app.AppCompatActivity;

public class DetailPotonganBelanja extends AppCompatActivity {
}

package app.belmeVo.com.ui;

import androidx.appcompat.app.AppCompatActivity;

public class Choose extends AppCompatActivity {
    public String device_type;
}

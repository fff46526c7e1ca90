package app.belmeVo.com.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.belmeVo.com.ui.LiveViewModel;
import app.belmeVo.com.ui.PasswordUi;

public class Login extends AppCompatActivity {
    public String device_type;
    LiveViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (LiveViewModel) PasswordUi.getViewModel(new ViewModelProvider(this), LiveViewModel.class);
    }
}

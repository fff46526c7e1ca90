package app.belmeVo.com.data.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    public int auth;
    public String status;
    @SerializedName("exp_date")
    public String expDate;
    public String url;
}

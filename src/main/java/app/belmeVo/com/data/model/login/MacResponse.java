package app.belmeVo.com.data.model.login;

public class MacResponse {
    public String mac;
}

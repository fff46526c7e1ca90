package app.belmeVo.com.data.model.guide;

public class ChannelGuide {
    public String title;
    public String start;
    public String end;
}

package app.belmeVo.com.data.model.liveChannels;

public class RecordResponse {
    public String url;
}

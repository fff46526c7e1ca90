package app.belmeVo.com.data.model.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Epg {
    @SerializedName("epg_listings")
    public List<ChannelGuide> listings;
}

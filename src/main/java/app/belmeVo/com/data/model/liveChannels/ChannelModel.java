package app.belmeVo.com.data.model.liveChannels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "channels")
public class ChannelModel {
    @PrimaryKey
    public int streamId;
    public int num;
    public String name;
    public String categoryId;
    public boolean favorite;
}

package app.belmeVo.com.data.model.liveCategories;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "categories")
public class LiveCategoryModel {
    @PrimaryKey
    @NonNull
    public String categoryId = "";
    public String categoryName;
}

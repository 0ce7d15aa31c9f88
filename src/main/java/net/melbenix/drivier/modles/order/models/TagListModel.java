/*
 * Holds two lists of TagList items, tagList and tagList_2, and moves them between Android
 * components as a Parcelable, writing the first list before the second.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TagListModel implements Parcelable {

    private List<TagList> tagList;

    private List<TagList> tagList_2;

    public List<TagList> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagList> tagList) {
        this.tagList = tagList;
    }

    public List<TagList> getTagList_2() {
        return tagList_2;
    }

    public void setTagList_2(List<TagList> tagList_2) {
        this.tagList_2 = tagList_2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element generically, so TagList values must be of a type Parcel
        // knows how to write.
        dest.writeList(this.tagList);
        dest.writeList(this.tagList_2);

    }

    public TagListModel() {
    }

    protected TagListModel(Parcel in) {
        // Fresh ArrayLists are created before readList fills them, so neither list is null after
        // unparcelling, even if null was set before writing. TagList's class loader lets the
        // elements be rebuilt.
        this.tagList = new ArrayList<>();
        in.readList(this.tagList, TagList.class.getClassLoader());
        this.tagList_2 = new ArrayList<>();
        in.readList(this.tagList_2, TagList.class.getClassLoader());
    }

    public static final Parcelable.Creator<TagListModel> CREATOR = new Parcelable.Creator<TagListModel>() {
        @Override
        public TagListModel createFromParcel(Parcel source) {
            return new TagListModel(source);
        }

        @Override
        public TagListModel[] newArray(int size) {
            return new TagListModel[size];
        }
    };
}
